package com.privifen.clientapp.ui.home.deviceDetails.audioSystemDeviceDetail.playlist

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Holds a track row's view, with no view lookups of its own.
 */
class TrackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
