/*
 * Maps the warm water package's inherited raw mode and fan_speed integers to its own enums:
 * normal, eco and anti-freeze modes, and auto, slow, medium and fast speeds. Reads decode with
 * fromInt and writes store getValue(), so the base class fields stay plain integers.
 */
package com.privifen.clientapp.data.model.device;

public class MarsusWarmWaterPackageDevice extends MarsusThermostatDevice {

    public Mode getMode() {
        return Mode.fromInt(mode);
    }

    public void setMode(Mode mode) {
        // UNKNOWN stores -1, so an unrecognised code such as 4 does not survive a read followed by
        // a write.
        this.mode = mode.getValue();
    }

    public FanSpeed getFan_speed() {
        return FanSpeed.fromInt(fan_speed);
    }

    public void setFan_speed(FanSpeed fan_speed) {
        this.fan_speed = fan_speed.getValue();
    }

    @Override
    protected DeviceObj getCloneableObject() {
        // Returns a new empty instance of this subclass, so the runtime type stays the warm water
        // package.
        return new MarsusWarmWaterPackageDevice();
    }

    public enum Mode {
        NORMAL(0),
        ECO(1),
        ANTI_FREEZE(2),
        UNKNOWN(-1);
        private final int value;

        private Mode(int value) {
            this.value = value;
        }

        public static Mode fromInt(int val) {
            switch (val) {
                case 0:
                    return NORMAL;
                case 1:
                    return ECO;
                case 2:
                    return ANTI_FREEZE;
                default:
                    return UNKNOWN;
            }
        }

        public int getValue() {
            return value;
        }

        @Override
        public String toString() {
            return "ThreeSpeedFanCoilMode{" +
                    "value=" + value +
                    '}';
        }
    }

    public enum FanSpeed {
        AUTO(7),
        SLOW(1),
        MEDIUM(2),
        FAST(3),
        UNKNOWN(-1);
        private final int value;

        private FanSpeed(int value) {
            this.value = value;
        }

        /**
         * Code 7 is auto and 1 to 3 are increasing speeds; 0 and 4 to 6 fall through to UNKNOWN.
         */
        public static FanSpeed fromInt(int val) {
            switch (val) {
                case 7:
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
            return "ThreeSpeedFanCoilSpeed{" +
                    "value=" + value +
                    '}';
        }
    }
}
