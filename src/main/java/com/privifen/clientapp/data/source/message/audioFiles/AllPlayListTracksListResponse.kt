/*
 * Response body describing one playlist by type, name and path, together with its tracks; every
 * field may stay null.
 */
package com.privifen.clientapp.data.source.message.audioFiles

import com.privifen.clientapp.data.model.PrivifenMusicTrack

class AllPlayListTracksListResponse : PlaylistTracksBaseResponse() {
    var list_type: Int? = null
    var list_name: String? = null
    var list_path: String? = null
    var tracks: ArrayList<PrivifenMusicTrack>? = null
}
