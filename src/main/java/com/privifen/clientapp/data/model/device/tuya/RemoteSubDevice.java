/*
 * Models one remote-controlled sub-device: an on/off flag, a mode, a set point, swing and fan
 * values, and the per-mode ConfigPerMode limits. The mode is kept as a raw Integer and exposed
 * through the Mode enum, whose values 0 to 4 are the same numbers used as ConfigPerMode keys.
 * FanSpeed gives a similar int-to-name mapping. getCloneableObject returns a fresh empty instance,
 * so none of these fields carry over into a clone.
 */
package com.privifen.clientapp.data.model.device.tuya;

import com.privifen.clientapp.data.model.device.DeviceObj;

public class RemoteSubDevice extends DeviceObj {
    Integer action;
    Integer channel;
    private Boolean is_on;

    /**
     * Kept as the raw number rather than a Mode. Any integer can be stored here, and getMode maps
     * it on read.
     */
    private Integer mode;

    private Integer set_point;
    private Integer v_swing;
    private Integer h_swing;
    private Integer fan;

    public ConfigPerMode config_per_mode;

    public Boolean getIs_on() {
        return is_on;
    }

    public void setIs_on(Boolean is_on) {
        this.is_on = is_on;
    }

    public ConfigPerMode getConfig_per_mode() {
        return config_per_mode;
    }

    public void setConfig_per_mode(ConfigPerMode config_per_mode) {
        this.config_per_mode = config_per_mode;
    }

    public Integer getSet_point() {
        return set_point;
    }

    public void setSet_point(Integer set_point) {
        this.set_point = set_point;
    }

    public Mode getMode() {
        // Null maps to UNKNOWN, and so does any number outside 0 to 4. For example, a stored 7
        // reads back as UNKNOWN, not as an error.
        return this.mode == null ? Mode.UNKNOWN : Mode.fromInt(this.mode);
    }

    public void setMode(Mode mode) {
        // Stores the enum's number, so setMode(Mode.UNKNOWN) stores -1. A null argument throws
        // NullPointerException.
        this.mode = mode.getValue();
    }

    public Integer getV_swing() {
        return v_swing;
    }

    public void setV_swing(Integer v_swing) {
        this.v_swing = v_swing;
    }

    public Integer getH_swing() {
        return h_swing;
    }

    public void setH_swing(Integer h_swing) {
        this.h_swing = h_swing;
    }

    public Integer getFan() {
        return fan;
    }

    public void setFan(Integer fan) {
        this.fan = fan;
    }

    public boolean isOn() {
        // A null is_on counts as off, so this never throws on an unset field. getIs_on still
        // returns the raw value, which may be null.
        return Boolean.TRUE.equals(is_on);
    }

    public void setOn(boolean is_on) {
        // Autoboxes, so unlike setIs_on this can never store null.
        this.is_on = is_on;
    }

    public Integer getAction() {
        return action;
    }

    public void setAction(Integer action) {
        this.action = action;
    }

    public Integer getChannel() {
        return channel;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    @Override
    protected DeviceObj getCloneableObject() {
        // Returns a new empty instance. No field of this object is copied into it.
        return new RemoteSubDevice();
    }

    /**
     * UNKNOWN carries 4, the next value after FAST. fromInt reaches UNKNOWN for 4 only through its
     * default branch.
     */
    public enum FanSpeed {
        AUTO(0),
        SLOW(1),
        MEDIUM(2),
        FAST(3),
        UNKNOWN(4);

        private final int value;

        FanSpeed(int value) {
            this.value = value;
        }

        public static FanSpeed fromInt(int value) {
            switch (value) {
                case 0:
                    return AUTO;
                case 1:
                    return SLOW;
                case 2:
                    return MEDIUM;
                case 3:
                    return FAST;
                default:
                    return UNKNOWN;
            }
        }

        public int getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Maps value back through fromInt to print the constant name. For example, SLOW prints
            // "FanSpeed{value=SLOW}".
            return "FanSpeed{" +
                    "value=" + fromInt(value).name() +
                    '}';
        }
    }

    public enum Mode {
        AUTO(0),
        SNOWY(1),
        DRY(2),
        SUNNY(3),
        FAN(4),
        /**
         * -1 is outside the 0 to 4 range of ConfigPerMode keys, so no per-mode config is keyed to
         * UNKNOWN.
         */
        UNKNOWN(-1);

        private final int value;

        Mode(int value) {
            this.value = value;
        }

        /**
         * Each case mirrors a constructor argument above. Any other input, including -1, falls to
         * UNKNOWN.
         */
        public static Mode fromInt(int value) {
            switch (value) {
                case 0:
                    return AUTO;
                case 1:
                    return SNOWY;
                case 2:
                    return DRY;
                case 3:
                    return SUNNY;
                case 4:
                    return FAN;
                default:
                    return UNKNOWN;
            }
        }

        public int getValue() {
            return value;
        }
    }
}
