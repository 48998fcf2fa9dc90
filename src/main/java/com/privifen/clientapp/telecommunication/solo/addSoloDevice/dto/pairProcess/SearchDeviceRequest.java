/*
 * Builds the search_for_solo_device request whose params object holds brand, a types array, the
 * nonce and the server type. The short constructor sets only brand, so its output has brand and an
 * empty types array, while the null nonce and server type are dropped by org.json's put.
 */
package com.privifen.clientapp.telecommunication.solo.addSoloDevice.dto.pairProcess;

import com.privifen.clientapp.telecommunication.solo.addSoloDevice.dto.JsonRpcRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchDeviceRequest extends JsonRpcRequest {

    private static final String BRAND_JSON_KEY = "brand";
    private static final String TYPES_JSON_KEY = "types";
    /**
     * The nonce is written under the literal key "nounce"; changing this spelling changes the wire
     * format.
     */
    private static final String NONCE_KEY = "nounce";
    private static final String SERVER_TYPE_KEY = "server_type";


    String brand;
    String serverType;
    List<String> types = new ArrayList<>();

    String nonce;

    public SearchDeviceRequest(String brand, List<String> types, String nonce, String serverType) {
        super();
        this.method = DeviceProtocolMethod.SEARCH_DEVICE;
        this.brand = brand;
        // Stores the caller's list itself, replacing the empty default; it must be non-null, since
        // toJson's loop would throw NullPointerException, which the JSONException catch does not
        // cover.
        this.types = types;
        this.nonce =nonce;
        this.serverType= serverType;
    }

    public SearchDeviceRequest(String brand) {
        super();
        this.method = DeviceProtocolMethod.SEARCH_DEVICE;
        this.brand = brand;

    }

    @Override
    public JSONObject toJson() {
        JSONObject object = super.toJson();

        JSONObject jsonParams = new JSONObject();

        try {
            jsonParams.put(BRAND_JSON_KEY, brand);

            JSONArray jsonArray = new JSONArray();
            for (String type: types) {
                jsonArray.put(type);
            }

            jsonParams.put(TYPES_JSON_KEY, jsonArray);
            jsonParams.put(NONCE_KEY, nonce);
            jsonParams.put(SERVER_TYPE_KEY, serverType);
            object.put(PARAMS_KEY, jsonParams);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return object;
    }
}
