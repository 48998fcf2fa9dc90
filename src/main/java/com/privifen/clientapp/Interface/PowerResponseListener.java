/*
 * Receives GetPowerResponse messages; implementations that parse JSON may throw JSONException.
 */
package com.privifen.clientapp.Interface;

import com.privifen.clientapp.data.source.message.GetPowerResponse;

import org.json.JSONException;

public interface PowerResponseListener {
    void getPowerResponseReceived(GetPowerResponse response) throws JSONException;
}
