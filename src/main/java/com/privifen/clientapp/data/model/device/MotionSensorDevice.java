/*
 * Carries a motion sensor's detection flag and battery level, read from JSON under state and
 * battery_level.
 */
package com.privifen.clientapp.data.model.device;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MotionSensorDevice extends DeviceObj implements Serializable {

    /**
     * Starts as false, so isState returns false until a value is set or parsed.
     */
    Boolean state = false;

    @SerializedName("battery_level")
    Byte batteryLevel;

    public Boolean isState() {
        return state;
    }

    public void setState(Boolean state) {
        this.state = state;
    }

    public byte getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(byte batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    @Override
    protected DeviceObj getCloneableObject() {
        return new MotionSensorDevice();
    }
}
