/*
 * RecyclerView adapter for a grid of room avatars with one selected position. Callers mark an
 * avatar with selectAvatar. A tap on a tile moves the mark to that tile and reports its position.
 * Each tile is sized from the screen metrics so that five fit across the narrower side. Selected
 * tiles show full opacity and unselected ones are half transparent.
 */
package com.privifen.clientapp.ui.home.settingPages.room.addRoom

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.privifen.clientapp.data.model.type.PrivifenRoomAvatar
import com.privifen.clientapp.databinding.AdapterRoomAvatarBinding

/**
 * Grid of room avatars; a tap marks the avatar and reports its position to the listener.
 */
class AddRoomAvatarAdapter(
    val context: Context,
    var avatarsList: ArrayList<PrivifenRoomAvatar>,
    val displayMetrics: DisplayMetrics,
    val listener: SelectAvatarListener
) : RecyclerView.Adapter<AddRoomAvatarAdapter.AvatarViewHolder>() {

    interface SelectAvatarListener {
        fun onAvatarSelected(position: Int)
    }

    /**
     * -1 while nothing is chosen.
     */
    var selectedPosition = -1

    // Five avatars to a row of the narrower screen side, less 8dp padding each.
    private val itemSize: Int =
        minOf(displayMetrics.widthPixels, displayMetrics.heightPixels) / 5 - (8 * displayMetrics.density).toInt()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder {
        return AvatarViewHolder(AdapterRoomAvatarBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {
        // Only the item at selectedPosition is bound as selected; with -1, none is.
        holder.bind(avatarsList[position], position == selectedPosition)
    }

    override fun getItemCount(): Int = avatarsList.size

    /**
     * Marks the avatar with this value, if the list holds it.
     */
    fun selectAvatar(avatar: PrivifenRoomAvatar?) {
        // indexOf gives -1 for a null avatar or one not in the list, so nothing is then marked.
        // The full refresh redraws both the old and the new mark.
        selectedPosition = avatarsList.indexOf(avatar)
        notifyDataSetChanged()
    }

    inner class AvatarViewHolder(val binding: AdapterRoomAvatarBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(avatar: PrivifenRoomAvatar, selected: Boolean) {
            // The tile size is applied only when the root already has layout params.
            binding.root.layoutParams?.let {
                it.width = itemSize
                it.height = itemSize
                binding.root.layoutParams = it
            }
            binding.avatarIv.setImageResource(PrivifenRoomAvatar.getDrawableId(avatar))
            binding.rootLayout.isSelected = selected
            // Unchosen avatars are dimmed so the choice shows whatever the background is.
            binding.avatarIv.alpha = if (selected) 1f else 0.5f
            binding.rootLayout.setOnClickListener {
                // A tile being removed or not yet laid out has no position, so the tap is ignored.
                val pos = adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                selectedPosition = pos
                // A full refresh clears the previous mark before the listener hears of the new
                // position.
                notifyDataSetChanged()
                listener.onAvatarSelected(pos)
            }
        }
    }
}
