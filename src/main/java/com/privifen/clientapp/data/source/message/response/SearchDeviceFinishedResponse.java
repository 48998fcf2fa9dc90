/*
 * A response with only the inherited sub-event field and no fields of its own.
 */
package com.privifen.clientapp.data.source.message.response;

public class SearchDeviceFinishedResponse extends AddDeviceResponse{

    public SearchDeviceFinishedResponse() {
        super();
    }
}
