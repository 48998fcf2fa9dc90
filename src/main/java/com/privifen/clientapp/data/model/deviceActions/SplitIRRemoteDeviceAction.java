/*
 * Split air-conditioner IR remote action with on/off state, mode, set point and fan level, where
 * isOn and goalTemperature appear in JSON as is_on and set_point.
 */
package com.privifen.clientapp.data.model.deviceActions;

import com.google.gson.annotations.SerializedName;

public class SplitIRRemoteDeviceAction extends BaseDeviceAction {

    @SerializedName("is_on")
    Boolean isOn;

    Integer mode;
    @SerializedName("set_point")
    Float goalTemperature;
    Integer fan;

    public SplitIRRemoteDeviceAction(BaseDeviceAction baseDeviceAction) {
        super(baseDeviceAction);
    }

    public Boolean getIsOn() {
        return isOn;
    }

    /**
     * The primitive parameter is boxed when stored, so getIsOn returns null only until this is
     * first called.
     */
    public void setIsOn(boolean isOn) {
        this.isOn = isOn;
    }

    public Integer getMode() {
        return mode;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public Float getGoalTemperature() {
        return goalTemperature;
    }

    public void setGoalTemperature(Float goalTemperature) {
        this.goalTemperature = goalTemperature;
    }

    public Integer getFan() {
        return fan;
    }

    public void setFan(Integer fan) {
        this.fan = fan;
    }
}
