/*
 * Holds the multisensor event choices: on/off flags for motion, sound, critical battery and power,
 * plus a comparison type and threshold for temperature, humidity and light level, all starting as
 * null.
 */
package com.privifen.clientapp.ui.home.addAutomation.createCondition.multiSensorConditionEvent

import androidx.lifecycle.ViewModel

import com.privifen.clientapp.data.model.type.BindComparisonType

/**
 * Состояние события для условий мультисенсоров.
 */
class MultiSensorConditionEventViewModel: ViewModel() {
    var motion: Boolean? = null
    var sound: Boolean? = null
    var criticalBattery: Boolean? = null
    var power: Boolean? = null
    var temperatureComparisonType: BindComparisonType? = null
    var temperature: Int? = null
    var humidityComparisonType: BindComparisonType? = null
    var humidity: Int? = null
    var lightComparisonType: BindComparisonType? = null
    var lightLevel: Int? = null
}
