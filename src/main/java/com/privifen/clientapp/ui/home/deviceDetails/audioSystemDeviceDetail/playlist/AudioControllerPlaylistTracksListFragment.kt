/*
 * Shows the tracks of one playlist or folder on an audio system device and lets the user save that
 * track list to the device. The fragment's arguments are read in onViewCreated. onActivityCreated,
 * which runs after onViewCreated, then builds the adapter and registers this fragment as the
 * ConnectionManager tracks callback. It also sends a request on the "audio_files" channel, keyed
 * by folder path or album name. The reply comes back through onTracksListReceived, which fills the
 * list and keeps the response for the save button. A device-list observer keeps asDevice current
 * and switches the background image by the device's active state.
 */
package com.privifen.clientapp.ui.home.deviceDetails.audioSystemDeviceDetail.playlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.privifen.clientapp.Interface.OnPlaylistTracksCallback
import com.privifen.clientapp.R
import com.privifen.clientapp.data.model.device.AudioSystemDevice
import com.privifen.clientapp.data.model.device.DeviceObj
import com.privifen.clientapp.data.source.message.audioFiles.AlbumTracksListRequest
import com.privifen.clientapp.data.source.message.audioFiles.AllPlayListTracksListResponse
import com.privifen.clientapp.data.source.message.audioFiles.FolderTracksListRequest
import com.privifen.clientapp.data.source.message.audioFiles.PlayListInfo
import com.privifen.clientapp.data.source.message.audioFiles.TracksListRequest
import com.privifen.clientapp.databinding.FragmentAudioControllerPlaylistDetailsBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.deviceDetails.DeviceDetailMainFragment
import com.privifen.clientapp.ui.home.deviceDetails.audioSystemDeviceDetail.MusicTrackListAdapter

class AudioControllerPlaylistTracksListFragment : BaseFragment(), OnPlaylistTracksCallback {

    private var _binding: FragmentAudioControllerPlaylistDetailsBinding? = null

    /**
     * _binding is set in onCreateView, so reading binding before that throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    var playListInfo: PlayListInfo? = null

    var isFolder: Boolean = false

    var adapter: MusicTrackListAdapter? = null

    var asDevice: AudioSystemDevice? = null

    /**
     * Stays null until onTracksListReceived runs, so a save tapped before any reply passes null to
     * setPlayList.
     */
    var currentPlayListInfo: AllPlayListTracksListResponse? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These values are needed by onActivityCreated, which runs after this method.
        playListInfo = (arguments?.getSerializable("PlaylistInfo") as PlayListInfo?)
        asDevice = (arguments?.getSerializable("DeviceObj") as AudioSystemDevice?)
        // The default false only covers a missing key; if there are no arguments at all, the !!
        // throws.
        isFolder = arguments?.getBoolean("IsFolder", false)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentAudioControllerPlaylistDetailsBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        adapter = MusicTrackListAdapter(context)
        playListInfo?.let {
            binding.pageTitle.text = getString(R.string.musics_of, it.name)
        }

        // This hard cast throws if the fragment is not hosted by a DeviceDetailMainFragment,
        // unlike the safe cast used by the save button.
        binding.backBtn.setOnClickListener {
            (parentFragment as DeviceDetailMainFragment).backPressed()
        }

        binding.trackList.adapter = adapter
        // The callback is registered before the request is sent, so the reply can reach this
        // fragment.
        ConnectionManager.getInstance().setPlaylistTracksCallback(this)


        binding.saveBtn.setOnClickListener {
            asDevice?.setPlayList(currentPlayListInfo)
            (parentFragment as? DeviceDetailMainFragment)?.goBackToAudioSystemDetailsFragment()
        }

        // Folder mode names the list by its path and album mode by its name, so isFolder = true
        // sends a FolderTracksListRequest carrying playListInfo.path.
        val request: TracksListRequest =
            if (isFolder) {
                FolderTracksListRequest().apply {
                    this.listPath = playListInfo?.path
                }
            } else {
                AlbumTracksListRequest().apply {
                    this.listName = playListInfo?.name
                }
            }
        ConnectionManager.getInstance().sendRequest("audio_files", request)

        val deviceListLiveData =
            ConnectionManager.getInstance().currentHome.getDeviceListLiveData()
        deviceListLiveData.observe(this.viewLifecycleOwner,  {
            // The device is matched by address and asDevice is replaced with the newer object, so
            // a later save goes to the current instance.
            for (obj in it as List<DeviceObj>) {
                if (asDevice?.address == obj.address) {
                    asDevice = obj as AudioSystemDevice
                    asDevice?.isActive!!.let { active ->
                        if (active)
                            binding.tracksBg.setImageResource(R.drawable.bg_secondary_img)
                        else binding.tracksBg.setImageResource(R.drawable.bg_disconnect)
                    }
                }
            }

        })


    }

    override fun getTAG(): String {
        return "TracksListFragment"
    }

    /**
     * Equality depends only on the tag, so any two instances of this class compare equal.
     */
    override fun equals(fragment: BaseFragment?): Boolean {
        return fragment?.getTAG() == this.getTAG()
    }

    override fun onTracksListReceived(response: AllPlayListTracksListResponse) {
        // The !! throws if the response has no tracks list; the response is stored only after the
        // adapter has its rows.
        adapter?.setData(response.tracks!!, -1, false)
        currentPlayListInfo = response
    }
}
