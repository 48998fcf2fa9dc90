/*
 * Extends the thermostat model with a raw operating mode, a scenario code and a scenario flag,
 * decoding mode and scenario through their own enums with UNKNOWN fallbacks. The inherited
 * motor-speed-enable accessors are overridden to use a field declared here, so for this type they
 * bypass the parent's private field. isActionRedundant compares an incoming thermostat action with
 * the stored on state, mode, fan speed, goal temperature and scenario. getCloneableObject seeds a
 * new instance with the active flag, set-point limits, mode and scenario values.
 */
package com.privifen.clientapp.data.model.device;

import com.privifen.clientapp.data.model.deviceActions.BaseDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.SednaThermostatDeviceAction;

import java.io.Serializable;

public class VolkanDevice extends SednaThermostatDevice implements Serializable {


    public boolean isToBeDeletedIsEconomy() {
        return toBeDeletedIsEconomy;
    }

    public void setToBeDeletedIsEconomy(boolean toBeDeletedIsEconomy) {
        this.toBeDeletedIsEconomy = toBeDeletedIsEconomy;
    }

    public boolean isScenario_enable() {
        return scenario_enable;
    }

    public void setScenario_enable(boolean scenario_enable) {
        this.scenario_enable = scenario_enable;
    }

    /**
     * this field will be deleted! don't use it! !!!
     */
    boolean toBeDeletedIsEconomy;

    /**
     * Raw mode code that getMode decodes, while isActionRedundant compares it directly as an int.
     */
    int mode;

    boolean scenario_enable;
    /**
     * Raw scenario code; getScenario maps it through VolkanScenario, so any value outside 0..3
     * reads back as UNKNOWN.
     */
    int scenario;

    /**
     * this field will be deleted! don't use it! !!!
     */
    boolean toBeDeletedmode_enable;


    /**
     * this field will be deleted! don't use it! !!!
     */
    boolean toBeDeletedmotor_speed_enable;

    public enum VolkanMode {
        COOLING(0),
        HEATING(1),
        UNKNOWN(2);

        private final int value;

        private VolkanMode(int value) {
            this.value = value;
        }

        public static VolkanMode fromInt(int value) {
            switch (value) {
                case 0:
                    return COOLING;
                case 1:
                    return HEATING;
                case 2:
                default:
                    return UNKNOWN;
            }
        }

        public int getValue() {
            return value;
        }

        @Override
        public String toString() {
            return "VolkanMode{" +
                    "value=" + value +
                    '}';
        }
    }

    /**
     * this field will be deleted! don't use it! !!!
     */
    public boolean isToBeDeletedmode_enable() {
        return toBeDeletedmode_enable;
    }

    /**
     * this field will be deleted! don't use it! !!!
     */
    public void setToBeDeletedmode_enable(boolean mode_enable) {
        this.toBeDeletedmode_enable = mode_enable;
    }

    /**
     * this field will be deleted! don't use it! !!!
     */
    @Override
    public boolean isToBeDeletedmotor_speed_enable() {
        return toBeDeletedmotor_speed_enable;
    }

    /**
     * this field will be deleted! don't use it! !!!
     */
    @Override
    public void setToBeDeletedmotor_speed_enable(boolean motor_speed_enable) {
        this.toBeDeletedmotor_speed_enable = motor_speed_enable;
    }

    public VolkanMode getMode() {
        return VolkanMode.fromInt(mode);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public enum VolkanScenario {
        MANUAL(0),
        LEAVE(1),
        SLEEP(2),
        TURBO(3),
        /**
         * UNKNOWN carries -1 here, unlike VolkanMode, where it is 2.
         */
        UNKNOWN(-1);

        private final int value;

        private VolkanScenario(int value) {
            this.value = value;
        }

        public static VolkanScenario fromInt(int value) {
            switch (value) {
                case 0:
                    return MANUAL;
                case 1:
                    return LEAVE;
                case 2:
                    return SLEEP;
                case 3:
                    return TURBO;
                default:
                    return UNKNOWN;
            }
        }

        public int getValue() {
            return value;
        }

        @Override
        public String toString() {
            return "VolkanScenario{" +
                    "value=" + value +
                    '}';
        }
    }

    public VolkanScenario getScenario() {
        return VolkanScenario.fromInt(scenario);
    }

    public void setScenario(int scenario) {
        this.scenario = scenario;
    }

    @Override
    public boolean isActionRedundant(BaseDeviceAction newAction) {

        SednaThermostatDeviceAction action = (SednaThermostatDeviceAction) newAction;
        // True only when all five values match. With a stored scenario of 5,
        // getScenario().getValue() yields -1, so an action carrying scenario 5 is not redundant.
        // Motor speed goes through the same decoding before the comparison, and goal temperatures
        // must be exactly equal floats.
        return !(action.getIs_on() != getIs_on() || action.getMode() != mode
                || action.getFan_speed() != getMotor_speed().getValue() ||
                action.getGoalTemperature() != getGoalTemperature() || action.getScenario() != getScenario().getValue());
    }

    @Override
    protected DeviceObj getCloneableObject() {
        // Copies only the values set below; the on state, goal temperature, motor speed and the
        // rest start at their defaults in the new instance.
        VolkanDevice device = new VolkanDevice();
        device.setActive(isActive());
        device.setSetPointMax(getSetPointMax());
        device.setSetPointMin(getSetPointMin());
        device.scenario = scenario;
        device.mode = mode;
        device.scenario_enable = scenario_enable;
        return device;
    }


}
