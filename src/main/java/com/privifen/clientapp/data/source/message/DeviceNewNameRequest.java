/*
 * Plain holder of two strings: mac picks out the device and name is its new label, and each one
 * has a getter and a setter.
 */
package com.privifen.clientapp.data.source.message;

/**
 * Body of change_device_name: the device's mac and its new name.
 */
public class DeviceNewNameRequest {

    private String mac;
    private String name;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
