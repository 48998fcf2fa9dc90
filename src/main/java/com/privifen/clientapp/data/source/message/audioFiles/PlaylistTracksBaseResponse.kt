/*
 * Base response holding the sub_event string, which stays null until set.
 */
package com.privifen.clientapp.data.source.message.audioFiles

open class PlaylistTracksBaseResponse {
    var sub_event: String? = null
}
