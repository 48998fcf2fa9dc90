/*
 * Holds one nullable Bind in a MutableLiveData that users of this ViewModel can read and update.
 */
package com.privifen.clientapp.ui.home.addAutomation.setDelay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.privifen.clientapp.data.model.bind.Bind

class SetDelayViewModel : ViewModel() {

    var bindLiveData = MutableLiveData<Bind?>()

}
