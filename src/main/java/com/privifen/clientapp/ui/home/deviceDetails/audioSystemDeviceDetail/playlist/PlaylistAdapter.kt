/*
 * Shows a list of PlayListInfo entries in a RecyclerView, one row per entry, with a name, a detail
 * line and a track count. The caller assigns dataList and playListClickCallback after
 * construction. isFolderList picks whether the detail line shows each entry's path or its artists.
 * A tap on a row hands that row's entry to playListClickCallback.
 */
package com.privifen.clientapp.ui.home.deviceDetails.audioSystemDeviceDetail.playlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.privifen.clientapp.R
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.data.source.message.audioFiles.PlayListInfo

class PlaylistAdapter(val playlistListener: PlaylistListener, val isFolderList: Boolean) :
    RecyclerView.Adapter<PlaylistAdapter.ViewHolder>() {
    var dataList: List<PlayListInfo>? = null
    var playListClickCallback: PlaylistListener? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var nameTv:FontTextView = itemView.findViewById(R.id.playlistNameTv)
        var detailTv:FontTextView = itemView.findViewById(R.id.playlistDetailTv)
        var trackNumberTv:FontTextView = itemView.findViewById(R.id.trackNumberTv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_all_play_list_info, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.nameTv.text = dataList?.get(position)?.name

        if (isFolderList) {
            holder.detailTv.text = dataList?.get(position)?.path
        } else {
            holder.detailTv.text = dataList?.get(position)?.artists
        }

        // With no_tracks of 12 this shows "12 Tracks"; a null list, entry or count gives the text
        // "null Tracks".
        holder.trackNumberTv.text = "${dataList?.get(position)?.no_tracks} Tracks"

        holder.itemView.setOnClickListener {
            // The position captured at bind time indexes dataList when the tap happens, and
            // nothing is delivered while playListClickCallback is null.
            playListClickCallback?.onPlaylistClicked(dataList?.get(position)!!)
        }
    }

    override fun getItemCount(): Int {
        // A null dataList counts as empty, so no rows show until a list is assigned.
        return dataList?.size ?: 0
    }

    interface PlaylistListener {
        fun onPlaylistClicked(playListInfo:PlayListInfo)
    }
}
