/*
 * Holds the scenario under edit in a MutableLiveData that stays empty until a caller sets it.
 */
package com.privifen.clientapp.ui.home.scenarioDetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.privifen.clientapp.data.model.type.Scenario

class ScenarioDetailsViewModel : ViewModel() {
    var editingScenario: MutableLiveData<Scenario> = MutableLiveData()
}
