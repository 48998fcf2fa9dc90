/*
 * Keeps three LiveData holders that a device detail screen shares: a flag that enables scrolling,
 * a flag that shows the siren alarm background, and the device being shown. Each getter and value
 * setter creates its holder on first use. Because of this, observers and writers meet the same
 * instance whichever of them is called first.
 */
package com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.privifen.clientapp.data.model.device.DeviceObj;

public class DeviceDetailFragmentViewModel extends ViewModel {
    private MutableLiveData<Boolean> enableScrollingLiveData;
    private MutableLiveData<Boolean> showSirenAlarmBgLiveData;
    private MutableLiveData<DeviceObj> deviceLiveData;

    public MutableLiveData<Boolean> getEnableScrollingLiveData() {
        if(enableScrollingLiveData == null){
            enableScrollingLiveData = new MutableLiveData<>();
        }
        return enableScrollingLiveData;
    }

    public void setEnableScrolling(Boolean enableScrolling){
        if(enableScrollingLiveData == null){
            enableScrollingLiveData = new MutableLiveData<>();
        }
        // setValue delivers the value to active observers at once and must run on the main thread,
        // as LiveData requires.
        enableScrollingLiveData.setValue(enableScrolling);
    }

    public MutableLiveData<Boolean> getShowSirenAlarmBgLiveData() {
        if(showSirenAlarmBgLiveData == null){
            showSirenAlarmBgLiveData = new MutableLiveData<>();
        }
        return showSirenAlarmBgLiveData;
    }

    public void setShowSirenAlarmBgLiveData(Boolean state) {
        if(showSirenAlarmBgLiveData == null){
            showSirenAlarmBgLiveData = new MutableLiveData<>();
        }
        // Same lazy creation as the getter, so a value written before anyone observes is kept and
        // handed to the first observer.
        showSirenAlarmBgLiveData.setValue(state);
    }

    public MutableLiveData<DeviceObj> getDeviceLiveData() {
        if(deviceLiveData == null){
            deviceLiveData = new MutableLiveData<>();
        }
        return deviceLiveData;
    }

    /**
     * Swaps the holder itself instead of posting a value. Observers already attached to the
     * previous holder stay on it. A null argument makes the next getDeviceLiveData call create a
     * fresh empty holder.
     */
    public void setDeviceLiveData(MutableLiveData<DeviceObj> deviceLiveData) {
        this.deviceLiveData = deviceLiveData;
    }
}
