/*
 * Door sensor model that adds a Boolean state and a byte battery level to DeviceObj.
 */
package com.privifen.clientapp.data.model.device;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DoorSensorDevice extends DeviceObj implements Serializable {

    //region Fields

    Boolean state = false;
    @SerializedName("battery_level")
    byte batteryLevel;

    //endregion

    //region Getters/Setters

    public Boolean isState() {
        // A null state reads as false.
        return state != null && state;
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

    //endregion


    @Override
    protected DeviceObj getCloneableObject() {
        // Returns a blank instance for DeviceObj.clone to fill in.
        return new DoorSensorDevice();
    }
}
