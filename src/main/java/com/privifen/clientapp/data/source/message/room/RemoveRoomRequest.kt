/*
 * Request that names the room to remove by its room_id.
 */
package com.privifen.clientapp.data.source.message.room

import com.google.gson.annotations.SerializedName

class RemoveRoomRequest {
    @SerializedName("room_id")
    var roomId: Int? = null
}
