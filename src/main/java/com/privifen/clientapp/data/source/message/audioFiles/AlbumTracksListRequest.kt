/*
 * Album track request: the init block runs after the TracksListRequest constructor, so listType 2
 * replaces any superclass default, and listName goes out as list_name.
 */
package com.privifen.clientapp.data.source.message.audioFiles

import com.google.gson.annotations.SerializedName

/**
 * Always sends sub_event "track_list" with listType 2, and listName names the album.
 */
class AlbumTracksListRequest : TracksListRequest("track_list") {
    init {
        listType = 2
    }
    @SerializedName("list_name")
    var listName: String? = null
}
