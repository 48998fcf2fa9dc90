/*
 * Maps the numeric AC status codes 0, 1 and 2 to named states, with UNKNOWN (-1) for any other
 * code.
 */
package com.privifen.clientapp.data.model.device.ecoThermostat

import com.google.gson.annotations.SerializedName

enum class PrivifenEcoThermostatACStatus(val value: Int) {
    @SerializedName("0")
    OFF(0),
    @SerializedName("1")
    COMPRESSOR_ON(1),
    @SerializedName("2")
    HEATER_ON(2),
    UNKNOWN(-1);

    companion object {
        /**
         * fromInt(5) gives UNKNOWN; Gson reads the SerializedName strings instead and yields null
         * for an unmatched code.
         */
        @JvmStatic
        fun fromInt(value: Int) = when(value) {
            0  -> OFF
            1  -> COMPRESSOR_ON
            2 -> HEATER_ON
            else -> UNKNOWN
        }
    }
}
