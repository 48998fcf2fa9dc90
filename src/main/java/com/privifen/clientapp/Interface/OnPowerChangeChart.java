/*
 * Receives the updated DeviceObj when power changes; implementations may throw JSONException.
 */
package com.privifen.clientapp.Interface;

import com.privifen.clientapp.data.model.device.DeviceObj;

import org.json.JSONException;

public interface OnPowerChangeChart {
    void onPowerChange(DeviceObj response) throws JSONException;
}
