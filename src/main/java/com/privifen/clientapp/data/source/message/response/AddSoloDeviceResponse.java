/*
 * Holds a device-adding reply: auth token, mac, serial id, sub-event, timeout, error code and
 * nonce, each under an explicit JSON key.
 */
package com.privifen.clientapp.data.source.message.response;

import com.google.gson.annotations.SerializedName;

public class AddSoloDeviceResponse {
    @SerializedName("auth_token")
    String authToken;

    @SerializedName("mac")
    String mac;

    @SerializedName("device_serial_id")
    String addDeviceId;

    @SerializedName("sub_event")
    public String subEvent;

    /**
     * Kept as a string, not a number.
     */
    @SerializedName("timeout")
    String timeout;

    /**
     * Boxed, so it stays null when the key is absent.
     */
    @SerializedName("error")
    Integer error;

    /**
     * The JSON key is spelled nounce and maps onto the field named nonce.
     */
    @SerializedName("nounce")
    String nonce;

    public String getAddDeviceId() {
        return addDeviceId;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getMac() {
        return mac;
    }

    public String getTimeout() {
        return timeout;
    }

    public String getSubEvent() {
        return subEvent;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }
}
