/*
 * Holds the solo-home registration state: a profile whose avatar starts at 1, and a selected user
 * avatar that also starts at 1.
 */
package com.privifen.clientapp.ui.registerHome

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.privifen.clientapp.data.model.SoloHomeProfile

class SoloHomeViewModel : ViewModel() {

    var soloHome = MutableLiveData(
        SoloHomeProfile().apply {
            avatar = 1
        }
    )

    var userAvatar = MutableLiveData<Int>(1)
}
