/*
 * Condition kinds TIME and DEVICE with codes 0 and 1; fromValue maps a code back and sends every
 * other code, including UNKNOWN's own -1, to UNKNOWN.
 */
package com.privifen.clientapp.data.model.type;

import java.io.Serializable;

public enum BindConditionType implements Serializable {
    TIME(0),
    DEVICE(1),
    UNKNOWN(-1);
    private final int value;

    BindConditionType(int newValue) {
        value = newValue;
    }

    public static BindConditionType fromValue(int val) {
        switch (val) {
            case 0:
                return TIME;
            case 1:
                return DEVICE;
            default:
                return UNKNOWN;
        }
    }

    public int getValue() {
        return value;
    }
}
