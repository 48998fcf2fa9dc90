/*
 * Holds the devices and binds chosen while a scenario is built, each in a LiveData created lazily
 * on the first get or set. Callers therefore never receive a null holder, although the value
 * inside starts as null.
 */
package com.privifen.clientapp.ui.home.addScenario;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.privifen.clientapp.data.model.bind.Bind;
import com.privifen.clientapp.data.model.device.DeviceObj;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.ArrayList;

public class AddScenarioFragmentViewModel extends ViewModel {

    private static final String TAG = "AddScenarioFragmentView";
    private MutableLiveData<ArrayList<DeviceObj>> devicesMutableLiveData;
    private MutableLiveData<ArrayList<Bind>> bindsMutableLiveData;

    public MutableLiveData<ArrayList<DeviceObj>> getDevicesLiveData() {
        // This logs the list size, or "null" when either the holder or its value is missing,
        // before the holder is created.
        SentryLogcatAdapter.d(TAG, "getDevicesLiveData: "
                + (devicesMutableLiveData != null && devicesMutableLiveData.getValue() != null
                ? String.valueOf(devicesMutableLiveData.getValue().size()) : "null"));
        if (devicesMutableLiveData == null) {
            devicesMutableLiveData = new MutableLiveData<>();
        }
        return devicesMutableLiveData;
    }

    public void setDevices(ArrayList<DeviceObj> deviceList) {
        SentryLogcatAdapter.d(TAG, "setDevices: " + deviceList.size());
        if (devicesMutableLiveData == null) {
            devicesMutableLiveData = new MutableLiveData<>();
        }
        // A copy is stored, so later changes to the caller's list do not reach the stored value; a
        // null deviceList already throws at the size log above.
        devicesMutableLiveData.setValue(new ArrayList<>(deviceList));
        SentryLogcatAdapter.d(TAG, "setDevices: after value set " + devicesMutableLiveData.getValue().size());
    }

    public MutableLiveData<ArrayList<Bind>> getBindsLiveData() {
        if (bindsMutableLiveData == null) {
            bindsMutableLiveData = new MutableLiveData<>();
        }
        return bindsMutableLiveData;
    }

    public void setBinds(ArrayList<Bind> bindList) {
        if (bindsMutableLiveData == null) {
            bindsMutableLiveData = new MutableLiveData<>();
        }
        // Unlike setDevices, the list is stored as given, so the caller and the LiveData share the
        // same ArrayList.
        bindsMutableLiveData.setValue(bindList);
    }

}
