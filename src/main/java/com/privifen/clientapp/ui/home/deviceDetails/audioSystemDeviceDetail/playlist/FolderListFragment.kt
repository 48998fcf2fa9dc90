/*
 * Lists the current home's music folders and opens the tracks of a folder the user taps.
 * onViewCreated sets up a vertical PlaylistAdapter with this fragment as its click listener.
 * onActivityCreated observes the home's folder list LiveData, replaces the adapter's data and
 * switches between the list and the empty-state views. A tap passes the device, the folder's
 * PlayListInfo and true to DeviceDetailMainFragment.
 */
package com.privifen.clientapp.ui.home.deviceDetails.audioSystemDeviceDetail.playlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.privifen.clientapp.data.model.device.AudioSystemDevice
import com.privifen.clientapp.data.source.message.audioFiles.PlayListInfo
import com.privifen.clientapp.databinding.FragmentAlbumPlaylistBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.home.deviceDetails.DeviceDetailMainFragment

import androidx.fragment.app.Fragment

class FolderListFragment(var asDevice: AudioSystemDevice? = null) : Fragment(), PlaylistAdapter.PlaylistListener {

    private var _binding: FragmentAlbumPlaylistBinding? = null

    private val binding get() = _binding!!

    var adapter: PlaylistAdapter? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAlbumPlaylistBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = PlaylistAdapter(this, true)
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.musicRecycleView.layoutManager = manager
        binding.musicRecycleView.adapter = adapter

        adapter?.playListClickCallback = this
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val foldersMusicListLive = ConnectionManager.getInstance().currentHome.getFoldersMusicListLive()
        foldersMusicListLive.observe(this.viewLifecycleOwner, {
            // The whole list is replaced, and notifyDataSetChanged redraws every row rather than
            // only the changed ones.
            adapter?.dataList = it as List<PlayListInfo>?
            adapter?.notifyDataSetChanged()
            // A null list and an empty list both hide the RecyclerView and show the empty-state
            // icon and text.
            if (!it.isNullOrEmpty()) {
                binding.musicRecycleView.visibility = View.VISIBLE
                binding.noTrackIv.visibility = View.GONE
                binding.noTrackTv.visibility = View.GONE
            } else {
                binding.musicRecycleView.visibility = View.GONE
                binding.noTrackIv.visibility = View.VISIBLE
                binding.noTrackTv.visibility = View.VISIBLE
            }
        })
    }

    /**
     * DeviceDetailMainFragment is reached two fragment levels up, and the cast throws if this
     * fragment is not nested that deep under one.
     */
    override fun onPlaylistClicked(playListInfo: PlayListInfo) {
        ((parentFragment?.parentFragment as DeviceDetailMainFragment).goToPlayListDetailsFragment(
            asDevice, playListInfo, true
        ))
    }
}
