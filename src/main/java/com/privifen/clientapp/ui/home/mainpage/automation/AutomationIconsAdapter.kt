/*
 * Shows a horizontal-free list of icons, one ImageView per row, where each entry pairs a drawable
 * resource id with an optional color filter. Binding goes through the inner holder, both from
 * RecyclerView's own onBindViewHolder and from addIcon.
 */
package com.privifen.clientapp.ui.home.mainpage.automation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.privifen.clientapp.R

/**
 * Each list entry and its first value must be non-null, because bind asserts both with !!; a null
 * second value simply leaves the image untinted.
 */
class AutomationIconsAdapter(val context: Context, val icons: List<Pair<Int?, Int?>?>) : RecyclerView.Adapter<AutomationIconsAdapter.RoomAvatarViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomAvatarViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_automation_icons, parent, false)
        return RoomAvatarViewHolder(view)
    }

    override fun onBindViewHolder(holder: RoomAvatarViewHolder, position: Int) {
        holder.bind(icons[position])
    }

    override fun getItemCount(): Int {
        return icons.size
    }

    /**
     * Rebinds the given holder to the entry at position exactly as onBindViewHolder does, without
     * notifying the adapter.
     */
    fun addIcon(holder: RoomAvatarViewHolder, position: Int) {
        holder.bind(icons[position])

    }

    inner class RoomAvatarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iconIv: ImageView = itemView.findViewById(R.id.iconTv)

        fun bind(icon: Pair<Int?, Int?>?) {
            // The second value goes to setColorFilter(int), so it is applied as a color value, not
            // as a color resource id.
            iconIv.setImageResource(icon!!.first!!)
            icon.second?.let {
                iconIv.setColorFilter(it)
            }
        }

    }

}
