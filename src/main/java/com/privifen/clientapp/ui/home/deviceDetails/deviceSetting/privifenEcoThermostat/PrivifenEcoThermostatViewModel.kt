/*
 * Holds the eco thermostat being viewed in a MutableLiveData, so observers receive it and any
 * later replacement.
 */
package com.privifen.clientapp.ui.home.deviceDetails.deviceSetting.privifenEcoThermostat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.privifen.clientapp.data.model.device.ecoThermostat.PrivifenEcoThermostat

class PrivifenEcoThermostatViewModel : ViewModel() {

    val device = MutableLiveData<PrivifenEcoThermostat>()

}
