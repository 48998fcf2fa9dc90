/*
 * Models an evaporative cooler on top of the shared thermostat state. It adds a pump flag and
 * decodes the inherited raw mode and fan_speed integers through its own Pump, Mode and FanSpeed
 * enums. Getters turn the stored int into an enum with fromInt, and setters store getValue(), so
 * the fields stay plain integers while callers work with enums.
 */
package com.privifen.clientapp.data.model.device;

public class MarsusEvaporateCoolerDevice extends MarsusThermostatDevice {

    /**
     * Raw pump code as received. Only 0 and 1 have a named meaning; any other value reads back as
     * UNKNOWN.
     */
    private int pump;

    public Pump getPump() {
        return Pump.fromInt(pump);
    }

    public void setPump(Pump pump) {
        this.pump = pump.getValue();
    }

    public Mode getMode() {
        return Mode.fromInt(mode);
    }

    public void setMode(Mode mode) {
        // Writing UNKNOWN stores -1, so a raw mode of 5 that is read and then written back becomes
        // -1, not 5.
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
        // Returns a new empty cooler rather than a plain thermostat, which keeps the runtime type
        // of the subclass.
        return new MarsusEvaporateCoolerDevice();
    }

    public enum Pump {
        OFF(0),
        ON(1),
        UNKNOWN(-1);
        private final int value;

        private Pump(int value) {
            this.value = value;
        }

        /**
         * Maps only 0 and 1; every other input, including -1, falls through to UNKNOWN.
         */
        public static Pump fromInt(int val) {
            switch (val) {
                case 0:
                    return OFF;
                case 1:
                    return ON;
                default:
                    return UNKNOWN;
            }
        }

        public int getValue() {
            return value;
        }

        @Override
        public String toString() {
            return "ThreeSpeedFanCoilPump{" +
                    "value=" + value +
                    '}';
        }
    }

    public enum Mode {
        MANUAL(0),
        AUTO(1),
        TIMER(2),
        UNKNOWN(-1);
        private final int value;

        private Mode(int value) {
            this.value = value;
        }

        public static Mode fromInt(int val) {
            switch (val) {
                case 0:
                    return MANUAL;
                case 1:
                    return AUTO;
                case 2:
                    return TIMER;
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

    /**
     * Unlike the fan-coil and warm water enums, speeds here are 0 off, 1 slow and 2 fast, with no
     * auto value.
     */
    public enum FanSpeed {
        OFF(0),
        SLOW(1),
        FAST(2),
        UNKNOWN(-1);
        private final int value;

        private FanSpeed(int value) {
            this.value = value;
        }

        public static FanSpeed fromInt(int val) {
            switch (val) {
                case 1:
                    return SLOW;
                case 2:
                    return FAST;
                case 0:
                    return OFF;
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
