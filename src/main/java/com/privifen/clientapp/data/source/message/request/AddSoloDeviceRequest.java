/*
 * Builds a request to add a device, carrying its token, its serial id, a numeric device type and
 * an optional Config. The DeviceType constructor fills the type code and a fresh random serial id;
 * the other constructors leave them unset for setters to fill later.
 */
package com.privifen.clientapp.data.source.message.request;

import com.google.gson.annotations.SerializedName;
import com.privifen.clientapp.data.model.type.DeviceType;

import java.util.UUID;

public class AddSoloDeviceRequest extends AddDeviceRequest {

    @SerializedName("device_token")
    String token;
    @SerializedName("device_serial_id")
    String addDeviceId;
    Config config;

    @SerializedName("device_type")
    private Integer deviceType;


    /**
     * Only sets the sub-event; token, serial id, type and config stay null.
     */
    public AddSoloDeviceRequest(AddDeviceRequest.AddDeviceRequestType type) {
        super(type);
    }

    /**
     * Forces the JOIN sub-event, stores the type's integer value and generates a new random UUID
     * string as the serial id on every call.
     */
    public AddSoloDeviceRequest(DeviceType deviceType) {
        super(AddDeviceRequestType.JOIN);
        this.deviceType = deviceType.getValue();
        addDeviceId = UUID.randomUUID().toString();
    }


    /**
     * Uses JOIN but leaves type and serial id null.
     */
    public AddSoloDeviceRequest() {
        super(AddDeviceRequestType.JOIN);
    }


    /**
     * Returns this so it can be chained after a constructor.
     */
    public AddSoloDeviceRequest withConfig(Config config) {
        this.config = config;
        return this;
    }

    /**
     * Converts the stored integer back through DeviceType.fromInt on each call.
     */
    public DeviceType getDeviceType() {
        return DeviceType.fromInt(deviceType);
    }

    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType.getValue();
    }


    public String getAddDeviceId() {
        return addDeviceId;
    }

    public void setAddDeviceId(String addDeviceId) {
        this.addDeviceId = addDeviceId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
