/*
 * Builds the start_search request: the constructor fixes the sub-event, and the caller sets the
 * device type codes and, for Wi-Fi devices, the network's name and password.
 */
package com.privifen.clientapp.data.source.message.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * add_device with sub_event start_search: the hub looks for devices of these type codes and gives
 * Wi-Fi devices the network name and password.
 */
public class StartSearchDeviceRequest extends AddDeviceRequest {

    /**
     * Gson writes this list under device_types, while ssid and password go out under their own
     * field names.
     */
    @SerializedName("device_types")
    private List<Integer> deviceTypes;

    private String ssid;

    private String password;

    public StartSearchDeviceRequest() {
        // Callers never choose the sub-event, because it is fixed here.
        super(AddDeviceRequestType.START_SEARCH);
    }

    public List<Integer> getDeviceTypes() {
        return deviceTypes;
    }

    public void setDeviceTypes(List<Integer> deviceTypes) {
        this.deviceTypes = deviceTypes;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
