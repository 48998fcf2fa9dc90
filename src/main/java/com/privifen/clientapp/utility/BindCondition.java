/*
 * Serializable value holder that describes a condition in three groups: a source (event type,
 * device and event), an optional delay, and an optional period given by start and end strings.
 * Each enable flag is stored apart from its values, and nothing here checks one against the other,
 * so the getters return the delay time and the period times whether or not the matching flag is
 * set.
 */
package com.privifen.clientapp.utility;

import com.privifen.clientapp.data.model.device.DeviceObj;

import java.io.Serializable;

public class BindCondition implements Serializable
{
    //source
    int eventType;
    DeviceObj sourceDevice;
    int sourceEvent;

    public int getEventType() {
        return this.eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public DeviceObj getSourceDevice() {
        return this.sourceDevice;
    }

    public void setSourceDevice(DeviceObj sourceDevice) {
        this.sourceDevice = sourceDevice;
    }

    public int getSourceEvent() {
        return this.sourceEvent;
    }

    public void setSourceEvent(int sourceEvent) {
        this.sourceEvent = sourceEvent;
    }

    //...........delay...........
    boolean delayEnable;
    /**
     * Defaults to 0 when never set, like the other int fields, while fromTime and endTime default
     * to null.
     */
    int delayTime;

    public int getDelayTime() {
        return this.delayTime;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }


    //..............period.............
    boolean periodEnable;
    String fromTime;
    String endTime;

    public String getFromTime() {
        return this.fromTime;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public boolean isDelayEnable() {
        return this.delayEnable;
    }

    public void setDelayEnable(boolean delayEnable) {
        this.delayEnable = delayEnable;
    }

    public boolean isPeriodEnable() {
        return this.periodEnable;
    }

    public void setPeriodEnable(boolean periodEnable) {
        this.periodEnable = periodEnable;
    }
}
