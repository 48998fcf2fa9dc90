/*
 * Represents an id-less JSON-RPC message, either parsed from incoming text or built from a version
 * and method for sending. Parsing maps the wire method name through
 * DeviceProtocolMethod.fromString, and toJson writes jsonrpc, the method's wire value and params
 * when set.
 */
package com.privifen.clientapp.telecommunication.solo.addSoloDevice.dto;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonRpcNotification {
    private static final String JSON_RPC_KEY = "jsonrpc";
    protected static final String PARAMS_KEY = "params";
    private static final String METHOD_KEY = "method";

    private JsonRpcRequest.DeviceProtocolMethod method;
    private String jsonrpc;
    private String params;

    /**
     * Parse failures are only printed: jsonrpc keeps "2.0" unless it was read, and any field after
     * the failing step stays null; a method name with no match becomes UNKNOWN.
     */
    public JsonRpcNotification(String json) {
        jsonrpc = "2.0";
        try {
            JSONObject object = new JSONObject(json);
            if (object.has(JSON_RPC_KEY)) {
                jsonrpc = object.getString(JSON_RPC_KEY);
            }
            if(object.has(PARAMS_KEY)) {
                params = object.getString(PARAMS_KEY);
            }
            if(object.has(METHOD_KEY)){
                method = JsonRpcRequest.DeviceProtocolMethod.fromString(object.getString(METHOD_KEY));
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public JsonRpcNotification(String jsonrpc, JsonRpcRequest.DeviceProtocolMethod method){
        this.jsonrpc= jsonrpc;
        this.method= method;
    }

    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put(JSON_RPC_KEY, jsonrpc);
            // method must be non-null here; a notification parsed from text without a method key
            // would throw NullPointerException, which the JSONException catch does not cover.
            object.put(METHOD_KEY, method.getValue());
            // params is emitted as a plain string, never as nested JSON.
            if(params!= null)
            object.put(PARAMS_KEY, params);
        } catch(JSONException e){
            e.printStackTrace();
        }
        return object;
    }

    public String getJsonrpc() {
        return jsonrpc;
    }

    public JsonRpcRequest.DeviceProtocolMethod getMethod() {
        return method;
    }

    public void setParams(String params){
        this.params = params;
    }
}
