/*
 * Room list reply in which rooms stays null when the JSON lacks the key, and ROOMS_KEY repeats
 * that key.
 */
package com.privifen.clientapp.data.source.message.room

import com.google.gson.annotations.SerializedName
import com.privifen.clientapp.data.model.PrivifenRoom

class RoomListResponse() {

    @SerializedName("rooms")
    var rooms: List<PrivifenRoom>? = null

    companion object {
        const val ROOMS_KEY = "rooms"
    }
}
