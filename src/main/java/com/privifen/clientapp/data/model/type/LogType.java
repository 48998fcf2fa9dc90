/*
 * Maps the integer kind code of a log entry to an enum constant and back: fromInt turns a received
 * code into a constant and getValue gives its number.
 */
package com.privifen.clientapp.data.model.type;

/**
 * What a log entry is about; picks its icon in the reports list.
 */
public enum LogType {
    USER(0),
    SCENARIO(1),
    BIND(2),
    GATEWAY(3),
    DEVICE(4),
    MANUALLY(5),
    UNKNOWN(-1);

    private final int value;

    LogType(int value) {
        this.value = value;
    }

    /**
     * A null or unlisted code gives UNKNOWN, so a switch over the result never meets null.
     */
    public static LogType fromInt(Integer value) {
        if (value != null) {
            for (LogType type : values()) {
                // Each call scans values() in declaration order; fromInt(5) gives MANUALLY, and
                // fromInt(-1) reaches UNKNOWN inside the loop rather than through the fallback.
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
