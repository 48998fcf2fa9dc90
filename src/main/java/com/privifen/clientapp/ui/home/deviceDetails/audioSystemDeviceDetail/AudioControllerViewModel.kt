/*
 * Holds the audio system device shared through LiveData; reset posts null, so observers later
 * receive no device, from any thread.
 */
package com.privifen.clientapp.ui.home.deviceDetails.audioSystemDeviceDetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.privifen.clientapp.data.model.device.AudioSystemDevice

class AudioControllerViewModel : ViewModel() {
    val audioSystemDeviceLiveData = MutableLiveData<AudioSystemDevice?>()
    fun reset(){
        audioSystemDeviceLiveData.postValue(null)
    }
}
