/*
 * One Gson model is shared by the room change request and its response. Every field is nullable,
 * so keys missing from parsed JSON stay null.
 */
package com.privifen.clientapp.data.source.message.room

import com.google.gson.annotations.SerializedName
import com.privifen.clientapp.data.model.type.PrivifenRoomAvatar
import com.privifen.clientapp.data.model.type.TitanSwitchLEDColor

class ChangeRoomRequestAndOrResponse() {

    @SerializedName("room_id")
    var id: Int? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("color")
    var color: TitanSwitchLEDColor? = null

    @SerializedName("avatar")
    var avatar: PrivifenRoomAvatar? = null

    /**
     * Holds device MAC address strings under the device_macs key.
     */
    @SerializedName("device_macs")
    var devices: ArrayList<String>? = null
}
