/*
 * Maps the thermostat mode codes 0 (cooling), 1 (heating) and 2 (fan) to names; toggleMode sends
 * value.
 */
package com.privifen.clientapp.data.model.device.ecoThermostat

import com.google.gson.annotations.SerializedName

enum class PrivifenEcoThermostatMode(val value: Int) {
    @SerializedName("0")
    COOLING(0),
    @SerializedName("1")
    HEATING(1),
    @SerializedName("2")
    FAN(2),
    UNKNOWN(-1);

    companion object {
        /**
         * Codes other than 0, 1 and 2 fall back to UNKNOWN, whose value is -1.
         */
        @JvmStatic
        fun fromInt(value: Int) = when(value) {
            0 -> COOLING
            1  -> HEATING
            2  -> FAN
            else -> UNKNOWN
        }
    }
}
