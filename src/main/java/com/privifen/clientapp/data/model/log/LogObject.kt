/*
 * Log entry model read through Gson; no code here assigns its fields, and its raw integer type is
 * converted to LogType only on request.
 */
package com.privifen.clientapp.data.model.log

import com.google.gson.annotations.SerializedName
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.model.type.LogType

class LogObject {
    @SerializedName("type")
    val type: Int? = null

    val name: String? = null

    @SerializedName("device_type")
    val deviceType: DeviceType? = null

    val icon: Int? = null

    /**
     * Returns null when type is null, otherwise whatever LogType.fromInt gives.
     */
    fun getLogObjectType(): LogType? {
        if(type != null) {
            return LogType.fromInt(type)
        }
        return null
    }
}
