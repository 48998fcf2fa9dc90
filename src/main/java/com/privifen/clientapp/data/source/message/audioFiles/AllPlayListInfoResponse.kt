/*
 * Response body listing folder and album playlists; either list may be null.
 */
package com.privifen.clientapp.data.source.message.audioFiles

class AllPlayListInfoResponse : PlaylistTracksBaseResponse() {
    var folders: List<PlayListInfo>? = null
    var albums: List<PlayListInfo>? = null

}
