/*
 * Callback through which a state-picking screen hands back the device it has configured.
 */
package com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState;

import com.privifen.clientapp.data.model.device.DeviceObj;

public interface SetDeviceStateCallBack {

    public void onSetState(DeviceObj updatedDevice);

}
