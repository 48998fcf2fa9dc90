/*
 * Bindable device kinds, each with an integer code; fromInt decodes a code through a switch and
 * getValue returns it. Codes are not contiguous: 7, 12, 21 and 22 have no constant, and any
 * unlisted code, including UNKNOWN's own -1, decodes to UNKNOWN.
 */
package com.privifen.clientapp.data.model.type;

public enum BindDeviceType {
    DOOR(0),
    DPST(1),
    COOLER(2),
    MOTION(3),
    PLUG(4),
    DPST_ONE_POLE(5),
    TERMO(6),
    IR_REMOTE(8),
    TV_IR_REMOTE(9),
    SPLIT_IR_REMOTE(10),
    FAN_IR_REMOTE(11),
    SIREN(13),
    HOME_THEATRE_REMOTE(14),
    SOUND_BAR_IR_REMOTE(15),
    RECEIVER_IR_REMOTE(16),
    PROJECTOR_IR_REMOTE(17),
    CALL(18),
    SMS(19),
    EMAIL(20),
    CURTAIN(23),
    UNKNOWN(-1);
    /**
     * Code given to the constructor; fromInt does not read it but repeats each code by hand, so
     * the two must be kept in step.
     */
    private final int value;

    BindDeviceType(int newValue) {
        value = newValue;
    }

    /**
     * Example: fromInt(10) returns SPLIT_IR_REMOTE, while fromInt(7) and fromInt(12) hit the
     * default branch and return UNKNOWN. A new constant needs a matching case here, or its code
     * will decode as UNKNOWN.
     */
    public static BindDeviceType fromInt(int val) {
        switch (val) {
            case 0:
                return DOOR;
            case 1:
                return DPST;
            case 2:
                return COOLER;
            case 3:
                return MOTION;
            case 4:
                return PLUG;
            case 5:
                return DPST_ONE_POLE;
            case 6:
                return TERMO;
            case 8:
                return IR_REMOTE;
            case 9:
                return TV_IR_REMOTE;
            case 10:
                return SPLIT_IR_REMOTE;
            case 11:
                return FAN_IR_REMOTE;
            case 13:
                return SIREN;
            case 14:
                return HOME_THEATRE_REMOTE;
            case 15:
                return SOUND_BAR_IR_REMOTE;
            case 16:
                return RECEIVER_IR_REMOTE;
            case 17:
                return PROJECTOR_IR_REMOTE;
            case 18:
                return CALL;
            case 19:
                return SMS;
            case 20:
                return EMAIL;
            case 23:
                return CURTAIN;
            default:
                return UNKNOWN;
        }
    }

    public int getValue() {
        return value;
    }

    /**
     * Picks the text by comparing getValue() against numbers in an if-chain rather than by calling
     * name(), so the string returned follows that chain, not the constant's declared name.
     */
    @Override
    public String toString() {
        if (getValue() == 0) {
            return "DOOR";
        } else if (getValue() == 1) {
            return "DPST";
        } else if (getValue() == 2) {
            return "COOLER";
        } else if (getValue() == 3) {
            return "MOTION";
        } else if (getValue() == 4) {
            return "PLUG";
        } else if (getValue() == 5) {
            return "DPST_ONE_POLE";
        } else if (getValue() == 6) {
            return "TERMO";
        } else if (getValue() == 8) {
            return "IR_REMOTE";
        } else if (getValue() == 9) {
            return "TV_IR_REMOTE";
        } else if (getValue() == 10) {
            return "SPLIT_IR_REMOTE";
        } else if (getValue() == 11) {
            return "FAN_IR_REMOTE";
        } else if (getValue() == 13) {
            return "SIERN";
        } else if (getValue() == 14) {
            return "HOME_THEATRE_REMOTE";
        } else if (getValue() == 500) {
            return "CAMERA";
        } else if (getValue() == 15) {
            return "SOUND_BAR_IR_REMOTE";
        } else if (getValue() == 16) {
            return "RECEIVER_IR_REMOTE";
        } else if (getValue() == 23) {
            return "CURTAIN";
        } else if (getValue() == 17) {
            return "PROJECTOR_IR_REMOTE";
        } else if (getValue() == 1500) {
            return "SMS";
        } else if (getValue() == 1600) {
            return "EMAIL";
        } else if (getValue() == 1700) {
            return "CALL";
        } else if (getValue() == 99) {
            return "NOTIF";
        } else {
            return "UNKNOWN";
        }
    }
}
