/*
 * Base for device-adding responses: it holds the sub_event string, which the enum lists as known
 * values.
 */
package com.privifen.clientapp.data.source.message.response;

import com.google.gson.annotations.SerializedName;

public class AddDeviceResponse {
    /**
     * The enum is not applied to subEvent here; callers compare subEvent against getValue strings.
     */
    public enum AddDeviceResponseType {
        ERROR("error"),
        DEVICE_FOUND("device_found_notification"),
        DEVICE_JOINED("device_joined_notification"),
        DEVICE_SEARCH_STARTED("search_has_started"),
        DEVICE_SEARCH_ENDED("search_has_ended");

        private final String value;

        AddDeviceResponseType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

    }

    /**
     * Gson reads this from the sub_event key.
     */
    @SerializedName("sub_event")
    public String subEvent;

    public String getSubEvent() {
        return subEvent;
    }

}
