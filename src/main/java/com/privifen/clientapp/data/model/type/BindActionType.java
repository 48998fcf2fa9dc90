/*
 * Each constant carries the wire code given to its constructor. fromValue scans values() in order
 * and getValue gives the code back; e.g. fromValue(3) gives SMS and fromValue(9) gives UNKNOWN.
 */
package com.privifen.clientapp.data.model.type;

/**
 * What a bind action does, sent as its code under "action_type". DEVICE shares code 1 with
 * BindConditionType.DEVICE; -1 marks anything else.
 */
public enum BindActionType {
    NOTIFICATION(0),
    DEVICE(1),
    CALL(2),
    SMS(3),
    EMAIL(4),
    SCENARIO(5),
    UNKNOWN(-1);

    private final int value;

    BindActionType(int value) {
        this.value = value;
    }

    /**
     * A null or unlisted code gives UNKNOWN, never null.
     */
    public static BindActionType fromValue(Integer value) {
        // The null check comes first because comparing with the int field unboxes value.
        if (value != null) {
            for (BindActionType type : values()) {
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
