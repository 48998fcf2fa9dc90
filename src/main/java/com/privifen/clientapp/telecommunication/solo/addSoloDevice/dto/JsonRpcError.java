/*
 * Holds a JSON-RPC error reply: the id of the request it answers and an error object set
 * afterwards, serialized by toJson with jsonrpc fixed at "2.0".
 */
package com.privifen.clientapp.telecommunication.solo.addSoloDevice.dto;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonRpcError {
    private static final String ID_KEY = "id";
    private static final String JSON_RPC_KEY = "jsonrpc";
    protected static final String ERROR_KEY = "error";

    long id;
    JSONObject error;

    public JsonRpcError(long id) {
        this.id = id;
    }

    public void setError(JSONObject error) {
        this.error = error;
    }

    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put(ID_KEY, id);
            object.put(JSON_RPC_KEY, "2.0");
            // If setError was never called, error is null and org.json drops the key, so the
            // output carries only id and jsonrpc.
            object.put(ERROR_KEY, error);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
