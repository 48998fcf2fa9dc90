/*
 * Represents a physical remote whose "sub_devices" JSON list holds the virtual remotes attached to
 * it.
 */
package com.privifen.clientapp.data.model.device;

import com.google.gson.annotations.SerializedName;
import com.privifen.clientapp.data.model.device.tuya.RemoteSubDevice;

import java.util.List;

public class TuyaPhysicalRemote extends DeviceObj {

    @SerializedName("sub_devices")
    private List<RemoteSubDevice> virtualRemoteList;

    public List<RemoteSubDevice> getVirtualRemoteList() {
        return virtualRemoteList;
    }

    /**
     * A missing "sub_devices" key leaves the list null, and this returns 0 instead of throwing.
     */
    public int getVirtualRemoteCount() {
        if (virtualRemoteList == null)
            return 0;
        else
            return virtualRemoteList.size();
    }

    /**
     * Stores the given list reference as is, including null.
     */
    public void setVirtualRemoteList(List<RemoteSubDevice> moduleList) {
        this.virtualRemoteList = moduleList;
    }


    @Override
    protected DeviceObj getCloneableObject() {
        return new TuyaPhysicalRemote();
    }

}
