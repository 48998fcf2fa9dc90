/*
 * Read-only reply with one getter, whose snake_case field name phone_number matches its JSON key.
 */
package com.privifen.clientapp.data.source.message;

/**
 * push_token reply naming the hub, by phone number, that stored the token.
 */
public class PushNotifTokenUpdateResponse {

    private String phone_number;

    public String getPhone_number() {
        return phone_number;
    }
}
