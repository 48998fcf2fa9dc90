/*
 * Supplies the two pages of a fragment pager for an audio system device: an album list and a
 * folder list, each built with the current asDevice. The page order depends on the language.
 * English puts albums at 0 and folders at 1, while any other language, or a null LanguageManager
 * instance, puts folders first. Saved state is discarded and getItemPosition reports every page as
 * gone, so notifyDataSetChanged makes the pager rebuild its fragments and pick up a changed
 * asDevice or language. asDevice must be set before pages are created, because each fragment
 * receives it at construction.
 */
package com.privifen.clientapp.ui.home.deviceDetails.audioSystemDeviceDetail.playlist

import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.data.model.device.AudioSystemDevice

class PlaylistViewPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var asDevice:AudioSystemDevice? = null

    /**
     * Returning null keeps no page state across recreation, and restoreState ignores whatever is
     * handed back.
     */
    override fun saveState(): Parcelable? = null
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}

    override fun getItem(position: Int): Fragment {

        return when (LanguageManager.getInstance()?.getCurrentLanguage()) {

            LanguageManager.LANGUAGE.ENGLISH -> {
                when (position) {
                    0 -> {
                        val playlistFragment =
                            AlbumListFragment(asDevice)
                        playlistFragment
                    }

                    1 -> {
                        val playlistFragment =
                            FolderListFragment(asDevice)
                        playlistFragment
                    }

                    else -> {
                        val playlistFragment = FolderListFragment(asDevice)
                        playlistFragment
                    }

                }

            }

            else -> {

                when (position) {
                    0 -> {
                        val playlistFragment = FolderListFragment(asDevice)
                        playlistFragment
                    }

                    1 -> {
                        val playlistFragment = AlbumListFragment(asDevice)
                        playlistFragment
                    }

                    else -> {
                        val playlistFragment = FolderListFragment(asDevice)
                        playlistFragment
                    }

                }

            }

        }

    }

    /**
     * With a fixed count of 2, the else branches in getItem are reached only for positions beyond
     * this count.
     */
    override fun getCount(): Int {
        return 2
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
