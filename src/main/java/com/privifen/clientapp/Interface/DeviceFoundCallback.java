/*
 * Listener for a device search, told when the search starts with a time value, when it ends, about
 * each found device and about add-device errors.
 */
package com.privifen.clientapp.Interface;

import com.privifen.clientapp.data.source.message.response.AddDeviceErrorResponse;
import com.privifen.clientapp.data.source.message.response.DeviceFoundNotification;

public interface DeviceFoundCallback {
    void onSearchEnded();

    void onSearchStarted(Long time);

    void onAddDeviceError(AddDeviceErrorResponse err);

    void onDeviceFound(DeviceFoundNotification response);


}
