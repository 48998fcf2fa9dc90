/*
 * Gson body for a door-bell state change, carrying the on/off state, a duration, the LED colour
 * and a room-colour flag. The address constructor sets the mac and the DOOR_BELL type. The
 * no-argument constructor sets neither.
 */
package com.privifen.clientapp.data.source.message.changeStateNotification

import com.google.gson.annotations.SerializedName
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.model.type.TitanSwitchLEDColor

class DoorBellChangeStateNotificationMessageBody : BasicChangeStateNotificationMessageBody {

    @SerializedName("state")
    var state: Boolean? = null

    @SerializedName("duration")
    var duration: Int? = null

    @SerializedName("color")
    var color: TitanSwitchLEDColor? = null

    @SerializedName("use_room_color")
    var useRoomColor: Boolean? = null

    constructor(address: String) : super() {
        setMac(address)
        setType(DeviceType.DOOR_BELL)
    }

    /**
     * Unlike the curtain-lamp body, this constructor sets neither the mac nor the type.
     */
    constructor() : super()
}
