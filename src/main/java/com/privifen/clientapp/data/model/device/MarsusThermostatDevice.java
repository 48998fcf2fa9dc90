/*
 * Holds the state shared by the thermostat-style devices: type code, on flag, measured and target
 * temperature, set-point bounds, and raw mode and fan_speed integers that subclasses decode with
 * their own enums. Gson fills the fields, and @SerializedName maps JSON keys such as set_point to
 * the Java names.
 */
package com.privifen.clientapp.data.model.device;

import com.google.gson.annotations.SerializedName;
import com.privifen.clientapp.utility.MarsusThermostatType;

public class MarsusThermostatDevice extends DeviceObj {

    @SerializedName("sub_type")
    private int thermostatType; // MarsusThermostatType

    private boolean is_on;

    private float temperature;

    @SerializedName("set_point")
    private float goalTemperature;

    @SerializedName("set_point_max")
    private int setPointMax = 35;
    @SerializedName("set_point_min")
    private int setPointMin = 10;

    /**
     * Protected with no accessors here; each subclass reads and writes it through its own enum.
     */
    protected int mode;

    protected int fan_speed;

    public MarsusThermostatType getThermostatType() {
        return MarsusThermostatType.fromInt(thermostatType);
    }

    public void setThermostatType(MarsusThermostatType thermostatType) {
        this.thermostatType = thermostatType.getValue();
    }

    public boolean getIs_on() {
        return is_on;
    }

    public void setIs_on(boolean is_on) {
        this.is_on = is_on;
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
        return new MarsusThermostatDevice();
    }
}
