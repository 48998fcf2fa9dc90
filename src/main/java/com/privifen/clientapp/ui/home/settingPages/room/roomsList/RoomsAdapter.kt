/*
 * Shows a home's rooms in a RecyclerView and, while sorting is on, lets the user reorder them in
 * place with up and down buttons. Setting roomsList or sorting redraws every row. moveItemDown and
 * moveItemUp swap a row with its neighbour in the shared list, send move and change notifications,
 * and set reordered. Each row binds its avatar, name and colour, and shows either the sort buttons
 * or the details opener. A tap on a row is passed to roomSelectedCallback while itemClickActivated
 * is true.
 */
package com.privifen.clientapp.ui.home.settingPages.room.roomsList

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.privifen.clientapp.data.model.PrivifenRoom
import com.privifen.clientapp.data.model.type.PrivifenRoomAvatar
import com.privifen.clientapp.databinding.AdapterPrivifenRoomBinding

class RoomsAdapter(
    context: Context,
    rooms: List<PrivifenRoom>?
) : RecyclerView.Adapter<RoomsAdapter.RoomViewHolder>() {

    val mContext: Context = context

    /**
     * Replacing the list rebinds all rows, since no diff is computed.
     */
    var roomsList: ArrayList<PrivifenRoom>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Toggling rebinds every row so each one switches between the sort controls and the details
     * opener.
     */
    var sorting: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var itemClickActivated = true

    var roomSelectedCallback: RoomSelectedCallback? = null
    /**
     * Set by both move methods; nothing in this adapter resets it.
     */
    var reordered: Boolean = false

    init {
        roomsList = rooms as ArrayList<PrivifenRoom>?
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RoomViewHolder {
        return RoomViewHolder(
            AdapterPrivifenRoomBinding.inflate(
                LayoutInflater.from(mContext),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: RoomViewHolder,
        position: Int
    ) {
        // With a null list nothing is bound, and getItemCount reports 0 in that case anyway.
        val room = roomsList?.get(position)
        room?.let { holder.bindView(it, position) }
    }

    override fun getItemCount(): Int {
        return roomsList?.size ?: 0
    }

    /**
     * Swaps the row at position with the row below it, so position must be below size-1; the
     * sortDown button is disabled on the last row. Example: with size 4 and position 2 (size-2),
     * the row lands in slot 3, so slots 3 and 2 are rebound to move the disabled down arrow.
     */
    fun moveItemDown(position: Int) {
        val item: PrivifenRoom? = roomsList?.removeAt(position)
        item?.let { roomsList?.add(position + 1, it) }
        // Rows moving into or out of the first/last slot need a rebind so their sort arrows update
        if (position == 0) {
            notifyItemChanged(0)
            notifyItemChanged(1)
        }
        roomsList?.size?.let { size ->
            if (position == size - 2) {
                notifyItemChanged(size - 1)
                notifyItemChanged(size - 2)
            }
        }
        notifyItemMoved(position, position + 1)
        reordered = true
    }

    /**
     * Mirror of moveItemDown, so position must be at least 1. Example: position 1 moves to slot 0,
     * so slots 0 and 1 are rebound to move the disabled up arrow to the new first row.
     */
    fun moveItemUp(position: Int) {
        val item: PrivifenRoom? = roomsList?.removeAt(position)
        item?.let { roomsList?.add(position - 1, it) }
        if (position == 1) {
            notifyItemChanged(0)
            notifyItemChanged(1)
        }
        roomsList?.size?.let { size ->
            if (position == size - 1) {
                notifyItemChanged(size - 1)
                notifyItemChanged(size - 2)
            }
        }
        // Reports the swap of the neighbouring rows position-1 and position.
        notifyItemMoved(position - 1, position)
        reordered = true
    }

    inner class RoomViewHolder(val binding: AdapterPrivifenRoomBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(privifenRoom: PrivifenRoom, position: Int) {
            privifenRoom.avatar?.also { binding.roomIv.setImageResource(PrivifenRoomAvatar.getDrawableId(it)) }
            binding.roomNameTv.text = privifenRoom.name
            privifenRoom.color?.also { it.colorResourceId.also { res -> binding.roomColorView.setBackgroundResource(res) } }
            if (sorting) {
                binding.sortingLayout.visibility = View.VISIBLE
                binding.roomDetailsOpener.visibility = View.GONE
                // The first row cannot move up and the last row cannot move down.
                binding.sortUp.isEnabled = position != 0
                binding.sortDown.isEnabled = !(roomsList!= null && position == roomsList!!.size -1)
            } else {
                binding.sortingLayout.visibility = View.GONE
                binding.roomDetailsOpener.visibility = View.VISIBLE
            }
            binding.sortDown.setOnClickListener {
                if (it.isEnabled) {
                    // Uses adapterPosition rather than the bound position, because earlier moves
                    // shift rows without always rebinding them.
                    moveItemDown(adapterPosition)
                }
            }

            binding.sortUp.setOnClickListener {
                if (it.isEnabled) {
                    moveItemUp(adapterPosition)
                }
            }

            binding.root.setOnClickListener {
                // Clicks are ignored while itemClickActivated is false or no callback is set.
                if (it?.id == binding.root.id && itemClickActivated) {
                    if (roomSelectedCallback != null) {
                        roomSelectedCallback?.onRoomClicked(privifenRoom)
                    }
                }
            }
        }
    }


    interface RoomSelectedCallback {
        fun onRoomClicked(room: PrivifenRoom)
    }
}
