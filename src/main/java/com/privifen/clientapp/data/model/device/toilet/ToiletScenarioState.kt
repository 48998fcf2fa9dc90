package com.privifen.clientapp.data.model.device.toilet

import java.io.Serializable

/**
 * Unknown scenario codes fall back to OFF instead of null, so a stored scenario is never lost to
 * an unexpected value.
 */
enum class ToiletScenarioState(val value: Int): Serializable {
    OFF(0),
    IN_USE(1),
    REFRESH(2);

    companion object {
        @JvmStatic
        fun fromValue(inputValue: Int): ToiletScenarioState {
            return when (inputValue) {
                0 -> OFF
                1 -> IN_USE
                2 -> REFRESH
                else -> OFF
            }
        }
    }
}
