/*
 * Models a JSON-RPC success reply whose result is stored as text. Each constructor starts jsonrpc
 * at "2.0"; the text constructor reads jsonrpc, result and id, and toJson writes the result back
 * as a nested JSON object.
 */
package com.privifen.clientapp.telecommunication.solo.addSoloDevice.dto;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonRpcResponse {

    protected static final String JSON_RPC_KEY = "jsonrpc";
    protected static final String ID_KEY = "id";
    protected static final String RESULT_KEY = "result";

    protected long id;
    protected String result;
    protected String jsonrpc;

    public JsonRpcResponse(){
        jsonrpc = "2.0";
    }

    public JsonRpcResponse(long id){
        jsonrpc = "2.0";
        this.id = id;
    }

    /**
     * Exceptions are printed, not thrown; fields read before a failing step keep their values, and
     * later ones stay at their defaults (id 0, result null).
     */
    public JsonRpcResponse(String json) {
        jsonrpc = "2.0";
        try {
            JSONObject object = new JSONObject(json);

            if (object.has(JSON_RPC_KEY))
                jsonrpc = object.getString(JSON_RPC_KEY);

            if (object.has(RESULT_KEY))
                result = object.getString(RESULT_KEY);

            if (object.has(ID_KEY))
                id = object.getLong(ID_KEY);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {

            object.put(JSON_RPC_KEY, jsonrpc);
            object.put(ID_KEY, id);
            // result must be the text of a JSON object; otherwise the JSONException is caught and
            // the output holds only jsonrpc and id.
            object.put(RESULT_KEY, new JSONObject(result));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getResult() {
        return result;
    }

    protected void setResult(String result) {
        this.result = result;
    }
}
