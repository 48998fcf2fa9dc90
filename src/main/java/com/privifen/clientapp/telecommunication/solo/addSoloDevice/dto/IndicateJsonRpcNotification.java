/*
 * A notification preset to JSON-RPC "2.0" with the INDICATE method and no params.
 */
package com.privifen.clientapp.telecommunication.solo.addSoloDevice.dto;

public class IndicateJsonRpcNotification extends JsonRpcNotification {

    public IndicateJsonRpcNotification() {
        super("2.0", JsonRpcRequest.DeviceProtocolMethod.INDICATE);
    }
}
