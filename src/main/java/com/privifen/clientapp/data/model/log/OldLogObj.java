/*
 * Log record that keeps its log type as a raw integer under JSON key log_type and exposes it as a
 * LogType, alongside date, device, user uuid, device MAC, the text_fa and text_en texts, device
 * type and a bind id.
 */
package com.privifen.clientapp.data.model.log;

import com.google.gson.annotations.SerializedName;
import com.privifen.clientapp.data.model.type.DeviceType;
import com.privifen.clientapp.data.model.type.LogType;

public class OldLogObj extends BasicLog {

    /**
     * Holds the integer from LogType.getValue(); getType converts it back through LogType.fromInt
     * on every call.
     */
    @SerializedName("log_type")
    Integer type;
    String date;
    String device;
    String user_uuid;

    @SerializedName("device_mac")
    String deviceMac;

    @SerializedName("text_fa")
    String textFa;

    @SerializedName("text_en")
    String textEn;

    /**
     * Unlike type, this field holds the DeviceType enum itself, so no integer conversion happens
     * in its getter or setter, in contrast to BaseDeviceAction.
     */
    @SerializedName("device_type")
    DeviceType deviceType;

    /**
     * Has no SerializedName, so under Gson's default naming its JSON name is the field name
     * bind_id.
     */
    Integer bind_id;

    public OldLogObj() {
    }


    public LogType getType() {
        return LogType.fromInt(this.type);
    }

    /**
     * The argument must not be null, since getValue() is called on it.
     */
    public void setType(LogType type) {
        this.type = type.getValue();
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getUser_uuid() {
        return user_uuid;
    }

    public void setUser_uuid(String user_uuid) {
        this.user_uuid = user_uuid;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public String getTextFa() {
        return textFa;
    }

    public void setTextFa(String textFa) {
        this.textFa = textFa;
    }

    public String getTextEn() {
        return textEn;
    }

    public void setTextEn(String textEn) {
        this.textEn = textEn;
    }


    public Integer getBind_id() {
        return bind_id;
    }

    public void setBind_id(Integer bind_id) {
        this.bind_id = bind_id;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
    }
}
