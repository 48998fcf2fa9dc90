/*
 * Holds a siren's power, on/off, charging and battery values, plus two LiveData streams of UI
 * animation states. Both LiveData fields are transient, so Java serialization and Gson skip them,
 * and each getter or setter creates its stream lazily on first use. Setting a status calls
 * setValue, which pushes the value to observers and must run on the main thread. isActionRedundant
 * compares an incoming siren action's state with the stored state.
 */
package com.privifen.clientapp.data.model.device;

import androidx.lifecycle.MutableLiveData;

import com.privifen.clientapp.data.model.deviceActions.BaseDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.SirenDeviceAction;

import java.io.Serializable;

public class SirenDevice extends DeviceObj implements Serializable {
    boolean power_enabled;
    boolean state;
    boolean is_charging;
    int battery_level;

    public enum SirenStatus{
        DISMISS,
        HOLD,
        ALARMING,
        EXPANDING,
        LARGE,
        SHRINKING,
        END_SHRINK;
    }
    public enum SirenDetailsStatus{
        SMALL_DISMISS,
        SMALL_HOLD,
        SMALL_ALARMING,
        EXPANDING,
        LARGE,
        SHRINKING,
        END_SHRINK;
    }
    /**
     * Null after deserialization and in a new clone instance because it is transient; both
     * accessors for each stream rebuild it on demand.
     */
    private transient MutableLiveData<SirenStatus> sirenStatusLiveData;
    private transient MutableLiveData<SirenDetailsStatus> sirenDetailStatusLiveData;

    public MutableLiveData<SirenStatus> getSirenStatusLiveData()
    {
        if (sirenStatusLiveData == null){
            sirenStatusLiveData = new MutableLiveData<>();
        }

        return sirenStatusLiveData;
    }
    /**
     * Creates the stream first if needed, so a status set before anyone observes is still kept as
     * the current value for later observers.
     */
    public void setSirenStatusLiveData(SirenStatus sirenStatus)
    {
        if (sirenStatusLiveData == null){
            sirenStatusLiveData = new MutableLiveData<>();
        }

        sirenStatusLiveData.setValue(sirenStatus);
    }

    public MutableLiveData<SirenDetailsStatus> getSirenDetailsStatusLiveData()
    {
        if (sirenDetailStatusLiveData == null){
            sirenDetailStatusLiveData = new MutableLiveData<>();
        }

        return sirenDetailStatusLiveData;
    }
    public int getBattery_level() {
        return battery_level;
    }
    public void setSirenDetailsStatusLiveData(SirenDetailsStatus sirenDetailsStatus)
    {
        if (sirenDetailStatusLiveData == null){
            sirenDetailStatusLiveData = new MutableLiveData<>();
        }

        sirenDetailStatusLiveData.setValue(sirenDetailsStatus);
    }
    public void setBattery_level(int battery_level) {
        this.battery_level = battery_level;
    }
    public boolean isIs_charging() {
        return is_charging;
    }

    public void setIs_charging(boolean is_charging) {
        this.is_charging = is_charging;
    }

    public boolean isPower_enabled() {
        return power_enabled;
    }

    public void setPower_enabled(boolean power_enabled) {
        this.power_enabled = power_enabled;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
    @Override
    public boolean isActionRedundant(BaseDeviceAction newAction) {

        SirenDeviceAction action = (SirenDeviceAction) newAction;
        // True only when the action's state equals the stored state, for example action true
        // against stored true; the cast throws for any other action type.
        return !(action.getState() != state);
    }
    @Override
    protected DeviceObj getCloneableObject() {
        return new SirenDevice();
    }

}
