/*
 * Models an outgoing or parsed JSON-RPC request with an id and a method drawn from the
 * DeviceProtocolMethod enum, which maps between enum constants and the device's wire strings.
 * Subclasses set the method, call the base toJson and then overwrite the params key with their own
 * structured value. The text constructor keeps the raw method string alongside the mapped
 * constant, so an unrecognized name survives as UNKNOWN plus its original text.
 */
package com.privifen.clientapp.telecommunication.solo.addSoloDevice.dto;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonRpcRequest {
    private static final String JSON_RPC_KEY = "jsonrpc";
    protected static final String PARAMS_KEY = "params";
    private static final String ID_KEY = "id";
    private static final String METHOD_KEY = "method";

    /**
     * Each constant carries the exact string sent on the wire as "method"; getValue returns it for
     * serialization.
     */
    public enum DeviceProtocolMethod {

        UNKNOWN("unknown"),
        SEARCH_GATEWAY("search_for_gateway"),
        SEARCH_DEVICE("search_for_solo_device"),
        LEARN("learn"),
        JOIN("join"),
        JOIN_SOLO("join_solo"),
        HANDSHAKE("handshake"),
        AUTH("auth"),
        PONG("pong"),
        CHANGE_STATE("change_state"),
        UPDATE_STATE("update_state"),
        GET_STATE("get_state"),
        OTA("ota"),
        OTA_PROGRESS("ota_progress"),
        GET_POWER("get_power"),
        UPDATE_POWER("set_power"),
        INDICATE("indicate"),
        SEND_RAW("send_raw"),
        SEND_OBC("sendOBC"),
        SEND_PRONTO("send_pronto"),
        RESET_BOMB("reset_bomb"),
        GET_INFO("get_information"),

        SCENARIO_SWITCH_ACTION_RESULT("action_result"),
        SCENARIO_SWITCH_ACTION_ACTIVATION("action_activation");

        private final String value;

        DeviceProtocolMethod(String value) {
            this.value = value;
        }

        /**
         * Matches exact, case-sensitive strings and falls back to UNKNOWN, so value must be
         * non-null. The mapping is not a mirror of getValue: "join_solo" yields JOIN,
         * "reset_power" yields RESET_BOMB, and "join" and "unknown" reach UNKNOWN; for example
         * fromString(JOIN_SOLO.getValue()) returns JOIN.
         */
        public static DeviceProtocolMethod fromString(String value) {
            if(value.equals("search_for_gateway"))
                return SEARCH_GATEWAY;

            if(value.equals("get_information"))
                return GET_INFO;

            if (value.equals("change_state"))
                return CHANGE_STATE;

            if (value.equals("handshake"))
                return HANDSHAKE;

            if(value.equals("pong"))
                return PONG;

            if(value.equals("join_solo"))
                return JOIN;

            if(value.equals("search_for_solo_device"))
                return SEARCH_DEVICE;

            if (value.equals("learn"))
                return LEARN;

            if (value.equals("auth"))
                return AUTH;

            if (value.equals("ota_progress"))
                return OTA_PROGRESS;

            if (value.equals("ota"))
                return OTA;

            if (value.equals("update_state"))
                return UPDATE_STATE;

            if (value.equals("get_state"))
                return GET_STATE;

            if (value.equals("set_power"))
                return UPDATE_POWER;

            if (value.equals("get_power"))
                return GET_POWER;

            if (value.equals("indicate"))
                return INDICATE;

            if (value.equals("sendOBC"))
                return SEND_OBC;

            if (value.equals("send_pronto"))
                return SEND_PRONTO;

            if (value.equals("reset_power"))
                return RESET_BOMB;

            if (value.equals("send_raw"))
                return SEND_RAW;

            if (value.equals("action_result"))
                return SCENARIO_SWITCH_ACTION_RESULT;

            if (value.equals("action_activation"))
                return SCENARIO_SWITCH_ACTION_ACTIVATION;

            return UNKNOWN;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Stays 0 unless set or parsed, and toJson always writes it.
     */
    private long id;
    protected DeviceProtocolMethod method;
    private String jsonrpc = "2.0";
    protected String params;
    /**
     * Raw method text kept by the JSON constructor; null for requests built in code.
     */
    protected String stringMethod;



    public JsonRpcRequest() {
    }

    public JsonRpcRequest(DeviceProtocolMethod method) {
        this.method = method;
    }

    /**
     * Unlike the notification and response parsers, malformed text or a mistyped field throws
     * JSONException to the caller. Missing keys leave the defaults: id 0, jsonrpc "2.0", params
     * and method null.
     */
    public JsonRpcRequest(String json) throws JSONException {
        JSONObject object = new JSONObject(json);

        if (object.has(JSON_RPC_KEY)) {
            jsonrpc = object.getString(JSON_RPC_KEY);
        }

        if (object.has(PARAMS_KEY)) {
            params = object.getString(PARAMS_KEY);
        }

        if (object.has(METHOD_KEY)) {
            stringMethod = object.getString(METHOD_KEY);
            method = DeviceProtocolMethod.fromString(stringMethod);
        }

        if (object.has(ID_KEY)) {
            id = object.getLong(ID_KEY);
        }
    }

    /**
     * accumulate acts like put here because each key is added once to a fresh object; method must
     * already be set or getValue throws NullPointerException. Subclasses then put PARAMS_KEY,
     * replacing the string params.
     */
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.accumulate(METHOD_KEY, method.getValue());
            if (params != null) {
                object.accumulate(PARAMS_KEY, params);
            }
            object.accumulate(ID_KEY, id);
            object.accumulate(JSON_RPC_KEY, jsonrpc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    public String getJsonrpc() {
        return jsonrpc;
    }

    public void setJsonrpc(String jsonrpc) {
        this.jsonrpc= jsonrpc;
    }

    public DeviceProtocolMethod getMethod() {
        return method;
    }

    public void setMethod(DeviceProtocolMethod method) {
        this.method = method;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getParams(){return params;}
}
