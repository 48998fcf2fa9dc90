/*
 * Two-state code for a bind, shared by the siren state and power_enable; fromValue decodes it and
 * getValue encodes it.
 */
package com.privifen.clientapp.utility.automationEventType;

/**
 * On/off value in a bind, used for a siren's state and for power_enable (1 plugged in).
 */
public enum SirenEventType {
    OFF(0),
    ON(1),
    UNKNOWN(-1);

    private final int value;

    SirenEventType(int value) {
        this.value = value;
    }

    /**
     * A null or unlisted code gives UNKNOWN, so a switch over the result falls to its default.
     */
    public static SirenEventType fromValue(Integer value) {
        if (value != null) {
            for (SirenEventType type : values()) {
                // There is no toggle, so fromValue(2) gives UNKNOWN, while fromValue(1) gives ON.
                if (type.value == value) {
                    return type;
                }
            }
        }
        return UNKNOWN;
    }

    public int getValue() {
        return value;
    }
}
