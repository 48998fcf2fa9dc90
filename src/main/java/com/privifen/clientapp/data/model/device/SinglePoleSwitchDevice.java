/*
 * Models a single-gang switch with an on/off state, an LED colour and a flag for using the room
 * colour, all filled from JSON by Gson. The name getter falls back to a localized resource string,
 * and isActionRedundant lets callers recognise a switch action that would not change the stored
 * state.
 */
package com.privifen.clientapp.data.model.device;

import com.google.gson.annotations.SerializedName;
import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.SmartHomeConfiguration;
import com.privifen.clientapp.data.model.deviceActions.BaseDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.SinglePoleSwitchDeviceAction;
import com.privifen.clientapp.data.model.type.TitanSwitchLEDColor;

import java.io.Serializable;

public class SinglePoleSwitchDevice extends DeviceObj implements Serializable {

    @SerializedName("switch1_name")
    private String switch1Name;
    @SerializedName("color")
    private TitanSwitchLEDColor color = TitanSwitchLEDColor.UNKNOWN;
    @SerializedName("use_room_color")
    private boolean useRoomColor;

    public String getSwitch1Name() {
        // Only null triggers the fallback to the firstSwitch resource text; an empty string is
        // returned as stored.
        return switch1Name == null ? SmartHomeConfiguration.getAppContext().getString(R.string.firstSwitch) : switch1Name;
    }

    public void setSwitch1Name(String switch1Name) {
        this.switch1Name = switch1Name;
    }

    /**
     * Boxed, so it can be null while unset.
     */
    Boolean state;

    public Boolean isState() {
        return state;
    }

    public void setState(Boolean state) {
        this.state = state;
    }

    public void setColor(TitanSwitchLEDColor color){
        this.color = color;
    }

    public TitanSwitchLEDColor getColor(){
        return this.color;
    }

    @Override
    public boolean isActionRedundant(BaseDeviceAction action) {
        // The cast throws ClassCastException if a different action type is passed.
        SinglePoleSwitchDeviceAction newAction = (SinglePoleSwitchDeviceAction) action;
        return newAction.getState() == state;
    }

    public boolean isUseRoomColor() {
        return useRoomColor;
    }

    public void setUseRoomColor(boolean useRoomColor) {
        this.useRoomColor = useRoomColor;
    }

    @Override
    protected DeviceObj getCloneableObject() {
        return new SinglePoleSwitchDevice();
    }

}
