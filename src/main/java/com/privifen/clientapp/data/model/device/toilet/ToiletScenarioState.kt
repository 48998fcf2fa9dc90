/*
 * Names the three scenario states a toilet switch reports, serializable and read by Gson from the
 * codes "0" to "2".
 */
package com.privifen.clientapp.data.model.device.toilet

import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class ToiletScenarioState(val value: Int): Serializable {
    @SerializedName("0")
    OFF(0),
    @SerializedName("1")
    IN_USE(1),
    @SerializedName("2")
    REFRESH(2);

    companion object {
        @JvmStatic
        fun fromValue(inputValue: Int): ToiletScenarioState {
            // Any code outside 0 to 2 falls back to OFF, so callers never get null.
            return when (inputValue) {
                0 -> OFF
                1 -> IN_USE
                2 -> REFRESH
                else -> OFF
            }
        }
    }
}
