/*
 * Each getVersionInfo call asks CheckVersionRepository for a new LiveData and replaces the stored
 * one, so observers of an earlier result keep watching the old object.
 */
package com.privifen.clientapp.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.privifen.clientapp.data.model.CheckVersionResponse
import com.privifen.clientapp.repository.CheckVersionRepository

/**
 * Asks the version server whether a newer client exists and keeps the answer for the screen.
 */
class CheckUpdateViewModel : ViewModel() {

    /**
     * The last answer's LiveData; null until getVersionInfo was called.
     */
    var versionInformation: LiveData<CheckVersionResponse>? = null
        /**
         * Only getVersionInfo assigns it, so the screen can read the field but never replace it.
         */
        private set

    /**
     * Sends the check for the installed version code; the answer arrives in the returned LiveData.
     */
    fun getVersionInfo(device: String, currentVersion: Int): LiveData<CheckVersionResponse> {
        // device and currentVersion are passed to the repository unchanged.
        val result = CheckVersionRepository.checkVersion(device, currentVersion)
        versionInformation = result
        return result
    }
}
