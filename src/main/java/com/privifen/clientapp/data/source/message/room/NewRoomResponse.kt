/*
 * Gson model of the reply to a new-room request. Its fields are nullable, and colour and avatar
 * are typed as enums where the request uses ints.
 */
package com.privifen.clientapp.data.source.message.room

import com.google.gson.annotations.SerializedName
import com.privifen.clientapp.data.model.type.PrivifenRoomAvatar
import com.privifen.clientapp.data.model.type.TitanSwitchLEDColor

class NewRoomResponse {

    companion object {
        const val ROOM_ID = "room_id"
        const val COLOR_KEY = "color"
        const val NAME_KEY = "name"
        const val AVATAR_KEY = "avatar"
        const val DEVICES_KEY = "device_macs"
    }

    @SerializedName("room_id")
    var roomId: Int? = null

    @SerializedName("color")
    var color: TitanSwitchLEDColor? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("avatar")
    var avatar: PrivifenRoomAvatar? = null

    @SerializedName("device_macs")
    var devices: ArrayList<String>? = null

}
