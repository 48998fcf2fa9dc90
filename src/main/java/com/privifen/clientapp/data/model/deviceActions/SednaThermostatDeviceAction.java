/*
 * Thermostat action built on a base action, holding on/off state, mode, fan speed, set point,
 * scenario and a sub-type; the SerializedName annotations give fan_speed the JSON name
 * motor_speed, goalTemperature set_point and thermostatType sub_type.
 */
package com.privifen.clientapp.data.model.deviceActions;

import com.google.gson.annotations.SerializedName;
import com.privifen.clientapp.utility.SednaThermostatType;

public class SednaThermostatDeviceAction extends BaseDeviceAction {
    Boolean is_on;
    Integer mode;
    @SerializedName("motor_speed")
    Integer fan_speed;

    @SerializedName("set_point")
    Float goalTemperature;
    private Integer scenario;


    /**
     * Kept as the integer from SednaThermostatType.getValue(), so the enum itself is never stored
     * here.
     */
    @SerializedName("sub_type")
    private Integer thermostatType;

    public SednaThermostatDeviceAction(BaseDeviceAction baseDeviceAction) {
        super(baseDeviceAction);
    }

    public Boolean getIs_on() {
        return is_on;
    }

    /**
     * Takes a primitive boolean, so once set is_on can no longer be null; before the first call
     * getIs_on returns null.
     */
    public void setIs_on(boolean is_on) {
        this.is_on = is_on;
    }

    public Integer getMode() {
        return mode;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public Integer getFan_speed() {
        return fan_speed;
    }

    public void setFan_speed(Integer fan_speed) {
        this.fan_speed = fan_speed;
    }

    public Float getGoalTemperature() {
        return goalTemperature;
    }

    public void setGoalTemperature(Float goalTemperature) {
        this.goalTemperature = goalTemperature;
    }

    public Integer getScenario() {
        return scenario;
    }

    public void setScenario(Integer scenario) {
        this.scenario = scenario;
    }

    /**
     * Maps the stored integer through SednaThermostatType.fromInt, as setThermostatType stored it.
     */
    public SednaThermostatType getThermostatType() {
        return SednaThermostatType.fromInt(thermostatType);
    }

    /**
     * The argument must not be null, since getValue() is called on it before storing.
     */
    public void setThermostatType(SednaThermostatType thermostatType) {
        this.thermostatType = thermostatType.getValue();
    }
}
