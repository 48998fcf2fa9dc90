/*
 * Base for track-list requests: listType, serialized as list_type, stays -1 until a subclass sets
 * it.
 */
package com.privifen.clientapp.data.source.message.audioFiles

import com.google.gson.annotations.SerializedName

abstract class TracksListRequest(sub_event: String) : GetAllPlayListRequest(sub_event) {
    @SerializedName("list_type")
    var listType : Int = -1
    protected set
}
