/*
 * Holds the state of a thermostat-style device as read from JSON by Gson, with @SerializedName
 * mapping some snake_case keys onto fields and the other fields using their own names as keys. The
 * motor speed is kept as the raw integer that was read and is turned into the EngineState enum
 * only when read back. The nested enums translate integer codes into named modes and fan speeds,
 * falling back to UNKNOWN for codes they do not list. Setters simply overwrite fields and do no
 * range checking against the set-point limits.
 */
package com.privifen.clientapp.data.model.device;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SednaThermostatDevice extends DeviceObj implements Serializable {

    @SerializedName("sub_type")
    private int thermostatType;

    private boolean is_on;


    private boolean is_economy;

    private float temperature;

    @SerializedName("set_point")
    private float goalTemperature;

    private boolean set_point_enable;

    public enum ThermostatMode {
        COOLING(0),
        HEATING(1),
        UNKNOWN(2);

        private final int value;

        private ThermostatMode(int value) {
            this.value = value;
        }

        /**
         * Any code other than 0 or 1 gives UNKNOWN, so fromInt(7) returns UNKNOWN, whose
         * getValue() is 2, not 7.
         */
        public static ThermostatMode fromInt(int value) {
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
            return "ThermostatMode{" +
                    "value=" + value +
                    '}';
        }
    }

    public enum EngineState {
        AUTO(0),
        SLOW(1),
        MEDIUM(2),
        FAST(3),
        UNKNOWN(4);

        private final int value;

        private EngineState(int value) {
            this.value = value;
        }

        /**
         * Codes 0 to 3 map directly and everything else, including negatives, becomes UNKNOWN with
         * value 4.
         */
        public static EngineState fromInt(int value) {


            switch (value) {
                case 0:
                    return AUTO;
                case 1:
                    return SLOW;
                case 2:
                    return MEDIUM;
                case 3:
                    return FAST;
                case 4:
                default:
                    return UNKNOWN;
            }
        }

        public int getValue() {
            return value;
        }

        @Override
        public String toString() {
            // The label printed is VolkanEngineState, so FAST prints as
            // VolkanEngineState{value=3}.
            return "VolkanEngineState{" +
                    "value=" + value +
                    '}';
        }
    }


    /**
     * Raw fan-speed code, stored unchecked and decoded through EngineState.fromInt by
     * getMotor_speed.
     */
    private int motor_speed;



    private boolean motor_speed_enable;

    @SerializedName("set_point_max")
    private int setPointMax = 35;

    @SerializedName("set_point_min")
    private int setPointMin = 10;


    public int getThermostatType() {
        return thermostatType;
    }

    public void setThermostatType(int thermostatType) {
        this.thermostatType = thermostatType;
    }

    public boolean getIs_on() {
        return is_on;
    }

    public void setIs_on(boolean is_on) {
        this.is_on = is_on;
    }

    public boolean isIs_economy() {
        return is_economy;
    }

    public void setIs_economy(boolean is_economy) {
        this.is_economy = is_economy;
    }

    public float getTemperature() {
        return temperature;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public float getGoalTemperature() {
        return goalTemperature;
    }

    public void setGoalTemperature(float goalTemperature) {
        this.goalTemperature = goalTemperature;
    }

    public boolean isSet_point_enable() {
        return set_point_enable;
    }

    public void setSet_point_enable(boolean set_point_enable) {
        this.set_point_enable = set_point_enable;
    }

    /**
     * Returns the decoded enum, so a stored 9 reads back as UNKNOWN and callers cannot recover the
     * original code.
     */
    public EngineState getMotor_speed() {
        return EngineState.fromInt(motor_speed);
    }

    public void setMotor_speed(int motor_speed) {
        this.motor_speed = motor_speed;
    }

    /**
     * this field will be deleted! don't use it! !!!
     */
    public boolean isToBeDeletedmotor_speed_enable() {
        return motor_speed_enable;
    }

    /**
     * this field will be deleted! don't use it! !!!
     */
    public void setToBeDeletedmotor_speed_enable(boolean motor_speed_enable) {
        this.motor_speed_enable = motor_speed_enable;
    }

    public int getSetPointMax() {

        return setPointMax;
    }

    public void setSetPointMax(int setPointMax) {
        this.setPointMax = setPointMax;
    }

    public int getSetPointMin() {

        return setPointMin;
    }

    public void setSetPointMin(int setPointMin) {
        this.setPointMin = setPointMin;
    }

    @Override
    protected DeviceObj getCloneableObject() {
        return new SednaThermostatDevice();
    }

}
