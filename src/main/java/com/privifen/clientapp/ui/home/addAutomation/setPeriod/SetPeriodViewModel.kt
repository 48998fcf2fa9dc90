/*
 * Holds one nullable Bind in a MutableLiveData that users of this ViewModel can read and update.
 */
package com.privifen.clientapp.ui.home.addAutomation.setPeriod

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.privifen.clientapp.data.model.bind.Bind

class SetPeriodViewModel : ViewModel() {

    var bindLiveData = MutableLiveData<Bind?>()

}
