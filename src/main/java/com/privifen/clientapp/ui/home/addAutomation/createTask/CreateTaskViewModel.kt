/*
 * Holds the Bind being built for a task as LiveData, so observers see each new value.
 */
package com.privifen.clientapp.ui.home.addAutomation.createTask

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.privifen.clientapp.data.model.bind.Bind

class CreateTaskViewModel : ViewModel() {
    var bind: MutableLiveData<Bind> = MutableLiveData()
}
