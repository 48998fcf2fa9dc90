/*
 * A Gson-mapped room holding an id, LED color, avatar, name and device MAC list. Its JSON keys
 * come from the companion constants. It is built either empty or by copying a NewRoomResponse
 * field by field. Equality uses only the id, and devices are added or removed in place on the MAC
 * list.
 */
package com.privifen.clientapp.data.model

import com.google.gson.annotations.SerializedName
import com.privifen.clientapp.data.model.type.PrivifenRoomAvatar
import com.privifen.clientapp.data.model.type.TitanSwitchLEDColor
import com.privifen.clientapp.data.source.message.room.NewRoomResponse

class PrivifenRoom {

    @SerializedName(ROOM_ID_KEY)
    var id: Int? = null

    @SerializedName(COLOR_KEY)
    var color: TitanSwitchLEDColor? = null

    @SerializedName(AVATAR_KEY)
    var avatar: PrivifenRoomAvatar? = null

    @SerializedName(NAME_KEY)
    var name: String? = null

    @SerializedName(DEVICES_MAC_KEY)
    var deviceMacs: ArrayList<String>? = null

    constructor()

    constructor(response: NewRoomResponse) {
        this.id = response.roomId
        this.color = response.color
        this.avatar = response.avatar
        this.name = response.name
        this.deviceMacs = response.devices
    }

    /**
     * Only ids are compared, so two rooms with null ids are equal, whatever their other fields.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is PrivifenRoom) {
            other.id == id
        } else false
    }

    /**
     * Does nothing while deviceMacs is null.
     */
    fun removeDevice(deviceMac: String) {
        deviceMacs?.remove(deviceMac)
    }

    /**
     * Skips a MAC that is already listed. When deviceMacs is null, contains yields null rather
     * than false, so nothing is added.
     */
    fun addDevice(deviceMac: String) {
        if (deviceMacs?.contains(deviceMac) == false) deviceMacs?.add(deviceMac)
    }

    companion object {
        const val ROOM_ID_KEY = "room_id"
        const val COLOR_KEY = "color"
        const val NAME_KEY = "name"
        const val AVATAR_KEY = "avatar"
        const val DEVICES_MAC_KEY = "device_macs"
    }


}
