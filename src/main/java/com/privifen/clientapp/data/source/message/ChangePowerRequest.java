/*
 * Plain bean pairing a device MAC string with a power value; power is a signed byte, so it can
 * only hold -128 to 127.
 */
package com.privifen.clientapp.data.source.message;

public class ChangePowerRequest {
    private String mac;
    private byte power;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public byte getPower() {
        return power;
    }

    public void setPower(byte power) {
        this.power = power;
    }

}
