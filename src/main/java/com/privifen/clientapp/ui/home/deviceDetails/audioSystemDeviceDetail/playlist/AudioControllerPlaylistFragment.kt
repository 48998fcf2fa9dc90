/*
 * Hosts a two-page ViewPager of the audio system's folders and albums, and keeps the type buttons
 * and indicators in step with the visible page. Page numbers are worked out from the current
 * language on every read, so clicks, the start page and the indicators all follow the adapter's
 * order. On view creation the screen opens on the folder page, shows the loading layout and
 * requests the folder list. The loading layout hides whenever the home's folder LiveData emits.
 */
package com.privifen.clientapp.ui.home.deviceDetails.audioSystemDeviceDetail.playlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.ViewPager

import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.data.model.device.AudioSystemDevice
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.audioFiles.GetAllPlayListRequest
import com.privifen.clientapp.databinding.FragmentAudioDevicePlaylistBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.deviceDetails.DeviceDetailMainFragment

/**
 * Playlist chooser of an audio system: the folders and albums of the hub's music in two pages
 * (PlaylistViewPagerAdapter), picked with the two type buttons. Folders are requested here, albums
 * by their own page; refresh asks for both again.
 */
class AudioControllerPlaylistFragment : BaseFragment(), View.OnClickListener, ViewPager.OnPageChangeListener {

    private var _binding: FragmentAudioDevicePlaylistBinding? = null
    /**
     * Null when the argument is missing or is not an AudioSystemDevice; it is handed to the pager
     * adapter either way.
     */
    private var asDevice: AudioSystemDevice? = null

    // The pager adapter puts albums first in English and folders first otherwise.
    private val isEnglish: Boolean
        get() = LanguageManager.getInstance()?.getCurrentLanguage() == LanguageManager.LANGUAGE.ENGLISH
    /**
     * For example, in English the folder page is 1 and the album page 0; in any other language it
     * is the reverse.
     */
    private val folderPage: Int get() = if (isEnglish) 1 else 0
    private val albumPage: Int get() = if (isEnglish) 0 else 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TAG = "AudioControllerPlaylistFragment"
        asDevice = arguments?.getSerializable("DeviceObj") as? AudioSystemDevice
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentAudioDevicePlaylistBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pagerAdapter = PlaylistViewPagerAdapter(childFragmentManager)
        pagerAdapter.asDevice = asDevice
        _binding?.playlistViewPager?.adapter = pagerAdapter
        _binding?.playlistViewPager?.addOnPageChangeListener(this)
        _binding?.playlistViewPager?.currentItem = folderPage
        // The indicators are set directly, because setting the pager to the page it is already on,
        // such as page 0 of a fresh pager, raises no page-selected event.
        showPage(folderPage)

        _binding?.backBtn?.setOnClickListener(this)
        _binding?.folderTypeBtn?.setOnClickListener(this)
        _binding?.albumTypeBtn?.setOnClickListener(this)
        _binding?.refreshPlaylistBtn?.setOnClickListener(this)

        // The loading layout stays until the folder list arrives.
        _binding?.loadingLayout?.visibility = View.VISIBLE
        // LiveData hands any value it already holds to a new observer at once, so a list kept from
        // before hides the loading layout before this request is answered.
        ConnectionManager.getInstance().currentHome.getFoldersMusicListLive().observe(viewLifecycleOwner) {
            _binding?.loadingLayout?.visibility = View.GONE
        }
        requestFolders()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter needs the binding, so it comes before _binding is set to null.
        _binding?.playlistViewPager?.adapter = null
        _binding = null
    }

    private fun requestFolders() {
        ConnectionManager.getInstance().sendRequest(MessageParser.AUDIO_FILES, GetAllPlayListRequest("folder_list"))
    }

    private fun showPage(page: Int) {
        // INVISIBLE keeps the indicator's space, so the buttons do not shift when the page
        // changes.
        _binding?.folderIndicatorView?.visibility = if (page == folderPage) View.VISIBLE else View.INVISIBLE
        _binding?.albumIndicatorView?.visibility = if (page == albumPage) View.VISIBLE else View.INVISIBLE
        _binding?.folderTypeBtn?.isSelected = page == folderPage
        _binding?.albumTypeBtn?.isSelected = page == albumPage
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Back assumes the parent is a DeviceDetailMainFragment; the cast throws otherwise.
            _binding?.backBtn?.id -> (parentFragment as DeviceDetailMainFragment).backPressed()
            _binding?.folderTypeBtn?.id -> _binding?.playlistViewPager?.currentItem = folderPage
            _binding?.albumTypeBtn?.id -> _binding?.playlistViewPager?.currentItem = albumPage
            _binding?.refreshPlaylistBtn?.id -> {
                // Both lists are requested again, but only a folder-list emission hides the
                // loading layout.
                _binding?.loadingLayout?.visibility = View.VISIBLE
                requestFolders()
                ConnectionManager.getInstance().sendRequest(MessageParser.AUDIO_FILES, GetAllPlayListRequest("album_list"))
            }
        }
    }

    /**
     * Keeps the buttons in step when the user swipes instead of tapping a type button.
     */
    override fun onPageSelected(position: Int) = showPage(position)

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun equals(fragment: BaseFragment?): Boolean {
        return fragment != null && TAG == fragment.getTAG()
    }
}
