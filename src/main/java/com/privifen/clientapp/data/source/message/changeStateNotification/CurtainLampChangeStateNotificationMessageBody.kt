/*
 * Gson body for a curtain-lamp state change, carrying two lamp flags, a curtain value and time,
 * the LED colour, a room-colour flag and custom switch names. Both constructors tag the body with
 * the CURTAIN_LAMP type. Only the address constructor also sets the mac.
 */
package com.privifen.clientapp.data.source.message.changeStateNotification

import com.google.gson.annotations.SerializedName
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.model.type.TitanSwitchLEDColor

class CurtainLampChangeStateNotificationMessageBody : BasicChangeStateNotificationMessageBody {
    constructor(address: String) : super() {
        setMac(address)
        setType(DeviceType.CURTAIN_LAMP)
    }

    /**
     * Used when no address is known. The type is still fixed, so every body built this way is
     * tagged as a curtain lamp.
     */
    constructor() {
        setType(DeviceType.CURTAIN_LAMP)
    }

    @SerializedName("lamp1")
    var lamp1: Boolean? = null

    @SerializedName("lamp2")
    var lamp2: Boolean? = null

    @SerializedName("curtain")
    var curtain: Int? = null

    @SerializedName("curtain_time")
    var curtainTime: Int? = null

    @SerializedName("color")
    var color: TitanSwitchLEDColor? = null

    @SerializedName("use_room_color")
    var useRoomColor: Boolean? = null

    @SerializedName("use_custom_switch_names")
    var useCustomSwitchNames: Boolean? = null

    @SerializedName("switch1_name")
    var switch1Name: String? = null

    @SerializedName("switch2_name")
    var switch2Name: String? = null
}
