/*
 * Extends the motion sensor with nullable settings read from JSON, which stay null when a key is
 * absent or null. It sends rename and critical-battery-level requests through the
 * ConnectionManager singleton, each keyed by the device address.
 */
package com.privifen.clientapp.data.model.device

import com.google.gson.annotations.SerializedName
import com.privifen.clientapp.data.model.type.BatteryStatus
import com.privifen.clientapp.data.model.type.TitanSwitchLEDColor
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.DeviceNewNameRequest
import com.privifen.clientapp.data.source.message.changeStateNotification.ChangeStateNotificationMessageBody
import com.privifen.clientapp.telecommunication.ConnectionManager

import java.io.Serializable

class WifiMotionSensor : MotionSensorDevice(), Serializable {
    @SerializedName("motion_detection_duration")
    var motionDetectionDuration: Int? = null
    @SerializedName("color")
    var color: TitanSwitchLEDColor? = null
    @SerializedName("critical_battery_level")
    var criticalBatteryLevel: Int? = null
    @SerializedName("power_enabled")
    var powerEnabled: Boolean? = null
    @SerializedName("battery_status")
    var batteryStatus: BatteryStatus? = null
    @SerializedName("use_room_color")
    var useRoomColor: Boolean = false

    /**
     * Sets the local name before sending the CHANGE_DEVICE_NAME request, and nothing here reverts
     * it if the request fails.
     */
    fun changeName(name: String) {
        this.name = name
        val request = DeviceNewNameRequest()
        request.mac = address
        request.name = name
        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_DEVICE_NAME, request)
    }

    /**
     * Sends only the mac and the new level. The local criticalBatteryLevel field is not updated
     * here.
     */
    fun changeBatteryCriticLevel(value: Int) {
        val body = ChangeStateNotificationMessageBody()
        body.mac = address
        body.criticalBatteryLevel = value
        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, body)
    }

}
