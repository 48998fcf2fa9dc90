/*
 * Home theatre remote model that can be built from an org.json object, reading name, mac and
 * plug_active, each only when the key is present.
 */
package com.privifen.clientapp.data.model.device;

import com.privifen.clientapp.data.model.type.DeviceType;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeTheatreDevice extends DeviceObj {

    public HomeTheatreDevice(JSONObject jsonObject)
    {
        // A key of the wrong type makes getString or getBoolean throw JSONException, which is
        // printed and skipped, leaving that field unset.
        if (jsonObject.has("name"))
        {
            try {
                setName(jsonObject.getString("name"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The type is set without looking at the JSON.
        setDeviceType(DeviceType.HOME_THEATRE_REMOTE);
        if (jsonObject.has("mac"))
        {
            try {
                setAddress(jsonObject.getString("mac"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (jsonObject.has("plug_active"))
        {
            try {
                setActive(jsonObject.getBoolean("plug_active"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Empty constructor, used by getCloneableObject.
     */
    public HomeTheatreDevice() {

    }

    @Override
    protected DeviceObj getCloneableObject() {
        return new HomeTheatreDevice();
    }
}
