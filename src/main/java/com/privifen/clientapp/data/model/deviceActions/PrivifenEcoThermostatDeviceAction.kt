/*
 * Thermostat action payload whose fields carry Gson serialized names; every setting starts null
 * and is set after construction, so unset settings stay null.
 */
package com.privifen.clientapp.data.model.deviceActions

import com.google.gson.annotations.SerializedName
import com.privifen.clientapp.data.model.device.ecoThermostat.PrivifenEcoThermostatFanSpeed
import com.privifen.clientapp.data.model.device.ecoThermostat.PrivifenEcoThermostatMode

class PrivifenEcoThermostatDeviceAction: BaseDeviceAction {
    constructor() : super() {

    }

    /**
     * Copies only mac and type from the given action; the thermostat settings below remain null
     * until assigned.
     */
    constructor(baseDeviceAction: BaseDeviceAction): this() {
        this.mac = baseDeviceAction.mac
        this.type = baseDeviceAction.type
    }

    @SerializedName("is_on")
    var isOn: Boolean? = null

    /**
     * Float value with no range check applied here.
     */
    @SerializedName("set_point")
    var setPoint: Float? = null

    @SerializedName("mode_setting")
    var modeSetting: PrivifenEcoThermostatMode? = null

    @SerializedName("turbo_setting")
    var turboSetting: Boolean? = null

    @SerializedName("fan_setting")
    var fanSetting: PrivifenEcoThermostatFanSpeed? = null

}
