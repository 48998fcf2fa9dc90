/*
 * Holds a state-change notification whose channel1 to channel4 keys are on/off Booleans, plus
 * optional custom channel names and a keep_on_after_reboot flag, which Gson maps through
 * @SerializedName on top of the base class fields. Every field is boxed, so any key the JSON
 * leaves out stays null.
 */
package com.privifen.clientapp.data.source.message.changeStateNotification;

import com.google.gson.annotations.SerializedName;

public class RelayChangeStateNotificationMessageBody extends BasicChangeStateNotificationMessageBody {

    /**
     * These keys share names with the Integer channel1 and channel2 of
     * ChangeStateNotificationMessageBody but hold Booleans here, so a payload must be parsed with
     * the class that matches it.
     */
    @SerializedName("channel1")
    private Boolean relayChannel1;
    @SerializedName("channel2")
    private Boolean relayChannel2;
    @SerializedName("channel3")
    private Boolean relayChannel3;
    @SerializedName("channel4")
    private Boolean relayChannel4;
    /**
     * Only stores the flag next to the four names; nothing here ties the names to the flag or
     * requires them when it is true.
     */
    @SerializedName("use_custom_channel_names")
    private Boolean useCustomChannelNames;
    @SerializedName("channel1_name")
    private String channel1Name;
    @SerializedName("channel2_name")
    private String channel2Name;
    @SerializedName("channel3_name")
    private String channel3Name;
    @SerializedName("channel4_name")
    private String channel4Name;
    /**
     * The key keep_on_after_reboot is stored in keepStateAfterReboot, and its accessors follow the
     * field name, not the key.
     */
    @SerializedName("keep_on_after_reboot")
    private Boolean keepStateAfterReboot;

    /**
     * Returns Boolean rather than boolean, so a channel missing from the notification gives null;
     * unboxing it directly throws NullPointerException.
     */
    public Boolean isRelayChannel1() {
        return relayChannel1;
    }

    public void setRelayChannel1(Boolean relayChannel1) {
        this.relayChannel1 = relayChannel1;
    }

    public Boolean isRelayChannel2() {
        return relayChannel2;
    }

    public void setRelayChannel2(Boolean relayChannel2) {
        this.relayChannel2 = relayChannel2;
    }

    public Boolean isRelayChannel3() {
        return relayChannel3;
    }

    public void setRelayChannel3(Boolean relayChannel3) {
        this.relayChannel3 = relayChannel3;
    }

    public Boolean isRelayChannel4() {
        return relayChannel4;
    }

    public void setRelayChannel4(Boolean relayChannel4) {
        this.relayChannel4 = relayChannel4;
    }

    /**
     * Null means the key was absent, which callers have to tell apart from an explicit false.
     */
    public Boolean isUseCustomChannelNames() {
        return useCustomChannelNames;
    }

    public void setUseCustomChannelNames(Boolean useCustomChannelNames) {
        this.useCustomChannelNames = useCustomChannelNames;
    }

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

    public Boolean getKeepStateAfterReboot() {
        return keepStateAfterReboot;
    }

    public void setKeepStateAfterReboot(Boolean keepStateAfterReboot) {
        this.keepStateAfterReboot = keepStateAfterReboot;
    }
}
