/*
 * Base body for device state changes, read from change_state notifications and also usable in
 * requests. The type is kept as its raw Integer code and is converted to DeviceType only in
 * getType and setType, so the JSON carries the number. Only mac and type have setters; the other
 * four fields are only read here.
 */
package com.privifen.clientapp.data.source.message.changeStateNotification;

import com.google.gson.annotations.SerializedName;
import com.privifen.clientapp.data.model.type.DeviceType;

/**
 * What every change_state body carries, whatever the device: its mac and type code, and the
 * basic state that device_list items also hold. The subclasses add the per-device keys. Every
 * field is boxed, so a key missing from a notification stays null and a request leaves it out.
 */
public class BasicChangeStateNotificationMessageBody {

    @SerializedName("mac")
    private String mac;

    @SerializedName("type")
    private Integer type;

    @SerializedName("active")
    private Boolean active;

    @SerializedName("name")
    private String name;

    @SerializedName("ota_exists")
    private Boolean otaExists;

    @SerializedName("version_name")
    private String versionName;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * Null when no type was carried.
     */
    public DeviceType getType() {
        // fromInt is called only for a non-null code, so a body without a type key returns null
        // from here instead of any DeviceType constant.
        return type == null ? null : DeviceType.fromInt(type);
    }

    /**
     * Stores the type's code; a null type clears it.
     */
    public void setType(DeviceType type) {
        // Stores the numeric code through getValue, so the serialized type key holds a number
        // rather than the name of the constant.
        this.type = type == null ? null : type.getValue();
    }

    /**
     * Returns the boxed Boolean as stored, so a caller must check for null before unboxing it.
     */
    public Boolean isActive() {
        return active;
    }

    public String getName() {
        return name;
    }

    public Boolean getOtaExists() {
        return otaExists;
    }

    public String getVersionName() {
        return versionName;
    }
}
