/*
 * Holds one action of a binding: its type, destination device and destination event. The fields
 * are package-private with getters for the first two, and the class is Serializable so it can
 * travel in serialized form.
 */
package com.privifen.clientapp.utility;

import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.data.model.type.BindActionType;

import java.io.Serializable;

/**
 * Destination half of the old bind format, the counterpart of BindCondition.
 */
public class BindAction implements Serializable {

    BindActionType actionType;
    DeviceObj destDevice;
    int destEvent;

    public BindActionType getActionType() {
        return actionType;
    }

    public DeviceObj getDestDevice() {
        return destDevice;
    }
}
