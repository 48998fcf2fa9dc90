/*
 * Builds the join_solo request, which carries the home id and server type as a params object in
 * place of the base params string.
 */
package com.privifen.clientapp.telecommunication.solo.addSoloDevice.dto.pairProcess;

import com.privifen.clientapp.telecommunication.solo.addSoloDevice.dto.JsonRpcRequest;

import io.sentry.android.core.SentryLogcatAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public class JoinSoloRequest extends JsonRpcRequest {

    private static final String HOME_ID_JSON_KEY = "home_id";
    private static final String SERVER_TYPE_JSON_KEY = "server_type";

    String homeId;
    String serverType;

    public JoinSoloRequest(String homeId, String serverType) {
        super(DeviceProtocolMethod.JOIN_SOLO);
        this.homeId=homeId;
        this.serverType=serverType;
    }

    @Override
    public JSONObject toJson() {
        JSONObject object = super.toJson();
        JSONObject paramObj = new JSONObject();
        try {
            paramObj.put(HOME_ID_JSON_KEY, homeId);
            paramObj.put(SERVER_TYPE_JSON_KEY, serverType);
            // Overwrites the params key from super.toJson; a null homeId or serverType leaves that
            // key out of paramObj.
            object.put(PARAMS_KEY, paramObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Each serialization writes the full message, home_id included, to the error log under tag
        // JoinRequest through Sentry's Logcat adapter.
        SentryLogcatAdapter.e("JoinRequest", object.toString());
        return object;
    }
}
