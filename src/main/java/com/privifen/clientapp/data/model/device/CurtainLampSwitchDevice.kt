/*
 * Models a switch with two lamps and a curtain, and sends its change-state and rename requests
 * through the shared ConnectionManager instance. Each action builds a message keyed by the device
 * address and sends it. For lamps and curtain time it then writes the new value into the local
 * field without waiting for a reply. Rename and LED-colour requests leave the local fields as they
 * were.
 */
package com.privifen.clientapp.data.model.device

import com.google.gson.annotations.SerializedName
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.model.type.TitanSwitchLEDColor
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.DeviceNewNameRequest
import com.privifen.clientapp.data.source.message.changeStateNotification.ChangeStateNotificationMessageBody
import com.privifen.clientapp.data.source.message.changeStateNotification.CurtainLampChangeStateNotificationMessageBody
import com.privifen.clientapp.telecommunication.ConnectionManager
import java.io.Serializable

class CurtainLampSwitchDevice : DeviceObj(), Serializable {

    /**
     * Copies the lamp, curtain and LED fields into a new instance; switch1Name and switch2Name are
     * not set on the copy.
     */
    override fun getCloneableObject(): DeviceObj {
        val device = CurtainLampSwitchDevice()
        device.lamp1 = lamp1
        device.lamp2 = lamp2
        device.curtain = curtain
        device.curtainTime = curtainTime
        device.color = color
        device.useRoomColor = useRoomColor

        return device
    }

    /**
     * Null until a state is parsed or set; the lamp methods overwrite it with the value they have
     * just sent.
     */
    @SerializedName("lamp1")
    var lamp1: Boolean? = null

    @SerializedName("lamp2")
    var lamp2: Boolean? = null

    @SerializedName("curtain")
    var curtain: Int? = null

    /**
     * Stored as given by changeCurtainTime; no range is enforced here.
     */
    @SerializedName("curtain_time")
    var curtainTime: Int? = null

    @SerializedName("color")
    var color = TitanSwitchLEDColor.UNKNOWN

    @SerializedName("use_room_color")
    var useRoomColor = false

    @SerializedName("switch1_name")
    var switch1Name: String? = null

    @SerializedName("switch2_name")
    var switch2Name: String? = null

    fun turnOnLamp1() {
        // address!! throws when the device has no address, before any request is sent or lamp1
        // changes.
        val message = CurtainLampChangeStateNotificationMessageBody(address!!)
        message.lamp1 = true
        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, message)
        // Set only after sendRequest returns, so the field holds the requested state rather than a
        // confirmed one.
        lamp1 = true
    }

    fun turnOffLamp1() {
        val message = CurtainLampChangeStateNotificationMessageBody(address!!)
        message.lamp1 = false
        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, message)
        lamp1 = false
    }

    fun turnOnLamp2() {
        val message = CurtainLampChangeStateNotificationMessageBody(address!!)
        message.lamp2 = true
        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, message)
        lamp2 = true
    }

    fun turnOffLamp2() {
        val message = CurtainLampChangeStateNotificationMessageBody(address!!)
        message.lamp2 = false
        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, message)
        lamp2 = false
    }

    fun changeCurtainTime(time: Int) {
        val message = CurtainLampChangeStateNotificationMessageBody(address!!)
        message.curtainTime = time
        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, message)
        curtainTime = time
    }

    /**
     * Only the request is sent; the name held by this object is not changed here.
     */
    fun changeName(newName: String) {
        val message = DeviceNewNameRequest()
        message.mac = address
        message.name = newName
        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_DEVICE_NAME, message)
    }

    fun changeLedColor(useRoomColor: Boolean) {
        // The generic body has mac and type filled in by hand instead of using the curtain-lamp
        // body, and the local useRoomColor field stays unchanged.
        val message = ChangeStateNotificationMessageBody()
        message.mac = address
        message.type = DeviceType.CURTAIN_LAMP
        message.useRoomColor = useRoomColor

        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, message)
    }

}
