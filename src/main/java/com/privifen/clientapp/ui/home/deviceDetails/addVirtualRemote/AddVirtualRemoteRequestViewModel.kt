/*
 * Holds the choices made during the add-virtual-remote flow, along with the live data the step
 * fragments observe. The value -1 marks an unset integer choice and an empty string marks an unset
 * text value. reset returns every field to that state and posts null to each stream.
 */
package com.privifen.clientapp.ui.home.deviceDetails.addVirtualRemote

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.privifen.clientapp.data.source.message.addvirtualremote.Brand

class AddVirtualRemoteRequestViewModel : ViewModel() {

    lateinit var deviceMac : String
    var subDeviceType = -1
    var brandId = -1
    /**
     * Stays uninitialized until a remote index is chosen or reset runs.
     */
    lateinit var index : String

    var brandsLiveData = MutableLiveData<List<Brand>>()
    var indicesLiveData = MutableLiveData<List<String>>()
    var subTypesLiveData = MutableLiveData<List<Int>>()
    var subDeviceMacLiveData = MutableLiveData<String>()
    var errorLiveData = MutableLiveData<Int>()




    fun reset(){
        deviceMac =""
        subDeviceType = -1
        brandId = -1
        index = ""
        brandsLiveData.postValue(null)
        indicesLiveData.postValue(null)
        subTypesLiveData.postValue(null)
        subDeviceMacLiveData.postValue(null)
        errorLiveData.postValue(null)
    }





}
