/*
 * Gson body for a multi-sensor state change, carrying sound, motion, temperature, humidity,
 * light-level, power and battery readings, plus colour settings. It has only a no-argument
 * constructor, so this class never sets the mac or the type, unlike the address constructors of
 * the other bodies in this package.
 */
package com.privifen.clientapp.data.source.message.changeStateNotification

import com.google.gson.annotations.SerializedName
import com.privifen.clientapp.data.model.type.BatteryStatus

class MultiSensorChangeStateMessageBody :
        BasicChangeStateNotificationMessageBody {
    constructor() : super()

    /**
     * Colour is a plain Int here, not a TitanSwitchLEDColor as in the switch bodies.
     */
    @SerializedName("color")
    var color: Int? = null

    @SerializedName("sound")
    var sound: Boolean? = null

    @SerializedName("temperature")
    var temperature: Double? = null

    @SerializedName("humidity")
    var humidity: Int? = null

    @SerializedName("motion")
    var motion: Boolean? = null

    @SerializedName("light_level")
    var lightLevel: Int? = null

    @SerializedName("power_enabled")
    var powerEnable: Boolean? = null

    @SerializedName("battery_level")
    var batteryLevel: Int? = null

    @SerializedName("critical_battery_level")
    var criticalBatteryLevel: Int? = null

    @SerializedName("battery_status")
    var batteryStatus: BatteryStatus? = null

    @SerializedName("use_room_color")
    var useRoomColor: Boolean? = null

    @SerializedName("temperature_calibration_offset")
    var envTempCalibrationOffset: Float? = null
}
