/*
 * Keeps the automations chosen for a scenario in LiveData, editing one ArrayList in place.
 */
package com.privifen.clientapp.ui.home.addScenario.selectAutomation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.privifen.clientapp.data.model.bind.Bind

import java.util.ArrayList

class ScenarioSelectAutomationViewModel: ViewModel() {

    var automationsList = MutableLiveData<List<Bind>>(ArrayList())

    fun addAutomation(bind: Bind) {
        val list = automationsList.value as ArrayList<Bind>?
        list?.add(bind)

        // Setting the value again, even to the same list, notifies observers; a null value makes
        // !! throw.
        automationsList.value = list!!
    }

    fun removeAutomation(bind: Bind) {
        var list = automationsList.value as ArrayList<Bind>
        list.remove(bind)
        automationsList.value = list
    }
}
