/*
 * Shows the current home's album playlists in a vertical list and opens a playlist's details when
 * one is tapped. After the view is created, it builds the adapter and asks the connection manager
 * for the album list. It then observes the home's album LiveData, which fills the adapter and
 * switches between the list and the empty-state views. A tap goes to the grandparent
 * DeviceDetailMainFragment, along with the device given to the constructor.
 */
package com.privifen.clientapp.ui.home.deviceDetails.audioSystemDeviceDetail.playlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.privifen.clientapp.data.model.device.AudioSystemDevice
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.audioFiles.GetAllPlayListRequest
import com.privifen.clientapp.data.source.message.audioFiles.PlayListInfo
import com.privifen.clientapp.databinding.FragmentAlbumPlaylistBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.home.deviceDetails.DeviceDetailMainFragment

class AlbumListFragment(var asDevice: AudioSystemDevice? = null) : Fragment() , PlaylistAdapter.PlaylistListener {

    var adapter: PlaylistAdapter? = null

    /**
     * Set in onCreateView; every access uses a safe call, so nothing happens while it is null.
     */
    private var _binding: FragmentAlbumPlaylistBinding? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAlbumPlaylistBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = PlaylistAdapter(this,false)
        val mLayoutManager = LinearLayoutManager(context)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        _binding?.musicRecycleView?.layoutManager = mLayoutManager
        _binding?.musicRecycleView?.adapter = adapter
        // This only sends the request; the results arrive through the LiveData observed in
        // onActivityCreated.
        ConnectionManager.getInstance().sendRequest(MessageParser.AUDIO_FILES, GetAllPlayListRequest("album_list"))
        adapter?.playListClickCallback = this
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        ConnectionManager.getInstance().currentHome.getAlbumsMusicListLive().observe(viewLifecycleOwner,{ playListItemList ->
            adapter?.dataList = playListItemList
            adapter?.notifyDataSetChanged()

            // A null or empty list hides the list and shows the empty-state image and text; any
            // other list does the reverse.
            if(playListItemList==null || playListItemList.isEmpty()){
                _binding?.musicRecycleView?.visibility = View.GONE
                _binding?.noTrackIv?.visibility = View.VISIBLE
                _binding?.noTrackTv?.visibility = View.VISIBLE
            }else{
                _binding?.musicRecycleView?.visibility = View.VISIBLE
                _binding?.noTrackIv?.visibility = View.GONE
                _binding?.noTrackTv?.visibility = View.GONE
            }


        })
    }

    override fun onPlaylistClicked(playListInfo: PlayListInfo) {
        ((parentFragment?.parentFragment) as DeviceDetailMainFragment).goToPlayListDetailsFragment(asDevice,playListInfo,false)
    }
}
