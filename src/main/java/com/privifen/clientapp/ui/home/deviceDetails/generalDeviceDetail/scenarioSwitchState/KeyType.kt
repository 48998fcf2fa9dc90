/*
 * Maps each scene-switch key to its slot number and back; ScenarioSwitchStateAdapter turns row
 * position p into slot p + 1 through fromInt, which scans all four entries.
 */
package com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.scenarioSwitchState

/**
 * The four keys of a scene switch. value is the slot number of the key's scenarioN/colorN pair,
 * and is what travels in the "keyType" fragment argument.
 */
enum class KeyType(val value: Int) {
    CIRCLE(1),
    CROSS(2),
    TRIANGLE(3),
    SQUARE(4);

    companion object {
        /**
         * Null for any other number, such as the 0 of a missing argument.
         */
        @JvmStatic
        fun fromInt(value: Int): KeyType? = values().firstOrNull { it.value == value }
    }
}
