/*
 * The reply exposes only getters, and status is a primitive int, so it reads 0 until a value is
 * set.
 */
package com.privifen.clientapp.data.source.message;

/**
 * Auth reply: 200 with this client's user id in uuid, 401/403 while not yet accepted, 404 when
 * the hub does not know the client.
 */
public class AuthResponse {

    private int status;
    private String uuid;

    public int getStatus() {
        return status;
    }

    public String getUuid() {
        return uuid;
    }
}
