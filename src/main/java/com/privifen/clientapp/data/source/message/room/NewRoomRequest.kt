/*
 * New-room request whose fields are non-null and start with defaults, so a request built without
 * setting them still carries every key.
 */
package com.privifen.clientapp.data.source.message.room

import com.google.gson.annotations.SerializedName
import com.privifen.clientapp.data.model.type.PrivifenRoomAvatar
import com.privifen.clientapp.data.model.type.TitanSwitchLEDColor

class NewRoomRequest {
    /**
     * Stores the enum's int value rather than the enum itself, and defaults to COLOR_0.
     */
    @SerializedName("color")
    var roomColor: Int = TitanSwitchLEDColor.COLOR_0.value

    @SerializedName("avatar")
    var roomAvatar: Int = PrivifenRoomAvatar.MY_HOME.value

    @SerializedName("name")
    var name: String = ""

    @SerializedName("device_macs")
    var devices: ArrayList<String> = arrayListOf()
}
