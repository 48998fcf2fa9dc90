package com.privifen.clientapp.ui.home.deviceDetails.addVirtualRemote.error

/**
 * value is the Int passed around as errorType; UNKNOWN uses -1 so it cannot clash with the
 * positive codes.
 */
enum class ErrorType (val value: Int) {
    DEVICE_IS_NOT_CONNECTED(1),
    OPERATION_IS_NOT_PERMITTED(2),
    GATEWAY_IS_NOT_CONNECTED_TO_THE_SERVER(3),
    ERROR_FROM_TUYA_SERVER(4),
    UNKNOWN(-1);

    companion object {
        /**
         * Linear scan over all constants; returns null, not UNKNOWN, when no constant has the
         * given value.
         */
        fun getByValue(value : Int) : ErrorType? {
            for (errorType in values()) {
                if (errorType.value == value) {
                    return errorType
                }
            }

            return null
        }
    }
}
