/*
 * Decodes the door-sensor state stored in a bind: fromValue searches the constants for the code,
 * and getValue returns the integer to store again.
 */
package com.privifen.clientapp.utility.automationEventType;

/**
 * Value of a door sensor's state in a bind: 0 closed, 1 open (the sensor's state true is open), 2
 * either.
 */
public enum DoorSourceEventType {
    CLOSE(0),
    OPEN(1),
    TOGGLE(2),
    UNKNOWN(-1);

    private final int value;

    DoorSourceEventType(int value) {
        this.value = value;
    }

    /**
     * A null or unlisted code gives UNKNOWN, so a switch over the result falls to its default.
     */
    public static DoorSourceEventType fromValue(Integer value) {
        if (value != null) {
            for (DoorSourceEventType type : values()) {
                // The code is unboxed only after the null check, so fromValue(1) gives OPEN and
                // fromValue(2) gives TOGGLE, the either case.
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
