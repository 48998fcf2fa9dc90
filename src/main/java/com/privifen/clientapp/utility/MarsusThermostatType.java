/*
 * Maps these thermostats' integer codes to constants and back. fromInt scans values() and falls
 * back to UNKNOWN; -1, UNKNOWN's own code, also maps to it by a direct match.
 */
package com.privifen.clientapp.utility;

/**
 * Kind of Marsus thermostat, sent as "sub_type". The codes share one space with
 * SednaThermostatType, since a Sedna thermostat of another sub type is read as a Marsus one.
 */
public enum MarsusThermostatType {
    THREE_SPEED_FAN_COIL(1),
    WARM_WATER_PACKAGE(2),
    EVAPORATIVE_COOLER(3),
    UNKNOWN(-1);

    private final int value;

    MarsusThermostatType(int value) {
        this.value = value;
    }

    /**
     * An unlisted code gives UNKNOWN.
     */
    public static MarsusThermostatType fromInt(int value) {
        for (MarsusThermostatType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return UNKNOWN;
    }

    public int getValue() {
        return value;
    }
}
