/*
 * Extends the door sensor with battery fields. It sends rename and critical-battery-level requests
 * through the ConnectionManager singleton, each keyed by the device address.
 */
package com.privifen.clientapp.data.model.device

import com.google.gson.annotations.SerializedName
import com.privifen.clientapp.data.model.type.BatteryStatus
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.DeviceNewNameRequest
import com.privifen.clientapp.data.source.message.changeStateNotification.ChangeStateNotificationMessageBody
import com.privifen.clientapp.telecommunication.ConnectionManager

import java.io.Serializable

class WifiDoorSensor : DoorSensorDevice(), Serializable {
    @SerializedName("critical_battery_level")
    var criticalBatteryLevel: Int = 0

    @SerializedName("battery_status")
    var batteryStatus: BatteryStatus = BatteryStatus.UNKNOWN

    /**
     * Only the request carries the new value. The local criticalBatteryLevel field is not touched
     * here, unlike changeName, which sets name before sending.
     */
    fun changeBatteryCriticLevel(value: Int) {
        val body = ChangeStateNotificationMessageBody()
        body.mac = address
        body.criticalBatteryLevel = value
        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, body)
    }

    fun changeName(name: String) {
        this.name = name

        // send request to server to change name of this device.
        val request = DeviceNewNameRequest()
        request.mac = this.address
        request.name = name
        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_DEVICE_NAME, request)
    }
}
