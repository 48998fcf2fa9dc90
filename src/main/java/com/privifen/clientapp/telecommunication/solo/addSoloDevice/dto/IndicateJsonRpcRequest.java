/*
 * Builds an INDICATE request whose params is the bare integer count rather than text; id and
 * jsonrpc keep the base class defaults.
 */
package com.privifen.clientapp.telecommunication.solo.addSoloDevice.dto;

import org.json.JSONException;
import org.json.JSONObject;

public class IndicateJsonRpcRequest extends JsonRpcRequest {
    private final int count;

    public IndicateJsonRpcRequest(int count) {
        super();
        this.count = count;
        this.method = DeviceProtocolMethod.INDICATE;
    }

    @Override
    public JSONObject toJson() {
        JSONObject object = super.toJson();
        try {
            // Replaces any params key from the base toJson with the number, so count 3 gives
            // "params":3.
            object.put(PARAMS_KEY, count);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
