/*
 * JSON reply that extends the add-device response with a nullable search_duration value.
 */
package com.privifen.clientapp.data.source.message.response

import com.google.gson.annotations.SerializedName

class SearchDeviceStartedResponse() : AddDeviceResponse() {
    @SerializedName("search_duration")
    var searchDuration: Long? = null
}
