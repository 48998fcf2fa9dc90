package com.privifen.clientapp.data.model.device;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * IR hub holding virtual remotes from "sub_devices".
 */
public class TuyaPhysicalRemote extends DeviceObj {

    @SerializedName("sub_devices")
    private List<TuyaVirtualRemote> virtualRemoteList;

    public List<TuyaVirtualRemote> getVirtualRemoteList() {
        return virtualRemoteList;
    }

    /**
     * Treats a missing list as zero remotes; getVirtualRemoteList can still return null.
     */
    public int getVirtualRemoteCount() {
        if (virtualRemoteList == null)
            return 0;
        else
            return virtualRemoteList.size();
    }

    public void setVirtualRemoteList(List<TuyaVirtualRemote> moduleList) {
        this.virtualRemoteList = moduleList;
    }


    @Override
    protected DeviceObj getCloneableObject() {
        return new TuyaPhysicalRemote();
    }

}
