/*
 * Maps the fan-speed codes 0 (automatic) through 3 to named speeds; -1 is UNKNOWN, and setFanSpeed
 * sends value.
 */
package com.privifen.clientapp.data.model.device.ecoThermostat

import com.google.gson.annotations.SerializedName

enum class PrivifenEcoThermostatFanSpeed(val value: Int) {
    @SerializedName("0")
    AUTO(0),
    @SerializedName("1")
    SPEED_1(1),
    @SerializedName("2")
    SPEED_2(2),
    @SerializedName("3")
    SPEED_3(3),
    UNKNOWN(-1);

    companion object {
        /**
         * Any code outside 0..3, such as 4, returns UNKNOWN; Gson deserialization does not go
         * through this function.
         */
        @JvmStatic
        fun fromInt(value: Int) = when(value) {
            0 -> AUTO
            1  -> SPEED_1
            2  -> SPEED_2
            3  -> SPEED_3
            else -> UNKNOWN
        }
    }
}
