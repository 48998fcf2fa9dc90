/*
 * Base model for every device: holds the fields all devices share, mapped from JSON by Gson, plus
 * LiveData that carries a running OTA update to observers. Subclasses supply a fresh instance
 * through getCloneableObject, and clone fills in type, name and address on it. deviceTypeGridWidth
 * and deviceTypeGridHeight size a device's tile by its type, casting to RemoteDevice or
 * CurtainDevice where the size depends on their contents. isActionRedundant is the hook that
 * subclasses override to compare an action with the current state.
 */
package com.privifen.clientapp.data.model.device;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.privifen.clientapp.data.model.device.tuya.RemoteDevice;
import com.privifen.clientapp.data.model.deviceActions.BaseDeviceAction;
import com.privifen.clientapp.data.model.type.DeviceType;
import com.privifen.clientapp.data.source.message.deviceota.OtaProgressResponse;

import java.io.Serializable;

public abstract class DeviceObj implements Serializable, Cloneable {

    //region Fields

    @SerializedName("mac")
    String address;

    String name;

    /**
     * Stored as the raw integer from JSON; getDeviceType and setDeviceType convert it through
     * DeviceType.
     */
    @SerializedName("type")
    private Integer deviceType;

    @SerializedName("active")
    private Boolean active;

    @SerializedName("ota_exists")
    private Boolean otaExists;

    @SerializedName("version_name")
    private String versionName;

    @SerializedName("model")
    public String model = null;

    @SerializedName("use_custom_switch_names")
    private Boolean useCustomSwitchNames = false;

    /**
     * transient keeps these out of the JSON that Gson writes and reads, and out of Java
     * serialization.
     */
    private transient MutableLiveData<OtaProgressResponse.Phase> otaPhase = new MutableLiveData<>(OtaProgressResponse.Phase.UNKNOWN);
    private transient MutableLiveData<OtaProgressResponse.Progress> otaProgress = new MutableLiveData<>(OtaProgressResponse.Progress.UNKNOWN);
    public transient MutableLiveData<Integer> otaProgressValue = new MutableLiveData<>();


    @SerializedName("room_id")
    private Integer roomId = null;
    // The hub's device_id, under which the add-device screens list a device.
    @SerializedName("device_id")
    private String deviceId;
    private Boolean activateRequestInProgress;

    public Boolean getUseCustomSwitchNames() {
        // For RELAY devices the value comes from RelayDevice's own channel-name flag instead of
        // this field; the cast assumes that any RELAY-typed instance is a RelayDevice.
        if (getDeviceType() == DeviceType.RELAY)
            return ((RelayDevice)this).getUseCustomChannelNames();
        return useCustomSwitchNames;
    }

    public void setUseCustomSwitchNames(Boolean useCustomSwitchNames) {
        // Writes the RelayDevice flag when the type is RELAY, and this field in every case, so
        // both stay in step.
        if (getDeviceType() == DeviceType.RELAY)
            ((RelayDevice)this).setUseCustomChannelNames(useCustomSwitchNames);
        this.useCustomSwitchNames = useCustomSwitchNames;
    }

    //endregion

    //region Getters/Setters

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public DeviceType getDeviceType() {
        return DeviceType.fromInt(deviceType);
    }

    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType.getValue();
    }

    public Boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    // Kotlin callers also use it as the property active.
    public Boolean getActive() {
        return active;
    }

    public boolean isActivateRequestInProgress() {
        // An unset flag reads as false.
        if (activateRequestInProgress == null)
            return false;
        return activateRequestInProgress;
    }

    public void setActivateRequestInProgress(boolean activateRequestInProgress) {
        this.activateRequestInProgress = activateRequestInProgress;
    }

    public Boolean getOtaExists() {
        return otaExists;
    }

    public void setOtaExists(Boolean otaExists) {
        this.otaExists = otaExists;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    //endregion

    @Override
    public String toString() {
        // Serialises the whole object to JSON with a new Gson on each call; the transient OTA
        // fields are left out.
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * Returns the tile width in grid cells. Example: a remote with 3 sub devices gives 2 and one
     * with 2 gives 1; a curtain with num_channels 2 gives 2, with 1 gives 1, and with null or any
     * other count breaks out to the final return of 1.
     */
    public int deviceTypeGridWidth() {
        switch (getDeviceType()) {
            case RELAY: // all these should have twice the width
            case QPST:
            case TPST:
            case SCENARIO_SWITCH:
            case AUDIO_SYSTEM:
            case PRIVIFEN_EVAPORATE_COOLER:
            case MULTI_SENSOR:
            case TOILET_SWITCH:
            case CURTAIN_LAMP:
                return 2;

            case TUYA_IR_REMOTE:
            case IR_REMOTE:
                return ((RemoteDevice) this).getSub_devices().size() > 2 ? 2 : 1; //Remotes with more than two sub devices get double width

            case CURTAIN:
                CurtainDevice curtainDevice = (CurtainDevice) this;
                if (curtainDevice.getNum_channels() != null && curtainDevice.getNum_channels() == 2)
                    return 2;
                else{
                    if (curtainDevice.getNum_channels() != null && curtainDevice.getNum_channels() == 1)
                        return 1;
                    else
                        break;
                }

            default: // everything gets default
                return 1;

        }
        return 1;
    }

    /**
     * Returns the tile height as one row per four remote sub devices, rounded up. Example: 4 sub
     * devices give 3/4+1 = 1 and 5 give 4/4+1 = 2, while an empty list is caught first and gives
     * 1. Every other type is 1 high.
     */
    public int deviceTypeGridHeight() {
        switch (getDeviceType()) {
            case TUYA_IR_REMOTE:
            case IR_REMOTE:
                if (((RemoteDevice) this).getSub_devices().size() == 0)
                    return 1;
                return (((RemoteDevice) this).getSub_devices().size()-1)/4 + 1;

            default:
                return 1;
        }
    }

    public Integer getRoomId() {
        return roomId;
    }

    public void setRoomId(Integer roomId) {
        this.roomId = roomId;
    }

    protected abstract DeviceObj getCloneableObject();

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Does not call Object.clone, so no CloneNotSupportedException arises here. Only type,
        // name and address are set after getCloneableObject; other base fields such as active or
        // roomId keep whatever the subclass instance holds, and the copy gets its own new
        // LiveData.
        DeviceObj result = getCloneableObject();
        result.setDeviceType(getDeviceType());
        result.setName(name);
        result.setAddress(address);
        return result;
    }

    public MutableLiveData<OtaProgressResponse.Phase> getOtaPhase() {
        return otaPhase;
    }

    public MutableLiveData<OtaProgressResponse.Progress> getOtaProgress() {
        return otaProgress;
    }

    public void setOtaState(OtaProgressResponse state){
        // MutableLiveData.setValue must run on the main thread, so this method must be called
        // there. On FAILED, observers first see the reported phase and FAILED, then all three
        // values reset to UNKNOWN, UNKNOWN and null.
        otaProgress.setValue(state.getProgress());
        otaProgressValue.setValue(state.getProgress_value());

        // Set at once like the other values, so that the reset below on FAILED stays the last word.
        otaPhase.setValue(state.getPhase());
        if (state.getProgress() == OtaProgressResponse.Progress.FAILED)
        {
            otaPhase.setValue(OtaProgressResponse.Phase.UNKNOWN);
            otaProgress.setValue(OtaProgressResponse.Progress.UNKNOWN);
            otaProgressValue.setValue(null);
        }
    }

    public boolean isActionRedundant(BaseDeviceAction baseDeviceAction) {
        // DpstDevice overrides this, and device types that don't override it give this answer for
        // every action.
        return true; // By default, the action is always redundant
    }
}
