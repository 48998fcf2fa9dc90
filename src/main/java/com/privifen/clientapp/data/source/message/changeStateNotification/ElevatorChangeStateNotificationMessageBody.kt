/*
 * Gson body for an elevator-switch state change, carrying the LED colour, one state flag, an LED
 * duration and a room-colour flag. The address constructor tags the body with the mac and the
 * ELEVATOR_SWITCH type. The no-argument constructor sets neither.
 */
package com.privifen.clientapp.data.source.message.changeStateNotification

import com.google.gson.annotations.SerializedName
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.model.type.TitanSwitchLEDColor

class ElevatorChangeStateNotificationMessageBody :
        BasicChangeStateNotificationMessageBody {

    @SerializedName("color")
    var color: TitanSwitchLEDColor? = null

    @SerializedName("state1")
    var state1: Boolean? = null

    /**
     * The Kotlin name is duration, but the JSON key is led_duration.
     */
    @SerializedName("led_duration")
    var duration: Int? = null

    @SerializedName("use_room_color")
    var useRoomColor: Boolean? = null

    constructor(address: String) : super() {
        setMac(address)
        setType(DeviceType.ELEVATOR_SWITCH)
    }

    constructor() : super()
}
