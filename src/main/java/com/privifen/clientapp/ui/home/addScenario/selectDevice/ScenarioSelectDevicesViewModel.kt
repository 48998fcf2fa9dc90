/*
 * Holds the list of devices as LiveData, starting empty; the setter posts the value, so observers
 * receive it later on the main thread.
 */
package com.privifen.clientapp.ui.home.addScenario.selectDevice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.privifen.clientapp.data.model.device.DeviceObj

class ScenarioSelectDevicesViewModel : ViewModel() {

    var devicesList: MutableLiveData<List<DeviceObj>> = MutableLiveData(arrayListOf())

    fun setDevicesList(value: List<DeviceObj>) {
        devicesList.postValue(value)
    }
}
