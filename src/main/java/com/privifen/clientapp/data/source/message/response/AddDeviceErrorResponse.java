/*
 * Gson fills the error code and device id from the reply. When the app builds one itself, only
 * setErrorType is available, so deviceId stays null.
 */
package com.privifen.clientapp.data.source.message.response;

import com.google.gson.annotations.SerializedName;

/**
 * add_device reply with sub_event "error": an AddDeviceErrorType code and, when one device failed
 * to join, its device_id. The app also builds one itself for a join that timed out.
 */
public class AddDeviceErrorResponse extends AddDeviceResponse {

    /**
     * This is an Integer, so a reply without an error key leaves it null rather than 0.
     */
    @SerializedName("error")
    private Integer errorType;

    @SerializedName("device_id")
    private String deviceId;

    public Integer getErrorType() {
        return errorType;
    }

    public void setErrorType(Integer errorType) {
        this.errorType = errorType;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
