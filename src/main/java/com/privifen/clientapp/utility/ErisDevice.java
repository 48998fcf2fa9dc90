/*
 * Thermostat device subtype that adds a mode, an engine state and a scenario, exposed only through
 * getters. The fields are package-private, so only code in this package can assign them. Three
 * nested enums pair each state with an integer, and each offers fromInt to turn an integer back
 * into a constant, with any unmatched number giving UNKNOWN. Every value within an enum is
 * distinct, so fromInt(c.getValue()) returns c for each constant, and the toString methods rely on
 * that.
 */
package com.privifen.clientapp.utility;

import com.privifen.clientapp.data.model.device.SednaThermostatDevice;

public class ErisDevice extends SednaThermostatDevice {

    private static final String MODE_JSON_KEY = "mode";
    private static final String ENGINE_JSON_KEY = "motor_speed";
    private static final String SCENARIO_JSON_KEY = "scenario";

    /**
     * All three are null until assigned, and getMode returns a ThermostatMode, not the nested
     * ErisMode.
     */
    ThermostatMode mode;
    ErisEngineState engineState;
    ErisScenario scenario;

    public ThermostatMode getMode() {
        return mode;
    }
    public ErisEngineState getEngineState() {
        return engineState;
    }
    public ErisScenario getScenario() {
        return scenario;
    }


    public enum ErisMode {
        COOLING(0), HEATING(1), UNKNOWN(-1);

        private final int value;

        ErisMode(int value) {
            this.value = value;
        }

        public static ErisMode fromInt(int value) {
            switch (value) {
                case 0:
                    return COOLING;
                case 1:
                    return HEATING;
            }
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }

        @Override
        public String toString() {
            // fromInt(value).name() turns the number back into the constant and prints its
            // name, e.g. "ErisMode{value=HEATING}"; UNKNOWN's -1 also maps back to UNKNOWN.
            return "ErisMode{" +
                    "value=" + fromInt(value).name() +
                    '}';
        }
    }

    public enum ErisEngineState {
        OFF(0), SLOW(1), FAST(2), AUTO(3), UNKNOWN(-1);

        private final int value;

        ErisEngineState(int value) {
            this.value = value;
        }

        /**
         * Maps 0 to 3 onto OFF, SLOW, FAST and AUTO, and any other index, e.g. 7 or -1, gives
         * UNKNOWN.
         */
        public static ErisEngineState fromInt(int index) {
            switch (index) {
                case 0:
                    return OFF;
                case 1:
                    return SLOW;
                case 2:
                    return FAST;
                case 3:
                    return AUTO;
            }
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }

        @Override
        public String toString() {
            return "ErisEngineState{" +
                    "value=" + fromInt(value).name() +
                    '}';
        }
    }

    public enum ErisScenario {
        OFF(0), ECONOMY(1), SLEEP(2), TURBO(3), UNKNOWN(-1);

        private final int value;

        ErisScenario(int value) {
            this.value = value;
        }

        /**
         * Same scheme: 0 to 3 map to OFF, ECONOMY, SLEEP and TURBO, and anything else maps to
         * UNKNOWN, so UNKNOWN's own -1 maps back to itself.
         */
        public static ErisScenario fromInt(int index) {
            switch (index) {
                case 0:
                    return OFF;
                case 1:
                    return ECONOMY;
                case 2:
                    return SLEEP;
                case 3:
                    return TURBO;
            }
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }

        @Override
        public String toString() {
            return "ErisScenario{" +
                    "value=" + fromInt(value).name() +
                    '}';
        }
    }
}
