/*
 * Builds the first-frame body through setters only, and SerializedName maps each camelCase field
 * to its snake_case JSON key.
 */
package com.privifen.clientapp.data.source.message;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * First frame on every socket: a hub home names the hub by its phone number, a solo home by its
 * home id, and both list the protocol versions this client speaks.
 */
public class HandshakeRequest {

    @SerializedName("phone_number")
    private String phoneNumber;

    /**
     * A hub home sets phoneNumber and a solo home sets homeId, and the field that is not set stays
     * null.
     */
    @SerializedName("home_id")
    private String homeId;

    /**
     * The field protocols goes out under supported_protocols, and the list is stored as passed,
     * not copied.
     */
    @SerializedName("supported_protocols")
    private List<Integer> protocols;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public void setProtocols(List<Integer> protocols) {
        this.protocols = protocols;
    }
}
