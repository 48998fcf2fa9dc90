package com.privifen.clientapp.data.model.device.toilet

/**
 * Numeric codes exchanged with the device; fromValue maps them back and returns null for any code
 * outside 0 to 2.
 */
enum class ToiletLampKeyFunction(val value: Int) {
    LAMP(0),
    SCENARIO(1),
    ALWAYS_LAMP(2);

    companion object {
        @JvmStatic
        fun fromValue(inputValue: Int): ToiletLampKeyFunction? {
            return when (inputValue) {
                0 -> LAMP
                1 -> SCENARIO
                2 -> ALWAYS_LAMP
                else -> null
            }
        }
    }
}
