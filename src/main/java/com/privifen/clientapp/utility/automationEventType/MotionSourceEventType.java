/*
 * Decodes a motion-sensor state code from a bind into one of three constants, and getValue returns
 * the integer for storing.
 */
package com.privifen.clientapp.utility.automationEventType;

/**
 * Value of a motion sensor's state in a bind: 1 is motion, as on the multi-sensor.
 */
public enum MotionSourceEventType {
    MOTION_NOT_SENSED(0),
    MOTION_SENSED(1),
    UNKNOWN(-1);

    private final int value;

    MotionSourceEventType(int value) {
        this.value = value;
    }

    /**
     * A null or unlisted code gives UNKNOWN, so a switch over the result falls to its default.
     */
    public static MotionSourceEventType fromValue(Integer value) {
        if (value != null) {
            for (MotionSourceEventType type : values()) {
                // There is no toggle here: fromValue(1) gives MOTION_SENSED, fromValue(0) gives
                // MOTION_NOT_SENSED, and fromValue(2) gives UNKNOWN.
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
