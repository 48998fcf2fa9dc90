/*
 * Backs a list view of music tracks, showing each row's number, duration, name and artist, and
 * marking the track at playingIndex with an icon. Callers can set the tracks, playing index and
 * playing flag together through setData, or move only the index through playAudioTrack; both
 * refresh the list. Row taps are passed by position to the onTrackClick listener.
 */
package com.privifen.clientapp.ui.home.deviceDetails.audioSystemDeviceDetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView

import com.privifen.clientapp.R
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.data.model.PrivifenMusicTrack
import com.privifen.clientapp.utility.Utilities

class MusicTrackListAdapter(val mContext: Context?) : BaseAdapter() {
    var tracks: ArrayList<PrivifenMusicTrack>?=null
        private set
    var playingIndex:Int?=null
        private set
    var isPlaying = false;
    fun setData(tracks: ArrayList<PrivifenMusicTrack>?, playingIndex: Int?,isPlaying:Boolean?){
        // A null flag counts as not playing.
        this.isPlaying = isPlaying?:false
        this.tracks = tracks
        this.playingIndex = playingIndex
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        // With no tracks set, the list is empty.
        return tracks?.size?:0
    }

    override fun getItem(position: Int): Any {
        return tracks?.get(position)!!
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val track = tracks?.get(position)
        // Rows may be recycled, so the click listener is replaced on each bind to report the
        // current position.
        val row = convertView?: LayoutInflater.from(mContext).inflate(R.layout.audio_system_music_track,parent,false)
        row.setOnClickListener {
            onTrackClick?.onTrackClicked(position)
        }
        // The duration is split by 60 and shown zero-padded, so 125 becomes 02:05; a track without
        // a duration throws here.
        val h = track?.duration!! / 60
        val m = track.duration!! % 60
        row.findViewById<FontTextView>(R.id.adapterTrackDurationTv).text = Utilities.convertPersianToEnglish(String.format("%02d:%02d", h, m))
        // Row numbers are one-based, so position 0 shows 01.
        row.findViewById<FontTextView>(R.id.trackNoTv).text = Utilities.convertPersianToEnglish(String.format("%02d",position+1))
        row.findViewById<FontTextView>(R.id.trackNameTv).text = track.trackName
        row.findViewById<FontTextView>(R.id.artistNameTv).text = track.artistsName
        // Both views are set on every bind because a recycled row may have been the playing one.
        if(playingIndex==null || position != playingIndex) {
            row.findViewById<ImageView>(R.id.playIc).visibility= View.GONE
            row.findViewById<FontTextView>(R.id.trackNoTv).visibility= View.VISIBLE
        }else {
            // The playing row shows the speaker icon while playing and the pause icon otherwise.
            if(isPlaying){
                row.findViewById<ImageView>(R.id.playIc).setImageResource(R.drawable.ic_audio_controller_speaker)
            }else{
                row.findViewById<ImageView>(R.id.playIc).setImageResource(R.drawable.ic_audio_controller_pause)
            }
            row.findViewById<ImageView>(R.id.playIc).visibility= View.VISIBLE
            row.findViewById<FontTextView>(R.id.trackNoTv).visibility= View.GONE
        }
        return row;
    }
    fun playAudioTrack(position:Int){
        playingIndex = position
        notifyDataSetChanged()
    }
    var onTrackClick:OnTrackClick?=null
    interface OnTrackClick{
        fun onTrackClicked(position: Int)
    }
}
