/*
 * A Gson-mapped, Serializable track read from the JSON keys "name", "duration" and "artists".
 * artistsName is a read-only view of artists, and the no-argument constructor leaves every field
 * null.
 */
package com.privifen.clientapp.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PrivifenMusicTrack : Serializable {

    @SerializedName("name")
    var trackName: String? = null

    @SerializedName("duration")
    var duration: Int? = null

    @SerializedName("artists")
    var artists: String? = null

    val artistsName: String?
        get() = artists

    constructor() {}

    constructor(name: String, duration: Int, artists: String) {
        this.trackName = name
        this.duration = duration
        this.artists = artists
    }
}
