/*
 * Models a door-bell switch and sends its state-toggle, rename, LED-colour and ringing-duration
 * requests through the shared ConnectionManager. Only toggleState also changes a local field. The
 * other requests leave state, duration and useRoomColor as they were.
 */
package com.privifen.clientapp.data.model.device

import com.google.gson.annotations.SerializedName
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.model.type.TitanSwitchLEDColor
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.DeviceNewNameRequest
import com.privifen.clientapp.data.source.message.changeStateNotification.ChangeStateNotificationMessageBody
import com.privifen.clientapp.data.source.message.changeStateNotification.DoorBellChangeStateNotificationMessageBody
import com.privifen.clientapp.telecommunication.ConnectionManager
import java.io.Serializable

class DoorBellSwitchDevice : DeviceObj(), Serializable {

    /**
     * Copies state and duration into a new instance; color and useRoomColor keep their defaults.
     */
    override fun getCloneableObject(): DeviceObj {
        val device = DoorBellSwitchDevice()
        device.state = this.state
        device.duration = this.duration
        return device
    }

    @SerializedName("duration")
    var duration: Int? = null

    @SerializedName("state")
    var state: Boolean? = null

    @SerializedName("color")
    var color = TitanSwitchLEDColor.UNKNOWN

    @SerializedName("use_room_color")
    var useRoomColor = false

    /**
     * Sends the inverted state only when state is known, then flips the local field. When state is
     * true it sends false and returns false. When it is false it sends true and returns true. When
     * it is null nothing is sent, it stays null and the method returns false.
     */
    fun toggleState(): Boolean {
        if (state != null) {
            // Shadows the property with a non-null local so the inversion below works on a plain
            // Boolean.
            val state = state!!

            val newState = !state

            val changeStateMessage = DoorBellChangeStateNotificationMessageBody(address!!)
            changeStateMessage.state = newState

            ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, changeStateMessage)
        }
        state = if (state != null) !state!! else null

        return state == true
    }

    fun changeName(newName: String) {
        val renameRequest = DeviceNewNameRequest()
        renameRequest.mac = address
        renameRequest.name = newName

        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_DEVICE_NAME, renameRequest)
    }

    fun changeLedColor(useRoomColor: Boolean) {
        val message = ChangeStateNotificationMessageBody()
        message.mac = address
        message.type = DeviceType.DOOR_BELL
        message.useRoomColor = useRoomColor

        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, message)
    }

    fun changeRingingDuration(durationInMilliSecond: Int) {
        // Built with the no-arg constructor, so mac and type are set by hand; the duration is
        // passed on in milliseconds as given and is not stored in the duration field.
        val message = DoorBellChangeStateNotificationMessageBody()
        message.mac = address
        message.type = DeviceType.DOOR_BELL
        message.duration = durationInMilliSecond

        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, message)
    }

}
