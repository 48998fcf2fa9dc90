/*
 * Turns a cooler power code from a bind condition into a constant and back again; fromValue
 * compares the code with each constant's value in turn.
 */
package com.privifen.clientapp.utility.automationEventType;

/**
 * Value of an evaporative cooler's power in a bind condition: 0 off, 1 on, 2 change.
 */
public enum CoolerPowerEventType {
    OFF(0),
    ON(1),
    TOGGLE(2),
    UNKNOWN(-1);

    private final int value;

    CoolerPowerEventType(int value) {
        this.value = value;
    }

    /**
     * A null or unlisted code gives UNKNOWN, so a switch over the result falls to its default.
     */
    public static CoolerPowerEventType fromValue(Integer value) {
        if (value != null) {
            for (CoolerPowerEventType type : values()) {
                // For example, fromValue(1) gives ON, while fromValue(3) has no constant and ends
                // at UNKNOWN.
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
