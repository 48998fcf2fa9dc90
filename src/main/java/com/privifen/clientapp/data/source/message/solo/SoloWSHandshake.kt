/*
 * Gson-mapped handshake payload holding a home id and the list of supported protocol numbers.
 */
package com.privifen.clientapp.data.source.message.solo

import com.google.gson.annotations.SerializedName

class SoloWSHandshake {

    @SerializedName("home_id")
    lateinit var homeId: String

    @SerializedName("supported_protocols")
    lateinit var supportedProtocols: ArrayList<Int>
}
