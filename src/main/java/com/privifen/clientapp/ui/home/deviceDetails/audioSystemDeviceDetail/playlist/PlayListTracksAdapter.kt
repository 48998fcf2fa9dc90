/*
 * Declares a RecyclerView adapter bound to TrackViewHolder that overrides the three members
 * RecyclerView needs: creating, binding and counting rows.
 */
package com.privifen.clientapp.ui.home.deviceDetails.audioSystemDeviceDetail.playlist

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class PlayListTracksAdapter : RecyclerView.Adapter<TrackViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackViewHolder {
        TODO("Not yet implemented")
    }

    override fun onBindViewHolder(holder: TrackViewHolder, position: Int) {
        TODO("Not yet implemented")
    }

    override fun getItemCount(): Int {
        TODO("Not yet implemented")
    }
}
