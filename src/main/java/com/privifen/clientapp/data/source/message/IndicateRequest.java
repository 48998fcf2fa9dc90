/*
 * Holds the two alternative device keys as plain strings, and since the field names are the JSON
 * keys, device_id keeps its underscore in its getter and setter names too.
 */
package com.privifen.clientapp.data.source.message;

/**
 * Body of indicate_device: makes a device blink. A joined device is named by its mac, a device
 * still being added by the device_id of its search result.
 */
public class IndicateRequest {

    private String mac;
    private String device_id;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }
}
