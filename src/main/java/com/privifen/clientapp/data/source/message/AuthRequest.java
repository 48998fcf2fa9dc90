/*
 * Carries one token string, which Gson writes under the key token because the field has no
 * annotation.
 */
package com.privifen.clientapp.data.source.message;

/**
 * Sent after an accepted handshake: the hub uuid of this client, or the solo auth token.
 */
public class AuthRequest {

    private String token;

    public void setToken(String token) {
        this.token = token;
    }
}
