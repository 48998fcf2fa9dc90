/*
 * Decodes the fan code of a cooler bind condition by scanning the constants in declaration order,
 * and getValue gives the code back, so a stored picker position round-trips.
 */
package com.privifen.clientapp.utility.automationEventType;

/**
 * Value of an evaporative cooler's fan in a bind condition, in the order the picker lists them: 0
 * off, 1 slow, 2 fast, 3 change.
 */
public enum CoolerFanEventType {
    OFF(0),
    SLOW(1),
    FAST(2),
    TOGGLE(3),
    UNKNOWN(-1);

    private final int value;

    CoolerFanEventType(int value) {
        this.value = value;
    }

    /**
     * A null or unlisted code gives UNKNOWN, so a switch over the result falls to its default.
     */
    public static CoolerFanEventType fromValue(Integer value) {
        if (value != null) {
            for (CoolerFanEventType type : values()) {
                // fromValue(3) gives TOGGLE, while fromValue(4) finds no match and falls through
                // to UNKNOWN.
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
