/*
 * Keeps the Bind being edited on the condition screen in a MutableLiveData that is created on
 * first read and starts out holding a new Bind.
 */
package com.privifen.clientapp.ui.home.addAutomation.createCondition

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.privifen.clientapp.data.model.bind.Bind

class CreateConditionViewModel: ViewModel()  {
    var bindMutableLiveData: MutableLiveData<Bind>? = null
        get() {
            if (field == null){
                field = MutableLiveData()
                field?.value = Bind()
            }
            return field
        }
}
