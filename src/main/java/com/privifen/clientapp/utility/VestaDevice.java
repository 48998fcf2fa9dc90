/*
 * A thermostat device model that adds an engine speed, a mode and a pump flag to
 * SednaThermostatDevice, each read through a getter. Two enums map the integer codes 0 to 2 to
 * named states, and any other number becomes UNKNOWN.
 */
package com.privifen.clientapp.utility;

import com.privifen.clientapp.data.model.device.SednaThermostatDevice;

public class VestaDevice extends SednaThermostatDevice {
    private static final String MODE_JSON_KEY = "mode",ENGINE_JSON_KEY="motor_speed",PUMP_JSON_KEY = "pump";

    public enum VestaMode{
        MANUAL(0),
        AUTO(1),
        SEMI_AUTO(2),
        UNKNOWN(3);
        private final int value;
        VestaMode(int value) {
            this.value=value;
        }
        /**
         * Inverse of getValue for 0 to 2; any other number, including 3 and negatives, yields
         * UNKNOWN, so UNKNOWN round-trips through its own value 3.
         */
        public static VestaMode fromInt(int value) {
            switch (value) {
                case 0:
                    return VestaMode.MANUAL;
                case 1:
                    return VestaMode.AUTO;
                case 2:
                    return VestaMode.SEMI_AUTO;
                default:
                    return VestaMode.UNKNOWN;
            }
        }

        public int getValue() {
            return value;
        }

    }
    public enum VestaEngineState{
        OFF(0),
        SLOW(1),
        FAST(2),
        UNKNOWN(3);
        private final int value;
        VestaEngineState(int value) {this.value=value;}
        /**
         * Same mapping as VestaMode.fromInt: 0 OFF, 1 SLOW, 2 FAST, any other number UNKNOWN.
         */
        public static VestaEngineState fromInt(int value) {
            switch (value) {
                case 0:
                    return VestaEngineState.OFF;
                case 1:
                    return VestaEngineState.SLOW;
                case 2:
                    return VestaEngineState.FAST;
                default:
                    return VestaEngineState.UNKNOWN;
            }
        }

        @Override
        public String toString() {
            // fromInt(value) maps back to this same constant, so SLOW prints as
            // VestaEngineState{value=SLOW}.
            return "VestaEngineState{" +
                    "value=" + fromInt(value).name() +
                    '}';
        }

        public int getValue() {
            return value;
        }

    }
    /**
     * Nothing in this class assigns these fields, so they start as null, null and false; mode is
     * typed ThermostatMode, not VestaMode.
     */
    VestaEngineState engineState;
    ThermostatMode mode;
    boolean pumpState;

    public ThermostatMode getMode() {
        return mode;
    }

    public VestaEngineState getEngineState() {
        return engineState;
    }

    public boolean isPumpState() {
        return pumpState;
    }
}
