/*
 * Maps operational-mode codes 0 and 1 to standalone or outsourced-temperature operation, with
 * UNKNOWN (-1) for others.
 */
package com.privifen.clientapp.data.model.device.ecoThermostat

import com.google.gson.annotations.SerializedName

enum class PrivifenEcoThermostatOperationalMode(val value: Int) {
    @SerializedName("0")
    STANDALONE(0),
    @SerializedName("1")
    OUTSOURCED_TEMPERATURE(1),
    UNKNOWN(-1);

    companion object {
        /**
         * Named fromValue rather than fromInt; any code other than 0 or 1 returns UNKNOWN.
         */
        @JvmStatic
        fun fromValue(value: Int) =
            when(value) {
                0 -> STANDALONE
                1 -> OUTSOURCED_TEMPERATURE
                else -> UNKNOWN
            }
    }
}
