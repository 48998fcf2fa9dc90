/*
 * Adds four boxed TV fields to a BaseDeviceAction handed to the constructor. All four fields are
 * null until set, so an action carries only the key it sends.
 */
package com.privifen.clientapp.data.model.deviceActions;

/**
 * TV IR remote action of a scenario. action says which one of channel, mute or power is sent
 * (2, 1 or 0); mute and power carry 2 for "toggle".
 */
public class TvRemoteDeviceAction extends BaseDeviceAction {

    /**
     * The fields are package-private and boxed, so an unset field stays null rather than 0, which
     * the codes above already give a meaning.
     */
    Integer action;
    Integer channel;
    Integer mute;
    Integer power;

    public TvRemoteDeviceAction(BaseDeviceAction baseDeviceAction) {
        super(baseDeviceAction);
    }

    public Integer getAction() {
        return action;
    }

    public void setAction(Integer action) {
        this.action = action;
    }

    public Integer getChannel() {
        return channel;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public Integer getMute() {
        return mute;
    }

    public void setMute(Integer mute) {
        this.mute = mute;
    }

    public Integer getPower() {
        return power;
    }

    public void setPower(Integer power) {
        this.power = power;
    }
}
