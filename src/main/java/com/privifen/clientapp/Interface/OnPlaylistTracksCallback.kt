/*
 * Callback through which a caller receives the full playlist tracks response.
 */
package com.privifen.clientapp.Interface

import com.privifen.clientapp.data.source.message.audioFiles.AllPlayListTracksListResponse

interface OnPlaylistTracksCallback {
    fun onTracksListReceived(respone: AllPlayListTracksListResponse)
}
