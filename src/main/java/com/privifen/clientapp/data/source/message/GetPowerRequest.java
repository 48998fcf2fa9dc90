/*
 * Collects the fields of a power-reading query through setters only: the object is built and sent,
 * and nothing in the class reads it back.
 */
package com.privifen.clientapp.data.source.message;

/**
 * Body of get_power: a plug's power readings from one time to another ("yyyy-MM-dd HH:mm:ss"),
 * one value per step minutes. The reply echoes id.
 */
public class GetPowerRequest {

    private String mac;
    private String from;
    private String to;
    /**
     * step and id are primitive ints, so one that is never set holds 0 rather than null, unlike
     * the three string fields.
     */
    private int step;
    private int id;

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setId(int id) {
        this.id = id;
    }
}
