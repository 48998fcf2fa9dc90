/*
 * Listener for joining a device, told about a joined device, a solo join confirmation with the
 * same notification type, or an add-device error.
 */
package com.privifen.clientapp.Interface;

import com.privifen.clientapp.data.source.message.response.AddDeviceErrorResponse;
import com.privifen.clientapp.data.source.message.response.DeviceJoinedNotification;

public interface DeviceJoinedCallBack {
    void onDeviceJoined(DeviceJoinedNotification response);

    void onAddDeviceError(AddDeviceErrorResponse err);

    void onSoloJoinedOK(DeviceJoinedNotification response);

}
