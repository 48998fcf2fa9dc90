/*
 * Converts between the integer a bind stores for a relay channel and an enum constant; fromValue
 * and getValue round-trip for every listed constant.
 */
package com.privifen.clientapp.utility.automationEventType;

/**
 * Value of a relay channel in a bind condition or action: 0 off, 1 on, 2 toggle.
 */
public enum ChannelEventType {
    OFF(0),
    ON(1),
    TOGGLE(2),
    UNKNOWN(-1);

    private final int value;

    ChannelEventType(int value) {
        this.value = value;
    }

    /**
     * A null or unlisted code gives UNKNOWN, so a switch over the result falls to its default.
     */
    public static ChannelEventType fromValue(Integer value) {
        if (value != null) {
            for (ChannelEventType type : values()) {
                // The Integer is unboxed only after the null check, so fromValue(2) gives TOGGLE
                // and fromValue(-1) matches UNKNOWN's own code.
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
