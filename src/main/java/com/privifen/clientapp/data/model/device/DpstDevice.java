/*
 * Two-switch device model: two Boolean switch states read from the JSON keys state1 and state2,
 * optional custom switch names, and LED color settings. Names fall back to app string resources
 * when unset, and isActionRedundant compares a DPSTDeviceAction against the current states.
 */
package com.privifen.clientapp.data.model.device;

import com.google.gson.annotations.SerializedName;
import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.SmartHomeConfiguration;
import com.privifen.clientapp.data.model.deviceActions.BaseDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.DPSTDeviceAction;
import com.privifen.clientapp.data.model.type.TitanSwitchLEDColor;

import java.io.Serializable;

public class DpstDevice extends DeviceObj implements Serializable {

    //region Fields

    @SerializedName("switch1_name")
    private String switch1Name;

    @SerializedName("switch2_name")
    private String switch2Name;

    @SerializedName("state1")
    Boolean firstSwitchstate;

    @SerializedName("state2")
    Boolean secondSwitchstate;

    @SerializedName("use_room_color")
    private boolean useRoomColor;

    @SerializedName("color")
    private TitanSwitchLEDColor color = TitanSwitchLEDColor.UNKNOWN;

    //endregion

    //region Getters/Setters

    public String getSwitch1Name() {
        // A null name is replaced by a string resource read through the application context from
        // SmartHomeConfiguration.
        return switch1Name == null ? SmartHomeConfiguration.getAppContext().getString(R.string.firstSwitch) : switch1Name;
    }

    public void setSwitch1Name(String switch1Name) {
        this.switch1Name = switch1Name;
    }

    public String getSwitch2Name() {
        return switch2Name == null ? SmartHomeConfiguration.getAppContext().getString(R.string.secondSwitch) : switch2Name;
    }

    public void setSwitch2Name(String switch2Name) {
        this.switch2Name = switch2Name;
    }

    public Boolean isFirstSwitchstate() {
        return firstSwitchstate;
    }

    public void setFirstSwitchstate(Boolean firstSwitchstate) {
        this.firstSwitchstate = firstSwitchstate;
    }

    public Boolean isSecondSwitchstate() {
        return secondSwitchstate;
    }

    public void setSecondSwitchstate(Boolean secondSwitchstate) {
        this.secondSwitchstate = secondSwitchstate;
    }

    public void setColor(TitanSwitchLEDColor color) {
        this.color = color;
    }

    public TitanSwitchLEDColor getColor() {
        return color;
    }

    //endregion


    @Override
    public boolean isActionRedundant(BaseDeviceAction baseDeviceAction) {
        // The cast expects a DPSTDeviceAction. A null action state means that switch is left alone
        // and counts as matching. Example: state1 null with state2 equal to the second switch
        // state gives true, while state1 differing from the first switch gives false.
        DPSTDeviceAction dpstAction = (DPSTDeviceAction) baseDeviceAction;
        return (dpstAction.getState2() == null || dpstAction.getState2() == secondSwitchstate) &&
                (dpstAction.getState1() == null || dpstAction.getState1() == firstSwitchstate); //If all non-null action states are the same as the current device states, then this is redundant
    }

    public boolean isUseRoomColor() {
        return useRoomColor;
    }

    public void setUseRoomColor(boolean useRoomColor) {
        this.useRoomColor = useRoomColor;
    }

    @Override
    protected DeviceObj getCloneableObject() {
        // Blank instance; DeviceObj.clone copies only type, name and address, so states, names and
        // color are not carried over.
        return new DpstDevice();
    }

}
