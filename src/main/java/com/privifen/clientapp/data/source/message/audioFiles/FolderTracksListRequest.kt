/*
 * Request for the tracks of one folder, which is identified by list_path.
 */
package com.privifen.clientapp.data.source.message.audioFiles

import com.google.gson.annotations.SerializedName

class FolderTracksListRequest : TracksListRequest("track_list") {
    init {
        // Every instance of this request is sent with list type 1.
        listType = 1
    }
    @SerializedName("list_path")
    var listPath: String? = null
}
