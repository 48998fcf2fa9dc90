/*
 * Holds the one field of the add_user body, and Gson writes phoneNumber under the snake_case key
 * phone_number because of the SerializedName annotation.
 */
package com.privifen.clientapp.data.source;

import com.google.gson.annotations.SerializedName;

/**
 * Body of add_user: invites the owner of this phone number to the current solo home.
 */
public class AddSoloUserRequest {

    @SerializedName("phone_number")
    private String phoneNumber;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
