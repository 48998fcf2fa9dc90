/*
 * Gson body for a thermostat state change. It covers power, mode, set point, hysteresis, measured
 * and outsourced temperatures, fan and HVAC status, turbo options and display settings. It extends
 * the base through the no-argument constructor and sets no mac or type itself.
 */
package com.privifen.clientapp.data.source.message.changeStateNotification

import com.google.gson.annotations.SerializedName

class PrivifenEcoThermostatChangeStateMessageBody : BasicChangeStateNotificationMessageBody() {
    @SerializedName("is_on")
    var isOn: Boolean? = null

    /**
     * mode maps to mode_setting, while operationMode below maps to operational_mode_setting; these
     * are two separate keys.
     */
    @SerializedName("mode_setting")
    var mode: Int? = null

    @SerializedName("hysteresis")
    var hysteresis: Float? = null

    @SerializedName("env_temperature")
    var envTemperature: Float? = null

    @SerializedName("outsourced_temperature")
    var outSourcedTemperature: Float? = null

    @SerializedName("set_point")
    var setPoint: Float? = null

    /**
     * This is the only non-null field. If the has_fan_mode key is missing, it reads as false
     * because the no-argument constructor runs the initializer.
     */
    @SerializedName("has_fan_mode")
    var hasFanMode: Boolean = false

    @SerializedName("fan_status")
    var fanStatus: Int? = null

    @SerializedName("hv_ac_status")
    var hvACStatus: Int? = null

    @SerializedName("fan_setting")
    var fanSpeed: Int? = null

    @SerializedName("operational_mode_setting")
    var operationMode: Int? = null

    @SerializedName("color")
    var color: Int? = null

    @SerializedName("use_room_color")
    var useRoomColor: Boolean? = null

    @SerializedName("turbo_set_point_offset")
    var turboSetPointOffset: Int? = null

    @SerializedName("turbo_timer")
    var turboTimer: Int? = null

    @SerializedName("turbo_setting")
    var turboSettings: Boolean? = null

    @SerializedName("show_temperature_when_is_off")
    var showTempWhenIsOff: Boolean? = null

    @SerializedName("keep_on_after_reboot")
    var keepOnAfterReboot: Boolean? = null

    @SerializedName("env_temperature_calibration_offset")
    var envTempCalibrationOffset: Float? = null
}
