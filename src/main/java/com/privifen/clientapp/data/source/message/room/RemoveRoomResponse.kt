/*
 * Reply to a room removal holding a nullable room_id, and ROOM_ID_KEY repeats that JSON key.
 */
package com.privifen.clientapp.data.source.message.room

import com.google.gson.annotations.SerializedName

class RemoveRoomResponse {
    companion object {
        const val ROOM_ID_KEY = "room_id"
    }

    @SerializedName("room_id")
    var roomId: Int? = null
}
