/*
 * Serializable bean with a device MAC and a boxed power value; unlike a byte field, power may be
 * null and spans the full int range.
 */
package com.privifen.clientapp.data.source.message;

import java.io.Serializable;

public class PlugChangePowerBody implements Serializable {

    private String mac;

    private Integer power;


    public String getMac() {
        return mac;
    }


    public void setMac(String mac) {
        this.mac = mac;
    }


    public Integer getPower() {
        return power;
    }


    public void setPower(Integer power) {
        this.power = power;
    }

}
