/*
 * Describes one folder or album entry through four nullable properties, so any key that is missing
 * from a reply simply stays null.
 */
package com.privifen.clientapp.data.source.message.audioFiles

import java.io.Serializable

/**
 * One folder or album of an audio controller. Folders are asked for by path and albums by name;
 * property names are the JSON keys. Serializable, as it is passed in fragment arguments.
 */
class PlayListInfo : Serializable {
    var name: String? = null
    var path: String? = null
    var artists: String? = null
    /**
     * no_tracks is an Int? rather than an Int, so a missing count reads as null instead of 0.
     */
    var no_tracks: Int? = null
}
