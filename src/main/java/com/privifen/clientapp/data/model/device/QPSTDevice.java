/*
 * Models a four-switch wall unit: an on/off state and a name per switch, an LED colour and a
 * room-colour flag, all filled from the JSON keys given by @SerializedName. The name getters fall
 * back to localized default labels from the app context when no name is stored. isActionRedundant
 * compares a QPSTDeviceAction against the four current states.
 */
package com.privifen.clientapp.data.model.device;

import com.google.gson.annotations.SerializedName;
import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.SmartHomeConfiguration;
import com.privifen.clientapp.data.model.deviceActions.BaseDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.QPSTDeviceAction;
import com.privifen.clientapp.data.model.type.TitanSwitchLEDColor;

import java.io.Serializable;

public class QPSTDevice extends DeviceObj implements Serializable {

    @SerializedName("state1")
    private Boolean firstSwitchEnabled;
    @SerializedName("state2")
    private Boolean secondSwitchEnabled;
    @SerializedName("state3")
    private Boolean thirdSwitchEnabled;
    @SerializedName("state4")
    private Boolean fourthSwitchEnabled;

    @SerializedName("switch1_name")
    private String switch1Name;
    @SerializedName("switch2_name")
    private String switch2Name;
    @SerializedName("switch3_name")
    private String switch3Name;
    @SerializedName("switch4_name")
    private String switch4Name;
    @SerializedName("color")
    private TitanSwitchLEDColor color = TitanSwitchLEDColor.UNKNOWN;
    @SerializedName("use_room_color")
    private boolean useRoomColor;


    /**
     * A null name yields the localized default label, while an empty string is not null and is
     * returned as it is. This needs SmartHomeConfiguration's app context to be available.
     */
    public String getSwitch1Name() {
        if (switch1Name == null)
            return SmartHomeConfiguration.getAppContext().getString(R.string.firstSwitch);
        return switch1Name;
    }

    public void setSwitch1Name(String switch1Name) {
        // Passing null restores the default label on the next getSwitch1Name call.
        this.switch1Name = switch1Name;
    }

    public String getSwitch2Name() {
        if (switch2Name == null)
            return SmartHomeConfiguration.getAppContext().getString(R.string.secondSwitch);
        return switch2Name;
    }

    public void setSwitch2Name(String switch2Name) {
        this.switch2Name = switch2Name;
    }

    public String getSwitch3Name() {
        if (switch3Name == null)
            return SmartHomeConfiguration.getAppContext().getString(R.string.thirdSwitch);
        return switch3Name;
    }

    public void setSwitch3Name(String switch3Name) {
        this.switch3Name = switch3Name;
    }

    public String getSwitch4Name() {
        if (switch4Name == null)
            return SmartHomeConfiguration.getAppContext().getString(R.string.fourthSwitch);
        return switch4Name;
    }

    public void setSwitch4Name(String switch4Name) {
        this.switch4Name = switch4Name;
    }

    public Boolean isFirstSwitchEnabled() {
        return firstSwitchEnabled;
    }

    public void setFirstSwitchEnabled(Boolean firstSwitchEnabled) {
        this.firstSwitchEnabled = firstSwitchEnabled;
    }

    public Boolean isSecondSwitchEnabled() {
        return secondSwitchEnabled;
    }

    public void setSecondSwitchEnabled(Boolean secondSwitchEnabled) {
        this.secondSwitchEnabled = secondSwitchEnabled;
    }

    public Boolean isThirdSwitchEnabled() {
        return thirdSwitchEnabled;
    }

    public void setThirdSwitchEnabled(Boolean thirdSwitchEnabled) {
        this.thirdSwitchEnabled = thirdSwitchEnabled;
    }

    public Boolean isFourthSwitchEnabled() {
        return fourthSwitchEnabled;
    }

    public void setFourthSwitchEnabled(Boolean fourthSwitchEnabled) {
        this.fourthSwitchEnabled = fourthSwitchEnabled;
    }

    public void setColor(TitanSwitchLEDColor color) {
        this.color = color;
    }

    public TitanSwitchLEDColor getColor() {
        return color;
    }

    @Override
    public boolean isActionRedundant(BaseDeviceAction action) {
        // The cast requires a QPSTDeviceAction; any other action type throws ClassCastException.
        QPSTDeviceAction qpstDeviceAction = (QPSTDeviceAction) action;

        // A null state in the action leaves that switch out of the check, and every non-null state
        // must equal the current value. Example: with state1 true, the others null and
        // firstSwitchEnabled true, the result is true. An action with all four states null is
        // always redundant.
        return (qpstDeviceAction.getState1() == null || qpstDeviceAction.getState1() == firstSwitchEnabled) &&
                (qpstDeviceAction.getState2() == null || qpstDeviceAction.getState2() == secondSwitchEnabled) &&
                (qpstDeviceAction.getState3() == null || qpstDeviceAction.getState3() == thirdSwitchEnabled) &&
                (qpstDeviceAction.getState4() == null || qpstDeviceAction.getState4() == fourthSwitchEnabled);
    }

    public boolean isUseRoomColor() {
        // useRoomColor is a primitive, so it reads false when the JSON omits use_room_color.
        return useRoomColor;
    }

    public void setUseRoomColor(boolean useRoomColor) {
        this.useRoomColor = useRoomColor;
    }

    @Override
    protected DeviceObj getCloneableObject() {
        // Returns a new empty instance, so the runtime type stays QPSTDevice.
        return new QPSTDevice();
    }
}
