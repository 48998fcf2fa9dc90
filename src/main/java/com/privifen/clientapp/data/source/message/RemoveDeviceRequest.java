/*
 * Single-string body: the mac is stored and returned as given, with no check of its format.
 */
package com.privifen.clientapp.data.source.message;

/**
 * Body of remove_device: the mac of the device to delete.
 */
public class RemoveDeviceRequest {

    private String mac;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
