/*
 * Maps a thermostat's numeric sub-type code to an enum constant and back; fromInt searches the
 * constants and getValue returns the stored code.
 */
package com.privifen.clientapp.utility;

/**
 * Kind of Sedna thermostat, sent as "sub_type"; only VOLKAN has its own device class.
 */
public enum SednaThermostatType {
    VOLKAN(0),
    UNKNOWN(-1);

    private final int value;

    SednaThermostatType(int value) {
        this.value = value;
    }

    /**
     * An unlisted code gives UNKNOWN.
     */
    public static SednaThermostatType fromInt(int value) {
        // The scan also matches UNKNOWN's own code: fromInt(0) gives VOLKAN, while fromInt(-1) and
        // fromInt(5) both give UNKNOWN.
        for (SednaThermostatType type : values()) {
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
