/*
 * Models a four-channel relay: each channel's on state and name, a flag for custom names, and an
 * optional keep-on-after-reboot setting. isActionRedundant checks a RelayDeviceAction against the
 * current channels. changeKeepStateAfterReboot builds a change-state message and sends it through
 * the ConnectionManager instead of editing the local field.
 */
package com.privifen.clientapp.data.model.device;

import com.google.gson.annotations.SerializedName;
import com.privifen.clientapp.data.model.deviceActions.BaseDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.RelayDeviceAction;
import com.privifen.clientapp.data.model.type.DeviceType;
import com.privifen.clientapp.data.source.MessageParser;
import com.privifen.clientapp.data.source.message.changeStateNotification.RelayChangeStateNotificationMessageBody;
import com.privifen.clientapp.telecommunication.ConnectionManager;

import java.io.Serializable;

public class RelayDevice extends DeviceObj implements Serializable {

    /**
     * Channel states are boxed, so a channel missing from the JSON stays null.
     */
    private Boolean channel1;

    private Boolean channel2;

    private Boolean channel3;

    private Boolean channel4;

    @SerializedName("channel1_name")
    private String channel1Name;
    @SerializedName("channel2_name")
    private String channel2Name;
    @SerializedName("channel3_name")
    private String channel3Name;
    @SerializedName("channel4_name")
    private String channel4Name;
    @SerializedName("use_custom_channel_names")
    private boolean useCustomChannelNames;

    @SerializedName("keep_on_after_reboot")
    private Boolean keepStateAfterReboot = null;

    public Boolean isChannel1() {
        return channel1;
    }

    public void setChannel1(Boolean channel1) {
        this.channel1 = channel1;
    }

    public Boolean isChannel2() {
        return channel2;
    }

    public void setChannel2(Boolean channel2) {
        this.channel2 = channel2;
    }

    public Boolean isChannel3() {
        return channel3;
    }

    public void setChannel3(Boolean channel3) {
        this.channel3 = channel3;
    }

    public Boolean isChannel4() {
        return channel4;
    }

    public void setChannel4(Boolean channel4) {
        this.channel4 = channel4;
    }


    /**
     * Wraps the primitive field, so the result is never null.
     */
    public Boolean getUseCustomChannelNames() {
        return useCustomChannelNames;
    }

    public void setUseCustomChannelNames(boolean useCustomChannelNames) {
        this.useCustomChannelNames = useCustomChannelNames;
    }

    /**
     * Returns the stored name or null, with no default label.
     */
    public String getChannel1Name() {
        return channel1Name;
    }

    public void setChannel1Name(String channel1Name) {
        this.channel1Name = channel1Name;
    }

    public String getChannel2Name() {
        return channel2Name;
    }

    public void setChannel2Name(String channel2Name) {
        this.channel2Name = channel2Name;
    }

    public String getChannel3Name() {
        return channel3Name;
    }

    public void setChannel3Name(String channel3Name) {
        this.channel3Name = channel3Name;
    }

    public String getChannel4Name() {
        return channel4Name;
    }

    public void setChannel4Name(String channel4Name) {
        this.channel4Name = channel4Name;
    }

    public boolean hasKeepStateFeature() {
        return keepStateAfterReboot != null;
    }

    public Boolean getKeepStateAfterReboot() {
        return keepStateAfterReboot;
    }

    public void setKeepStateAfterReboot(Boolean keepStateAfterReboot) {
        this.keepStateAfterReboot = keepStateAfterReboot;
    }

    @Override
    public boolean isActionRedundant(BaseDeviceAction action) {

        // The cast requires a RelayDeviceAction; any other action type throws ClassCastException.
        RelayDeviceAction relayDeviceAction = (RelayDeviceAction) action;

        // Null channels in the action are ignored, and each non-null one must equal the current
        // channel. Example: channel2 false, with channel2 currently false and the rest null, gives
        // true.
        return (relayDeviceAction.getChannel1() == null || relayDeviceAction.getChannel1() == channel1) &&
                (relayDeviceAction.getChannel2() == null || relayDeviceAction.getChannel2() == channel2) &&
                (relayDeviceAction.getChannel3() == null || relayDeviceAction.getChannel3() == channel3) &&
                (relayDeviceAction.getChannel4() == null || relayDeviceAction.getChannel4() == channel4);
    }

    @Override
    protected DeviceObj getCloneableObject() {
        return new RelayDevice();
    }

    public void changeKeepStateAfterReboot(boolean keepStateAfterReboot, ConnectionManager connectionManager) {
        // Without a connection manager nothing is sent and no error is raised.
        if (connectionManager == null)
            return;
        RelayChangeStateNotificationMessageBody body = new RelayChangeStateNotificationMessageBody();
        // The relay is addressed by the inherited address field, which is sent as the message's
        // mac.
        body.setMac(address);
        body.setType(DeviceType.RELAY);
        body.setKeepStateAfterReboot(keepStateAfterReboot);
        // Only the request is sent; this object's keepStateAfterReboot is not updated here.
        connectionManager.sendRequest(MessageParser.CHANGE_STATE, body);
    }
}
