/*
 * Represents a smart plug's on state and reported power draw, and decides whether a plug action
 * would change nothing.
 */
package com.privifen.clientapp.data.model.device;

import com.google.gson.annotations.SerializedName;
import com.privifen.clientapp.data.model.deviceActions.BaseDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.PlugDeviceAction;

import java.io.Serializable;

public class PlugDevice extends DeviceObj implements Serializable {
    Boolean state;
    @SerializedName("power")
    Double currentPower;

    public Double getCurrentPower() {
        return currentPower;
    }

    public void setCurrentPower(Double currentPower) {
        this.currentPower = currentPower;
    }

    public Boolean isState() {
        return state;
    }

    public void setState(Boolean state) {
        this.state = state;
    }

    @Override
    public boolean isActionRedundant(BaseDeviceAction action) {
        return ((PlugDeviceAction) action).getState() == state;
    }

    @Override
    protected DeviceObj getCloneableObject() {
        return new PlugDevice();
    }


}
