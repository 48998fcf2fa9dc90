/*
 * Cooler device model that adds an engine state and a pump flag to the common DeviceObj fields.
 */
package com.privifen.clientapp.data.model.device;

import com.privifen.clientapp.utility.EnginState;

import java.io.Serializable;

public class CoolerDevice extends DeviceObj implements Serializable {

    //region Fields

    EnginState engin;
    boolean pump;

    public boolean isPump() {
        return pump;
    }

    public void setPump(boolean pump) {
        this.pump = pump;
    }

    public EnginState getEngin() {
        return engin;
    }

    public void setEngin(EnginState engin) {
        this.engin = engin;
    }

    /**
     * Returns a blank instance; DeviceObj.clone then copies only type, name and address onto it,
     * so engin and pump start at their defaults.
     */
    @Override
    protected DeviceObj getCloneableObject() {
        return new CoolerDevice();
    }
}
