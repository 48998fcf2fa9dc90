/*
 * Request that carries room ids under room_ids and starts as an empty list.
 */
package com.privifen.clientapp.data.source.message.room

import com.google.gson.annotations.SerializedName

class ChangeRoomsOrderReqeust {
    @SerializedName("room_ids")
    var roomIds: List<Int> = arrayListOf()
}
