/*
 * Maps the reported fan-status codes 0 (off) through 3 to named states, with UNKNOWN (-1) as the
 * fallback.
 */
package com.privifen.clientapp.data.model.device.ecoThermostat

import com.google.gson.annotations.SerializedName

enum class PrivifenEcoThermostatFanStatus(val value: Int) {
    @SerializedName("0")
    OFF(0),
    @SerializedName("1")
    SPEED_1(1),
    @SerializedName("2")
    SPEED_2(2),
    @SerializedName("3")
    SPEED_3(3),
    UNKNOWN(-1);

    companion object {
        /**
         * fromInt(-2) or fromInt(9) returns UNKNOWN; only codes 0..3 map to real states.
         */
        @JvmStatic
        fun fromInt(value: Int) = when(value) {
            0 -> OFF
            1  -> SPEED_1
            2  -> SPEED_2
            3 -> SPEED_3
            else -> UNKNOWN
        }
    }
}
