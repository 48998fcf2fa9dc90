/*
 * Single-field body: the token string is stored and returned unchanged, and its field name token
 * is the JSON key.
 */
package com.privifen.clientapp.data.source.message;

/**
 * Body of push_token: this device's push token, so the hub can notify it.
 */
public class PushNotifTokenUpdateRequest {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
