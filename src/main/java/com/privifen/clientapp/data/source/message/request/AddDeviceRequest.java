/*
 * Base for device-adding requests: each instance carries one sub-event string taken from the enum
 * value chosen at construction.
 */
package com.privifen.clientapp.data.source.message.request;

import com.google.gson.annotations.SerializedName;

public class AddDeviceRequest {

    public AddDeviceRequest(AddDeviceRequestType type) {
        subEvent = type.getValue();
    }

    /**
     * Each constant pairs with the wire string stored into subEvent.
     */
    public enum AddDeviceRequestType {
        JOIN("join_device"),
        START_SEARCH("start_search"),
        GET_AUTH_TOKEN("get_auth_token"),
        GET_SOLO_NOUNCE("get_nounce"),
        ERROR("error");

        private final String value;

        AddDeviceRequestType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
    /**
     * Gson writes this field under the key sub_event.
     */
    @SerializedName("sub_event")
    private String subEvent;

}
