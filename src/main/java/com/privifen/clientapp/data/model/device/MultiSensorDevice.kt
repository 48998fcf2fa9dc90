/*
 * Holds the readings and settings of a multi-sensor device, filled from JSON under the keys given
 * by the SerializedName annotations, and lets the app change its temperature calibration offset
 * and critical battery level. Each change method first sets the local field. It then builds a
 * MultiSensorChangeStateMessageBody holding the device address, the device type and just the
 * changed value, and sends it through the passed ConnectionManager as a CHANGE_STATE request.
 * Nothing here reverts the field if the request fails.
 */
package com.privifen.clientapp.data.model.device

import com.google.gson.annotations.SerializedName
import com.privifen.clientapp.data.model.type.BatteryStatus
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.model.type.TitanSwitchLEDColor
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.changeStateNotification.MultiSensorChangeStateMessageBody
import com.privifen.clientapp.telecommunication.ConnectionManager

import java.io.Serializable

class MultiSensorDevice : DeviceObj(), Serializable {
    @SerializedName("battery_level")
    var batteryLevel: Int = 0
    @SerializedName("critical_battery_level")
    var criticalBatteryLevel: Int = 0
    var humidity: Int = 0
    @SerializedName("light_level")
    var lightLevel: Int = 0
    var motion: Boolean = false
    @SerializedName("power_enabled")
    var powerEnable: Boolean = false
    var sound: Boolean = false
    @SerializedName("use_room_color")
    var useRoomColor: Boolean = false
    /**
     * These defaults stay in place when the JSON omits the key, because Gson builds the object
     * with the no-argument constructor and only overwrites fields present in the input.
     */
    var temperature: Double = 25.0
    @SerializedName("temperature_calibration_offset")
    var temperatureCalibrationOffset: Double = 1.0

    @SerializedName("color")
    var color: TitanSwitchLEDColor = TitanSwitchLEDColor.UNKNOWN
    @SerializedName("battery_status")
    var batteryStatus: BatteryStatus = BatteryStatus.UNKNOWN

    /**
     * Returns a new instance with default values, not a copy of this object's fields.
     */
    override fun getCloneableObject(): DeviceObj {
        return MultiSensorDevice()
    }

    fun changeCalibrationOffset(calibrationOffset: Float, cm: ConnectionManager) {
        // The Float is widened to Double for the local field, while the message carries the
        // original Float.
        temperatureCalibrationOffset = calibrationOffset.toDouble()

        val body = MultiSensorChangeStateMessageBody()
        body.mac = address
        body.type = deviceType
        body.envTempCalibrationOffset = calibrationOffset
        cm.sendRequest(MessageParser.CHANGE_STATE, body)
    }

    fun changeCriticalBatteryLevel(batteryLevel: Int, cm: ConnectionManager) {
        criticalBatteryLevel = batteryLevel

        val body = MultiSensorChangeStateMessageBody()
        body.mac = address
        body.type = deviceType
        body.criticalBatteryLevel = batteryLevel
        cm.sendRequest(MessageParser.CHANGE_STATE, body)
    }
}
