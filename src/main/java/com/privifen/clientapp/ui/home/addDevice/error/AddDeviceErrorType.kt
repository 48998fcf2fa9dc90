/*
 * Lists the add-device failure cases, each with a numeric code, so that a code can be turned back
 * into a type.
 */
package com.privifen.clientapp.ui.home.addDevice.error

enum class AddDeviceErrorType(val value: Int) {
    INVALID_SSId(0),
    CAN_NOT_CONNECT_TO_SPECIFIC_SSID(1),
    CAN_NOT_CONNECT_TO_DEVICE(2),
    OPERATION_NOT_PERMITTED(3),
    BLE_PERMISSION_NOT_GRANTED(4),
    LOCATION_PERMISSION_NOT_GRANTED(5),
    BLE_DISABLED(6),
    LOCATION_DISABLED(7),
    SHOULD_CONNECT_HUB_TO_SELECTED_NETWORK(8),
    WIFI_PASSWORD_IS_NOT_PROVIDED(9),
    WIFI_NOT_CONNECTED(10),
    NOT_FOUND(11),
    SOLO_TOKEN_INVALID(12),
    UNKNOWN(-1);

    companion object {
        /**
         * Looks through the constants in declaration order and returns the first whose code
         * matches. For example, 7 gives LOCATION_DISABLED, -1 gives UNKNOWN, and 99 gives null.
         */
        fun getByValue(value: Int): AddDeviceErrorType? {
            for (errorType in values()) {
                if (errorType.value == value) {
                    return errorType
                }
            }
            return null
        }
    }
}
