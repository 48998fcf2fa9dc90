/*
 * Maps the integer subject code of a log entry to an enum constant and back: fromInt reads a
 * stored code and getValue gives the code to store.
 */
package com.privifen.clientapp.data.model.type;

/**
 * Who caused a log entry. The codes match LogType's USER, SCENARIO, BIND and GATEWAY.
 */
public enum LogSubjectType {
    USER(0),
    SCENARIO(1),
    BIND(2),
    HUB(3),
    UNKNOWN(-1);

    private final int value;

    LogSubjectType(int value) {
        this.value = value;
    }

    /**
     * A null or unlisted code gives UNKNOWN, which the reports list hides.
     */
    public static LogSubjectType fromInt(Integer value) {
        if (value != null) {
            for (LogSubjectType type : values()) {
                // Comparing the int with the Integer unboxes it, so codes match by number;
                // fromInt(3) gives HUB, while fromInt(7) leaves the loop and gets UNKNOWN.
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
