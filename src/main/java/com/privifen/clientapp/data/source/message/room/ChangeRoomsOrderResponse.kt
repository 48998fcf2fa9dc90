/*
 * Response holding room ids under room_ids, which stay an empty list unless the JSON sets them.
 */
package com.privifen.clientapp.data.source.message.room

import com.google.gson.annotations.SerializedName

class ChangeRoomsOrderResponse {
    @SerializedName("room_ids")
    var roomIds: List<Int> = arrayListOf()
}
