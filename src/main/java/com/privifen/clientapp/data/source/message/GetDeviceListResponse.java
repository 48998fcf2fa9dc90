/*
 * Holds a device list and can tidy it in place: getStructuredDeviceList drops null entries, passes
 * the rest to Utility.reOrderDevices and keeps whatever list that returns.
 */
package com.privifen.clientapp.data.source.message;

import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.utility.Utility;

import java.util.ArrayList;
import java.util.List;

public class GetDeviceListResponse {

    private List<DeviceObj> devices;

    public List<DeviceObj> getDevices() {
        return devices;
    }

    public void setDevices(List<DeviceObj> devices) {
        this.devices = devices;
    }

    /**
     * Replaces this object's list and returns this, so calls chain; for [A, null, B] only [A, B]
     * reaches reOrderDevices, and a null list is passed on as an empty one.
     */
    public GetDeviceListResponse getStructuredDeviceList() {
        ArrayList<DeviceObj> lst = new ArrayList<>();
        if (this.devices != null)
            for (DeviceObj obj : this.devices) {
                if (obj != null)
                    lst.add(obj);
            }
        this.devices = Utility.reOrderDevices(lst);
        return this;
    }


}
