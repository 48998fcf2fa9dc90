/*
 * Models a remote-control hub device whose list of RemoteSubDevice entries is filtered on read to
 * the TV and split IR remote types. The copy constructor and getCloneableObject both copy the
 * sub_devices reference rather than the list, so a copy and its source share one list and the same
 * sub-device objects. RemoteScenarioDevice builds on the copy constructor.
 */
package com.privifen.clientapp.data.model.device.tuya;

import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.data.model.type.DeviceType;

import java.util.ArrayList;
import java.util.List;

public class RemoteDevice extends DeviceObj {
    /**
     * May be null, for example when no list was set. The getter hides this by returning an empty
     * list.
     */
    private List<RemoteSubDevice> sub_devices;

    public RemoteDevice() {
    }

    /**
     * Copies only the listed DeviceObj properties; any other inherited state keeps its default.
     */
    public RemoteDevice(RemoteDevice remoteDevice) {
        this.setName(remoteDevice.getName());
        this.setDeviceType(remoteDevice.getDeviceType());
        this.setAddress(remoteDevice.getAddress());
        this.setActivateRequestInProgress(remoteDevice.isActivateRequestInProgress());
        this.setOtaExists(remoteDevice.getOtaExists());
        this.setVersionName(remoteDevice.getVersionName());
        this.setUseCustomSwitchNames(remoteDevice.getUseCustomSwitchNames());
        // Reads the field directly rather than through the filtering getter, so the full
        // unfiltered list is shared and no sub-device is marked active here.
        this.setSub_devices(remoteDevice.sub_devices);
    }

    // Marks every sub-device active and returns only the IR remote ones.
    public List<RemoteSubDevice> getSub_devices() {
        // Each call returns a new list, so adding to or removing from the result never changes the
        // stored field.
        if (sub_devices == null) {
            return new ArrayList<>();
        }
        List<RemoteSubDevice> subDevices = new ArrayList<>();
        for (RemoteSubDevice device : sub_devices) {
            // Runs for every entry before the type check, so entries left out of the result are
            // still marked active. Because the objects are shared, any copy made from this device
            // sees the change too.
            device.setActive(true);
            if (device.getDeviceType() == DeviceType.TV_IR_REMOTE || device.getDeviceType() == DeviceType.SPLIT_IR_REMOTE)
                subDevices.add(device);
        }

        return subDevices;
    }

    public void setSub_devices(List<RemoteSubDevice> sub_devices) {
        this.sub_devices = sub_devices;
    }

    @Override
    protected DeviceObj getCloneableObject() {
        try {
            // The superclass clone result is cast here. Then sub_devices is pointed at the same
            // list, not a copy. A CloneNotSupportedException is rethrown unchecked.
            RemoteDevice object = (RemoteDevice) super.clone();
            object.sub_devices = this.sub_devices;
            return object;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
