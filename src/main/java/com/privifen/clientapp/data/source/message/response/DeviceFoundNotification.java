/*
 * Describes a device found during a search: id, name, brand, model, firmware version, address,
 * type code, serial id and token. The type is kept as a raw integer and decoded through DeviceType
 * when read. deviceTypeGridWidth uses that decoded type to give a layout width of 1 or 2.
 */
package com.privifen.clientapp.data.source.message.response;

import com.google.gson.annotations.SerializedName;
import com.privifen.clientapp.data.model.type.DeviceType;

public class DeviceFoundNotification extends AddDeviceResponse {

    @SerializedName("device_id")
    String deviceId;
    @SerializedName("name")
    private String name;
    @SerializedName("brand")
    String brand;
    @SerializedName("model")
    String model;
    @SerializedName("firmware_version")
    long firmwareVersion;
    String ipAddress;
    @SerializedName("device_type")
    Integer deviceType;
    @SerializedName("serial_id")
    String serialID;
    @SerializedName("token")
    String token;

    /**
     * Fills every field except the inherited subEvent, which stays null.
     */
    public DeviceFoundNotification(String brand ,String model , long firmwareVersion ,Integer deviceType ,String deviceId  ,String name ,String ipAddress,String serialID ,String token ) {
        this.brand = brand;
        this.model = model;
        this.firmwareVersion = firmwareVersion;
        this.deviceType = deviceType;
        this.deviceId = deviceId;
        this.name = name;
        this.ipAddress = ipAddress;
        this.serialID = serialID;
        this.token = token;
    }

    /**
     * Leaves all fields at defaults; firmwareVersion is 0 because it is a primitive long.
     */
    public DeviceFoundNotification() {
    }

    /**
     * Sets only type, id, name and address; brand, model, serial id and token stay null and
     * firmwareVersion stays 0.
     */
    public DeviceFoundNotification(Integer deviceType, String deviceId, String name,String ipAddress) {
        this.deviceType = deviceType;
        this.deviceId = deviceId;
        this.name = name;
        this.ipAddress = ipAddress;
    }

    /**
     * Decodes the integer on each call through DeviceType.fromInt.
     */
    public DeviceType getDeviceType() {
        return DeviceType.fromInt(deviceType);
    }

    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType.getValue();
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public long getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(long firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    /**
     * Overload that stores a raw code directly, skipping the enum's getValue.
     */
    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getSerialID() {
        return serialID;
    }

    public void setSerialID(String serialID) {
        this.serialID = serialID;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Listed types such as CURTAIN or RELAY return 2; any other type falls to default and returns
     * 1.
     */
    public int deviceTypeGridWidth() {
        switch (getDeviceType()) {
            case RELAY:
            case QPST:
            case TPST:
            case SCENARIO_SWITCH:
            case AUDIO_SYSTEM:
            case PRIVIFEN_EVAPORATE_COOLER:
            case CURTAIN:
            case TOILET_SWITCH:
            case CURTAIN_LAMP:
                return 2;
            default:
                return 1;
        }
    }
}
