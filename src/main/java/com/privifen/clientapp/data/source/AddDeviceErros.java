/*
 * Maps the integer error codes of the add-device flow to named constants and back. Each constant
 * stores its own code, which getValue returns, and fromInt turns a code into its constant.
 */
package com.privifen.clientapp.data.source;

public enum AddDeviceErros {
    INVALID_SSID(0),
    CANNOT_CONNECT_TO_SSID(1),
    CANNOT_CONNECT_TO_DEVICE(2),
    OPERATION_NOT_PERMITTED(3),
    BLUETOOTH_PERMISSION_DENIED(4),
    LOCATION_PERMISSION_DENIED(5),
    BLUETOOTH_IS_OFF(6),
    LOCATION_IS_OFF(7),
    UNKNOWN(-1);

    private int value;

    AddDeviceErros(int value) {
        this.value = value;
    }

    /**
     * A code outside 0 to 7 falls to default and gives UNKNOWN, which also matches UNKNOWN's own
     * value of -1, so fromInt(getValue()) returns the same constant for every entry.
     */
    public static AddDeviceErros fromInt(int value){
        switch (value){
            case 0:
                return INVALID_SSID;
            case 1:
                return CANNOT_CONNECT_TO_SSID;
            case 2:
                return CANNOT_CONNECT_TO_DEVICE;
            case 3:
                return OPERATION_NOT_PERMITTED;
            case 4:
                return BLUETOOTH_PERMISSION_DENIED;
            case 5:
                return LOCATION_PERMISSION_DENIED;
            case 6:
                return BLUETOOTH_IS_OFF;
            case 7:
                return LOCATION_IS_OFF;
            default:
                return UNKNOWN;
        }
    }

    public int getValue() {
        return value;
    }
}
