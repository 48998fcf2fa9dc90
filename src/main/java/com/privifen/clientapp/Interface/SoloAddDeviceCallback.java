/*
 * Solo add-device listener, told when a nonce arrives, a join succeeds or a join fails, each with
 * an AddSoloDeviceResponse.
 */
package com.privifen.clientapp.Interface;

import com.privifen.clientapp.data.source.message.response.AddSoloDeviceResponse;

public interface SoloAddDeviceCallback {

    void onNonceReceived(AddSoloDeviceResponse response);

    void onJoinDeviceSuccessful(AddSoloDeviceResponse response);

    void onJoinFailed(AddSoloDeviceResponse response);
}
