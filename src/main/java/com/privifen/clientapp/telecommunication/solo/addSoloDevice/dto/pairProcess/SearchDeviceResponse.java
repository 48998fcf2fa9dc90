/*
 * Parses the result text of a device search reply into brand, model, token, serial id, firmware
 * version and device type. Bad JSON or a field that cannot be read as its type throws
 * JSONException out of the constructor, so no half-built object is returned. Absent keys leave the
 * strings and deviceType null and firmwareVersion 0.
 */
package com.privifen.clientapp.telecommunication.solo.addSoloDevice.dto.pairProcess;

import com.privifen.clientapp.data.model.type.DeviceType;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchDeviceResponse {

    private static final String BRAND_JSON_KEY = "brand";
    private static final String MODEL_JSON_KEY = "model";
    private static final String TYPE_JSON_KEY = "type";
    private static final String FIRMWARE_VERSION_JSON_KEY = "firmware_version";
    private static final String TOKEN_KEY = "token";
    private static final String SERIAL_ID_KEY = "serial_id";


    /**
     * Fields are set only in the constructor here and exposed through getters.
     */
    String brand;
    String model;
    String typeStr;
    DeviceType deviceType;
    long firmwareVersion;
    String token;
    String serialID;

    public SearchDeviceResponse(String result) throws JSONException {
        JSONObject object = new JSONObject(result);

        if (object.has(BRAND_JSON_KEY)) {
            brand = object.getString(BRAND_JSON_KEY);
        }

        if (object.has(MODEL_JSON_KEY)) {
            model = object.getString(MODEL_JSON_KEY);
        }

        if (object.has(TOKEN_KEY)) {
            token = object.getString(TOKEN_KEY);
        }

        if (object.has(SERIAL_ID_KEY)) {
            serialID = object.getString(SERIAL_ID_KEY);
        }

        // brand is read earlier so DeviceType.fromSearchName receives it; if the reply has no
        // brand key, null is passed.
        if (object.has(TYPE_JSON_KEY)) {
            typeStr = object.getString(TYPE_JSON_KEY);
            deviceType = DeviceType.fromSearchName(typeStr,brand);
        }

        if (object.has(FIRMWARE_VERSION_JSON_KEY)) {
            firmwareVersion = object.getLong(FIRMWARE_VERSION_JSON_KEY);
        }

    }

    public String getBrand() {
        return brand;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public String getModel() {
        return model;
    }

    public long getFirmwareVersion() {
        return firmwareVersion;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public String getSerialID() {
        return serialID;
    }

    public String getToken() {
        return token;
    }
}
