/*
 * Adds a heating/cooling mode and a four-step fan speed to the thermostat model by decoding the
 * inherited raw mode and fan_speed integers with this class's enums. Each getter runs fromInt on
 * the stored int, and each setter stores getValue().
 */
package com.privifen.clientapp.data.model.device;

public class MarsusThreeSpeedFanCoilDevice extends MarsusThermostatDevice {

    public Mode getMode() {
        return Mode.fromInt(mode);
    }

    public void setMode(Mode mode) {
        // Setting UNKNOWN stores 2, so a raw mode of 9 that is read and written back is saved as
        // 2.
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
        return new MarsusThreeSpeedFanCoilDevice();
    }

    public enum Mode {
        HEATING(0),
        COOLING(1),
        /**
         * UNKNOWN here carries 2, not -1 as in the other enums, so a raw 2 decodes to UNKNOWN
         * through the default branch.
         */
        UNKNOWN(2);
        private final int value;

        private Mode(int value) {
            this.value = value;
        }

        public static Mode fromInt(int val) {
            switch (val) {
                case 0:
                    return HEATING;
                case 1:
                    return COOLING;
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
        /**
         * Auto is code 7 and there is no off value, so codes 0, 4, 5 and 6 all read as UNKNOWN.
         */
        AUTO(7),
        SLOW(1),
        MEDIUM(2),
        FAST(3),
        UNKNOWN(-1);
        private final int value;

        private FanSpeed(int value) {
            this.value = value;
        }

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
