/*
 * Curtain action that takes MAC and type from a base action and adds two channel settings, each
 * held as the integer value of a CurtainChannelState.
 */
package com.privifen.clientapp.data.model.deviceActions;

import com.privifen.clientapp.data.model.device.CurtainDevice;

public class CurtainDeviceAction extends BaseDeviceAction {
    private Integer channel1;
    private Integer channel2;

    public CurtainDeviceAction(BaseDeviceAction baseDeviceAction) {
        super(baseDeviceAction);
    }

    public Integer getChannel1() {
        return channel1;
    }

    /**
     * Stores only the number from getValue(), so getChannel1 returns that integer, not the enum;
     * it stays null until set, and channel2 works the same way.
     */
    public void setChannel1(CurtainDevice.CurtainChannelState channelState) {
        this.channel1 = channelState.getValue();
    }

    public Integer getChannel2() {
        return channel2;
    }

    public void setChannel2(CurtainDevice.CurtainChannelState channelState) {
        this.channel2 = channelState.getValue();
    }
}
