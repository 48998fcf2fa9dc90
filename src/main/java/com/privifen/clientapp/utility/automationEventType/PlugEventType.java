/*
 * Converts a plug's bind code into a constant by a linear search, and getValue returns the code
 * for storing again.
 */
package com.privifen.clientapp.utility.automationEventType;

/**
 * Value of a plug's state in a bind condition or action: 0 off, 1 on, 2 toggle.
 */
public enum PlugEventType {
    OFF(0),
    ON(1),
    TOGGLE(2),
    UNKNOWN(-1);

    private final int value;

    PlugEventType(int value) {
        this.value = value;
    }

    /**
     * A null or unlisted code gives UNKNOWN, so a switch over the result falls to its default.
     */
    public static PlugEventType fromValue(Integer value) {
        if (value != null) {
            for (PlugEventType type : values()) {
                // fromValue(0) gives OFF and fromValue(2) gives TOGGLE; any other code reaches
                // UNKNOWN after the loop.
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
