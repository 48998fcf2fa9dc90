/*
 * Extends RemoteDevice with a second list of sub-devices chosen for a scenario, filled through
 * addSelected_devices or replaced with the setter. The copy constructor copies only the
 * RemoteDevice properties. clone then shares both lists with the source.
 */
package com.privifen.clientapp.data.model.device.tuya;

import java.util.ArrayList;
import java.util.List;

public class RemoteScenarioDevice extends RemoteDevice {

    /**
     * Starts empty so that addSelected_devices works without a prior set. After
     * setSelected_devices(null), an add would throw NullPointerException.
     */
    private List<RemoteSubDevice> selected_devices = new ArrayList<>();

    public RemoteScenarioDevice() {
    }

    /**
     * The new object starts with its own empty selected_devices list. Only clone copies that list
     * over.
     */
    public RemoteScenarioDevice(RemoteDevice remoteDevice) {
        super(remoteDevice);

    }

    public List<RemoteSubDevice> getSelected_devices() {
        return selected_devices;
    }

    public void setSelected_devices(List<RemoteSubDevice> selected_devices) {
        this.selected_devices = selected_devices;
    }

    public void addSelected_devices(RemoteSubDevice subDevice) {
        selected_devices.add(subDevice);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Builds the copy through the copy constructor, not super.clone. Then it shares this
        // object's selected_devices list, so adding to one object's selection shows in the other.
        RemoteScenarioDevice remoteDevice = new RemoteScenarioDevice(this);
        remoteDevice.selected_devices = this.selected_devices;

        return remoteDevice;
    }
}
