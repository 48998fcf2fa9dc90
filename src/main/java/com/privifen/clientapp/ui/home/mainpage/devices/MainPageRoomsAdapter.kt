/*
 * Shows a home entry followed by rooms in a RecyclerView, keeps one entry selected, and animates
 * the selected row up to a taller size while the previously selected row shrinks back. setRooms
 * rebuilds the list with the home profile at index 0, keeps or resets the selection, rebinds
 * everything and reports the selected room id, or -1 for home, to the callback. Binding reads the
 * shared fields selectItem, unselectItem and the two scale flags, and clears each flag once it has
 * animated, so later rebinds snap straight to the final size. Clicks go through the base holder,
 * which moves the selection, rebinds the old and new rows, and re-arms both flags.
 */
package com.privifen.clientapp.ui.home.mainpage.devices

import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.data.model.GatewayProfile
import com.privifen.clientapp.data.model.PrivifenRoom
import com.privifen.clientapp.data.model.HomeProfile
import com.privifen.clientapp.data.model.type.PrivifenRoomAvatar
import com.privifen.clientapp.databinding.AdapterRoomHomeObjectBinding
import com.privifen.clientapp.databinding.AdapterRoomObjectBinding
import com.privifen.clientapp.utility.Utilities

/**
 * The context is used both to inflate item layouts and to read dimensions and colors. The callback
 * may be null, and every call to it is guarded.
 */
class MainPageRoomsAdapter(val context: Context,
                           val roomSelectedCallback: RoomSelectedCallback?)
    : RecyclerView.Adapter<MainPageRoomsAdapter.RoomBasicViewHolder>() {

    companion object {
        /**
         * Item view types returned by getItemViewType and switched on in onCreateViewHolder and
         * onBindViewHolder.
         */
        private const val VIEW_TYPE_ROOM = 0
        private const val VIEW_TYPE_HOME = 1
    }

    /**
     * Index in roomsList of the highlighted entry; after setRooms, 0 means the home entry is
     * selected.
     */
    var selectItem = 0
    val roomsList = ArrayList<Any>()
    /**
     * Index of the previously selected entry, or -1 when there is none. Only this row may play the
     * shrink animation.
     */
    var unselectItem = -1
    /**
     * When true, the next bind of the selected row animates it up instead of setting its size
     * directly; bind clears it after one use.
     */
    var selectedShouldScaleUp = true
    /**
     * When true, the next bind of the row at unselectItem animates it down; also cleared after one
     * use.
     */
    var unSelectedShouldScaleUp = true


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomBasicViewHolder {
        if (viewType == VIEW_TYPE_ROOM) {
            val itemBinding = AdapterRoomObjectBinding.inflate(LayoutInflater.from(context), parent, false)
            return RoomViewHolder(itemBinding)
        }
        val itemBinding = AdapterRoomHomeObjectBinding.inflate(LayoutInflater.from(context), parent, false)
        return HomeViewHolder(itemBinding)
    }

    override fun getItemViewType(position: Int): Int {
        // Any entry that is not a PrivifenRoom is shown with the home layout.
        return if (roomsList[position] is PrivifenRoom) VIEW_TYPE_ROOM else VIEW_TYPE_HOME
    }

    /**
     * Rows that are not rooms are cast to HomeProfile, so roomsList is expected to hold only these
     * two types.
     */
    override fun onBindViewHolder(holder: RoomBasicViewHolder, position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_ROOM) {
            val room = roomsList[position] as PrivifenRoom
            holder.bind(room, position)
        } else {
            val home = roomsList[position] as HomeProfile
            holder.bind(home, position)
        }
    }

    override fun getItemCount(): Int {
        return roomsList.size
    }


    @SuppressLint("NotifyDataSetChanged")
    fun setRooms(homeProfile: HomeProfile, rooms: List<Any>) {
        // Both flags start cleared so that the branches below choose exactly which row, if any,
        // animates on this refresh.
        selectedShouldScaleUp = false
        unSelectedShouldScaleUp = false
        // On the first fill the home entry is selected and animated up with nothing to shrink. If
        // rooms is empty, nothing is added, no rebind happens and the callback is not called.
        if (roomsList.isEmpty()) {
            if (rooms.isNotEmpty()) {
                roomsList.add(homeProfile)
                roomsList.addAll(rooms)
                selectItem = 0
                unselectItem = -1
                selectedShouldScaleUp = true
                unSelectedShouldScaleUp = false
                notifyDataSetChanged()
                if (roomsList[selectItem] is PrivifenRoom) {
                    if (roomSelectedCallback != null)
                        roomSelectedCallback.onRoomSelected((roomsList[selectItem] as PrivifenRoom).id)
                } else {
                    if (roomSelectedCallback != null) roomSelectedCallback.onRoomSelected(-1)
                }
            }
        } else {
            val roomCount = roomsList.size
            // The selected object is read before clear(), then found again in the new list through
            // contains and indexOf, which compare with equals.
            val selectedRoom = roomsList[selectItem]
            roomsList.clear()
            roomsList.add(homeProfile)
            roomsList.addAll(rooms)
            // Keep the previous selection if it is still in the list, otherwise fall back to the home entry
            if (roomsList.contains(selectedRoom)) {
                unselectItem = selectItem
                selectItem = roomsList.indexOf(selectedRoom)
                // The selected row animates up again only if the list did not grow. For example,
                // going from 5 entries to 5 or 4 gives true; going from 5 to 6 gives false, so the
                // row snaps to full size.
                selectedShouldScaleUp = roomsList.size <= roomCount
                unSelectedShouldScaleUp = false
            } else {
                // When the old selection is gone, selection falls back to the home entry at 0,
                // which animates up. The old index is kept in unselectItem, but with its flag
                // false that row snaps small instead of animating.
                unselectItem = selectItem
                selectItem = 0
                selectedShouldScaleUp = true
                unSelectedShouldScaleUp = false
            }
            notifyDataSetChanged()
            // The callback runs after notifyDataSetChanged, so a listener that reads currentRoom
            // sees the updated selection.
            if (roomsList[selectItem] is PrivifenRoom) {
                if (roomSelectedCallback != null) roomSelectedCallback.onRoomSelected((roomsList[selectItem] as PrivifenRoom).id)
            } else {
                if (roomSelectedCallback != null) roomSelectedCallback.onRoomSelected(-1)
            }
        }
    }

    /**
     * Index 0 always holds the home entry after setRooms, so selecting it yields null; any other
     * index is cast to PrivifenRoom.
     */
    val currentRoom: PrivifenRoom?
        get() {
            return if (selectItem == 0) null else roomsList[selectItem] as PrivifenRoom
        }
    /**
     * Returns -1 when the home entry is selected, matching the id passed to onRoomSelected for
     * home.
     */
    val roomIdOfSelected: Int
        get() {
            val room = currentRoom
            return room?.id ?: -1
        }

    /**
     * onRoomSelected receives a room id, or -1 for the home entry. onRoomDetailsClicked is wired
     * only to the settings icon of the selected room row.
     */
    interface RoomSelectedCallback {
        fun onRoomSelected(roomId: Int?)
        fun onRoomDetailsClicked(room: PrivifenRoom)
    }

    /**
     * Holds the logic shared by room and home rows: click-to-select, the selected or unselected
     * state, and resizing. Subclasses call super.bind first and then style their own views.
     */
    abstract inner class RoomBasicViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        open fun bind(mObject: Any, position: Int) {
            // The listener captures the position from bind time. The flags are set after the
            // notifications, and the rebinds they request read those flags, so the newly selected
            // row grows and the old one shrinks with animation.
            binding.root.setOnClickListener {
                selectItem(position)
                if (roomsList[position] is PrivifenRoom) {
                    if (roomSelectedCallback != null) roomSelectedCallback.onRoomSelected((roomsList[position] as PrivifenRoom).id)
                } else {
                    if (roomSelectedCallback != null) roomSelectedCallback.onRoomSelected(-1)
                }
                selectedShouldScaleUp = true
                unSelectedShouldScaleUp = true
            }
            // Holders are recycled, so the selected state is reset on every bind before it is
            // decided again.
            binding.root.isSelected = false
            // Each bind takes one of four paths: selected and animating up, selected and set to
            // full size, previous selection animating down, or any other row set to minimum size.
            if (position == selectItem) {
                if (selectedShouldScaleUp) {
                    scaleUp()
                    binding.root.isSelected = true
                    selectedShouldScaleUp = false
                } else {
                    binding.root.isSelected = true
                    setMaximumSize()
                }
            } else {
                if (unSelectedShouldScaleUp && position == unselectItem) {
                    scaleDown()
                    binding.root.isSelected = false
                    unSelectedShouldScaleUp = false
                } else {
                    setMinimumSize()
                    binding.root.isSelected = false
                }
            }
        }

        /**
         * Clicking the already selected row requests no rebinds.
         */
        private fun selectItem(position: Int) {
            if (position == selectItem) return
            unselectItem = selectItem
            selectItem = position
            // Both the old and the new position are rebound so that one shrinks and the other
            // grows.
            notifyItemChanged(unselectItem)
            notifyItemChanged(selectItem)
        }

        open fun changeTextFont(bold: Boolean) {
            // Falls back to Persian when the LanguageManager instance is null. The selected row
            // uses the bold font and the others use the regular one.
            val lang = LanguageManager.getInstance()?.currentLanguage ?: LanguageManager.LANGUAGE.PERSIAN
            val font = Utilities.getFont(bold, lang)
            // Only the two known binding types have a name view to restyle; any other binding is
            // left unchanged.
            if (binding is AdapterRoomObjectBinding) (binding as AdapterRoomObjectBinding).roomNameTv.setFontName(font) else if (binding is AdapterRoomHomeObjectBinding) (binding as AdapterRoomHomeObjectBinding).roomNameTv.setFontName(font)
        }


        /**
         * Animates the root height from roomHeight to roomScaledHeight over 500 ms and writes the
         * layout params on every frame so the row relayouts as it grows.
         */
        open fun scaleUp() {
            changeTextFont(true)
            val anim = ObjectAnimator.ofFloat(
                context.resources.getDimension(R.dimen.roomHeight), context.resources.getDimension(R.dimen.roomScaledHeight))
            anim.addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                val layoutParams = binding.root.layoutParams
                layoutParams.height = value.toInt()
                binding.root.layoutParams = layoutParams
            }
            anim.duration = 500
            anim.start()
        }

        /**
         * Applies the same end state as scaleUp at once, for rebinding a row that is already
         * selected.
         */
        open fun setMaximumSize() {
            changeTextFont(true)
            val layoutParams = binding.root.layoutParams
            layoutParams.height = context.resources.getDimension(R.dimen.roomScaledHeight).toInt()
            binding.root.layoutParams = layoutParams
        }

        /**
         * Mirror of scaleUp: animates from roomScaledHeight down to roomHeight over 500 ms with
         * the regular font.
         */
        open fun scaleDown() {
            changeTextFont(false)
            val height = context.resources.getDimension(R.dimen.roomHeight)
            val toValue = context.resources.getDimension(R.dimen.roomScaledHeight) * 1.0f
            val smallValueAnim = ObjectAnimator.ofFloat(toValue, height * 1.0f)
            smallValueAnim.addUpdateListener { animation ->
                val layoutParams = binding.root.layoutParams
                layoutParams.height = (animation.animatedValue as Float).toInt()
                binding.root.layoutParams = layoutParams
            }
            smallValueAnim.duration = 500
            smallValueAnim.start()
        }

        /**
         * Applies the end state of scaleDown at once, for rows that are neither selected nor just
         * deselected.
         */
        open fun setMinimumSize() {
            changeTextFont(false)
            val layoutParams = binding.root.layoutParams
            layoutParams.height = context.resources.getDimension(R.dimen.roomHeight).toInt()
            binding.root.layoutParams = layoutParams
        }


    }

    /**
     * Adds a color strip whose width follows the same selected and unselected sizes as the row
     * height.
     */
    inner class RoomViewHolder(val roomBinding: AdapterRoomObjectBinding) : RoomBasicViewHolder(roomBinding) {
        override fun bind(mObject: Any, position: Int) {
            super.bind(mObject, position)
            val room = mObject as PrivifenRoom
            val avatar = room.avatar
            // Avatar, color and name are applied only when they are non-null.
            if (avatar != null) {
                roomBinding.roomIcon.setImageResource(PrivifenRoomAvatar.getDrawableId(avatar))
            }
            val color = room.color
            if (color != null) {
                roomBinding.roomColorView?.setBackgroundResource(color.colorResourceId)
            }
            val name = room.name
            if (name != null) roomBinding.roomNameTv.text = name
            // The selected room is fully opaque, and its settings icon is tinted white and opens
            // the room details.
            if (position == selectItem) {
                roomBinding.roomNameTv.alpha = 1f
                roomBinding.roomColorView.alpha = 1f
                roomBinding.roomIcon.alpha = 1f
                roomBinding.roomSettings.alpha = 1f
                roomBinding.roomSettings.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_ATOP)
                roomBinding.roomSettings.setOnClickListener {
                    if (roomSelectedCallback != null) {
                        roomSelectedCallback.onRoomDetailsClicked(room)
                    }
                }
            } else {
                // Unselected rooms are dimmed, with the settings icon dimmed further and tinted
                // unfocused_white.
                roomBinding.roomNameTv.alpha = .65f
                roomBinding.roomColorView.alpha = .65f
                roomBinding.roomIcon.alpha = .65f
                roomBinding.roomSettings.alpha = .4f
                roomBinding.roomSettings.setColorFilter(ContextCompat.getColor(context, R.color.unfocused_white), PorterDuff.Mode.SRC_ATOP)
                // The listener is removed so that a recycled row that is no longer selected cannot
                // open details.
                roomBinding.roomSettings.setOnClickListener(null)
            }
        }

        /**
         * Widens the color strip from roomColorViewWidth to roomColorScaledViewWidth, running in
         * parallel with the base height animation for the same 500 ms.
         */
        override fun scaleUp() {
            super.scaleUp()
            val anim = ObjectAnimator.ofFloat(
                context.resources.getDimension(R.dimen.roomColorViewWidth), context.resources.getDimension(R.dimen.roomColorScaledViewWidth))
            anim.addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                val layoutParams = roomBinding.roomColorView.layoutParams
                layoutParams.width = value.toInt()
                roomBinding.roomColorView.layoutParams = layoutParams
            }
            anim.duration = 500
            anim.start()
        }

        /**
         * Sets the strip to its scaled width at once, matching the height set by the base method.
         */
        override fun setMaximumSize() {
            super.setMaximumSize()
            val layoutParams = roomBinding.roomColorView.layoutParams
            layoutParams.width = context.resources.getDimension(R.dimen.roomColorScaledViewWidth).toInt()
            roomBinding.roomColorView.layoutParams = layoutParams
        }

        /**
         * Narrows the strip back to roomColorViewWidth alongside the base height animation.
         */
        override fun scaleDown() {
            super.scaleDown()
            val width = context.resources.getDimension(R.dimen.roomColorViewWidth)
            val smallValueAnim = ObjectAnimator.ofFloat(context.resources.getDimension(R.dimen.roomColorScaledViewWidth), width)
            smallValueAnim.addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                val layoutParams = roomBinding.roomColorView.layoutParams
                layoutParams.width = value.toInt()
                roomBinding.roomColorView.layoutParams = layoutParams
            }
            smallValueAnim.duration = 500
            smallValueAnim.start()
        }

        /**
         * Sets the strip to its normal width at once.
         */
        override fun setMinimumSize() {
            super.setMinimumSize()
            val layoutParams = roomBinding.roomColorView.layoutParams
            layoutParams.width = context.resources.getDimension(R.dimen.roomColorViewWidth).toInt()
            roomBinding.roomColorView.layoutParams = layoutParams
        }


    }

    /**
     * The home row has no color strip or settings icon, so only its icon and name are dimmed when
     * it is not selected.
     */
    inner class HomeViewHolder(val roomHomeBinding: AdapterRoomHomeObjectBinding) : RoomBasicViewHolder(roomHomeBinding) {
        override fun bind(mObject: Any, position: Int) {
            super.bind(mObject, position)
            if (selectItem == position) {
                roomHomeBinding.roomIcon.alpha = 1f
                roomHomeBinding.roomNameTv.alpha = 1f
            } else {
                roomHomeBinding.roomIcon.alpha = .65f
                roomHomeBinding.roomNameTv.alpha = .65f
            }
        }
    }

}
