/*
 * Maps the lamp key's function between the codes 0, 1 and 2 and named constants, both for Gson
 * JSON and for plain integers.
 */
package com.privifen.clientapp.data.model.device.toilet

import com.google.gson.annotations.SerializedName

enum class ToiletLampKeyFunction(val value: Int) {
    @SerializedName("0")
    LAMP(0),
    @SerializedName("1")
    SCENARIO(1),
    @SerializedName("2")
    ALWAYS_LAMP(2);

    companion object {
        @JvmStatic
        fun fromValue(inputValue: Int): ToiletLampKeyFunction? {
            // Unknown codes give null.
            return when (inputValue) {
                0 -> LAMP
                1 -> SCENARIO
                2 -> ALWAYS_LAMP
                else -> null
            }
        }
    }
}
