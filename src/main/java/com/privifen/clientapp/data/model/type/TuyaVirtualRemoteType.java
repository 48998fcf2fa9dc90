/*
 * Holds the DeviceType per-appliance IR remote codes under the same numbers, so getValue here
 * equals DeviceType.getValue for the matching constant.
 */
package com.privifen.clientapp.data.model.type;

public enum TuyaVirtualRemoteType {
    TV_IR_REMOTE(9),
    SPLIT_IR_REMOTE(10),
    FAN_IR_REMOTE(11),
    HOME_THEATRE_REMOTE(14),
    SOUND_BAR_IR_REMOTE(15),
    RECEIVER_IR_REMOTE(16),
    PROJECTOR_IR_REMOTE(17),
    UNKNOWN(-1);

    TuyaVirtualRemoteType(int i) {
        this.value = i;
    }

    private int value;

    /**
     * As an instance method, it needs an existing constant as receiver, e.g. UNKNOWN.fromInt(10)
     * gives SPLIT_IR_REMOTE; other codes give UNKNOWN.
     */
    public TuyaVirtualRemoteType fromInt(int value) {
        return switch (value) {
            case 9 -> TV_IR_REMOTE;
            case 10 -> SPLIT_IR_REMOTE;
            case 11 -> FAN_IR_REMOTE;
            case 14 -> HOME_THEATRE_REMOTE;
            case 15 -> SOUND_BAR_IR_REMOTE;
            case 16 -> RECEIVER_IR_REMOTE;
            case 17 -> PROJECTOR_IR_REMOTE;
            default -> UNKNOWN;
        };
    }

    public int getValue() {
        return value;
    }
}
