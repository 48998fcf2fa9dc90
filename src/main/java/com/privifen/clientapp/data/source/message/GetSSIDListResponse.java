/*
 * Describes one network entry: its name, whether its password is remembered, the password, whether
 * it is connected and an error code, each read from the JSON key given in its annotation, plus a
 * local received flag.
 */
package com.privifen.clientapp.data.source.message;

import com.google.gson.annotations.SerializedName;

public class GetSSIDListResponse {

    @SerializedName("name")
    private String ssid;

    /**
     * Has no annotation, so Gson matches it by the field name itself; it starts as false rather
     * than null, though setMsgReceived can still store null.
     */
    private Boolean msgReceived = false; // default value

    @SerializedName("remembered_password")
    private boolean passwordSaved;

    @SerializedName("password")
    private String password;

    @SerializedName("connected")
    private boolean connected;

    /**
     * Boxed, so it stays null when no error key arrives, while the primitive flags above read as
     * false instead.
     */
    @SerializedName("error")
    private Integer error;

    public Boolean getMsgReceived() {
        return msgReceived;
    }

    public void setMsgReceived(Boolean b) {
        msgReceived = b;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public boolean isPasswordSaved() {
        return passwordSaved;
    }

    public void setPasswordSaved(boolean passwordSaved) {
        this.passwordSaved = passwordSaved;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public Integer getError() {
        return error;
    }

    public void setError(Integer error) {
        this.error = error;
    }
}
