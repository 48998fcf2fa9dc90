/*
 * Gson fills mac, device_id and device_type from the reply, and the setters let the app fill the
 * same fields itself.
 */
package com.privifen.clientapp.data.source.message.response;

import com.google.gson.annotations.SerializedName;

/**
 * add_device reply with sub_event "device_joined_notification": the searched device (device_id)
 * joined the hub under this mac. Solo joins fill the same fields from their own replies.
 */
public class DeviceJoinedNotification extends AddDeviceResponse {

    @SerializedName("mac")
    private String mac;

    @SerializedName("device_id")
    private String deviceId;

    /**
     * This is an Integer, so a reply without device_type leaves it null rather than 0.
     */
    @SerializedName("device_type")
    private Integer deviceType;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Integer getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }
}
