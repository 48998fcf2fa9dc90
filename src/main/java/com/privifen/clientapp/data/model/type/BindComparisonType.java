/*
 * Codes 0 to 2 map to the three constants through a linear scan of values(), and getValue gives
 * the code back; e.g. 1 is EQUAL.
 */
package com.privifen.clientapp.data.model.type;

/**
 * How a measured value is compared with a bind's threshold. Screens switch over exactly these
 * three, so there is no UNKNOWN; an unlisted code gives null.
 */
public enum BindComparisonType {
    LOWER(0),
    EQUAL(1),
    GREATER(2);

    private final int value;

    BindComparisonType(int value) {
        this.value = value;
    }

    /**
     * This takes an int, so a caller holding an Integer checks for null first, as BindTemperature
     * does.
     */
    public static BindComparisonType fromValue(int value) {
        for (BindComparisonType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }
}
