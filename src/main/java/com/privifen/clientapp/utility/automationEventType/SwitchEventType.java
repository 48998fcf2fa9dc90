/*
 * Decodes a lamp key's bind code into a constant, and getValue returns the integer that a picker
 * choice stores.
 */
package com.privifen.clientapp.utility.automationEventType;

/**
 * Value of a lamp key in a bind condition or action: 0 off, 1 on, 2 toggle, as the event pickers
 * list them.
 */
public enum SwitchEventType {
    OFF(0),
    ON(1),
    TOGGLE(2),
    UNKNOWN(-1);

    private final int value;

    SwitchEventType(int value) {
        this.value = value;
    }

    /**
     * A null or unlisted code gives UNKNOWN, so a switch over the result falls to its default.
     */
    public static SwitchEventType fromValue(Integer value) {
        if (value != null) {
            for (SwitchEventType type : values()) {
                // fromValue(1) gives ON; a code of 3 or higher finds no constant and ends at
                // UNKNOWN.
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
