/*
 * Models an elevator-call switch whose single state1 flag is driven by call and stopCall, with
 * toggleState choosing between them from the current flag. Both paths raise
 * isActivateRequestInProgress and send a change-state message addressed by address. They then set
 * state1 locally without waiting for a reply. Rename and calling-duration requests only send
 * messages.
 */
package com.privifen.clientapp.data.model.device

import com.google.gson.annotations.SerializedName
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.model.type.TitanSwitchLEDColor
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.DeviceNewNameRequest
import com.privifen.clientapp.data.source.message.changeStateNotification.ElevatorChangeStateNotificationMessageBody
import com.privifen.clientapp.telecommunication.ConnectionManager
import java.io.Serializable

class ElevatorSwitchDevice : DeviceObj(), Serializable {

    /**
     * Copies state1 and duration only; color and useRoomColor start at their defaults.
     */
    override fun getCloneableObject(): DeviceObj {
        val elevatorCloneDevice = ElevatorSwitchDevice()
        elevatorCloneDevice.state1 = state1
        elevatorCloneDevice.duration = duration
        return elevatorCloneDevice
    }

    // ###############
    //
    // Variables
    //
    // ################

    @SerializedName("state1")
    var state1: Boolean? = null

    /**
     * Read from the JSON key led_duration; changeCallingDuration sends a new value without
     * updating this field.
     */
    @SerializedName("led_duration")
    var duration: Int? = null

    @SerializedName("color")
    var color = TitanSwitchLEDColor.UNKNOWN

    @SerializedName("use_room_color")
    var useRoomColor = false

    // ###################
    //
    // Action Functions
    //
    // ###################

    fun call(): Boolean {
        // Always true here. isActivateRequestInProgress is raised before address!! is checked, so
        // it is set even if that check throws.
        val hasRequestSend = true
        isActivateRequestInProgress = hasRequestSend

        val message = ElevatorChangeStateNotificationMessageBody(address!!)
        message.state1 = true

        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, message)
        state1 = true
        return hasRequestSend
    }

    fun stopCall(): Boolean {
        val hasRequestSend = true
        isActivateRequestInProgress = hasRequestSend

        val message = ElevatorChangeStateNotificationMessageBody(address!!)
        message.state1 = false

        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, message)
        state1 = false
        // state1 has just been set to false, so stopCall always returns false.
        return state1 == true
    }

    fun changeName(newName: String) {
        val message = DeviceNewNameRequest()
        message.mac = address
        message.name = newName
        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_DEVICE_NAME, message)
    }

    fun changeCallingDuration(duration: Int) {
        val message = ElevatorChangeStateNotificationMessageBody()
        message.mac = address
        message.type = DeviceType.ELEVATOR_SWITCH
        message.duration = duration

        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, message)
    }

    /**
     * When state1 is true this stops the call and returns false; when it is false or null it calls
     * and returns true, so the result equals the new state1.
     */
    fun toggleState(): Boolean {
        val hasRequestSend = if (state1 == true) stopCall() else call()
        return hasRequestSend
    }
}
