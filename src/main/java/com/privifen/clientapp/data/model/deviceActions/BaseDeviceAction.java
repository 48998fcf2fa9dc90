/*
 * Holds a device's MAC address and its type as a raw integer, exposing the type as a DeviceType
 * enum; each device-specific subclass is built from an existing base action through the protected
 * copy constructor.
 */
package com.privifen.clientapp.data.model.deviceActions;

import com.privifen.clientapp.data.model.type.DeviceType;

import java.io.Serializable;

public class BaseDeviceAction implements Serializable {
    Integer type;
    String mac;

    public BaseDeviceAction() {
    }

    /**
     * Copies only mac and type, so a generic action can be turned into a specific subclass that
     * keeps the same device.
     */
    protected BaseDeviceAction(BaseDeviceAction action) {
        this.mac = action.mac;
        this.type = action.type;
    }


    public DeviceType getType() {
        return DeviceType.fromInt(this.type);
    }

    public void setType(DeviceType type) {
        this.type = type.getValue();
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
