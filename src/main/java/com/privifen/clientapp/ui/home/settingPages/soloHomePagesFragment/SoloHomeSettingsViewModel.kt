/*
 * Shares the solo home profile being edited as LiveData between fragments scoped to HomeFragment.
 */
package com.privifen.clientapp.ui.home.settingPages.soloHomePagesFragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.privifen.clientapp.data.model.SoloHomeProfile

class SoloHomeSettingsViewModel : ViewModel() {

    var homeProfile: MutableLiveData<SoloHomeProfile?> = MutableLiveData()
}
