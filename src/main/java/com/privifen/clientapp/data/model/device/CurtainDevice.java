/*
 * Curtain device model with up to two motor channels, each holding a stored integer state and a
 * run time. Channel states are kept as raw integers for JSON and exposed as CurtainChannelState
 * through fromInt and getValue. The channel count also drives the grid width chosen in DeviceObj.
 */
package com.privifen.clientapp.data.model.device;

import com.google.gson.annotations.SerializedName;
import com.privifen.clientapp.data.model.type.DeviceType;
import com.privifen.clientapp.data.model.type.TitanSwitchLEDColor;

import java.io.Serializable;

public class CurtainDevice extends DeviceObj implements Serializable {

    //region Fields

    public Integer num_channels = 2;

    private Integer channel1;

    @SerializedName("channel1_time")
    private Integer channel1Time;

    private Integer channel2;

    @SerializedName("channel2_time")
    private Integer channel2Time;

    @SerializedName("use_room_color")
    private boolean useRoomColor;

    @SerializedName("color")
    private TitanSwitchLEDColor color = TitanSwitchLEDColor.UNKNOWN;

    //endregion

    //region Getters/Setters


    public CurtainChannelState getChannel1() {
        // channel1 must be set, because fromInt takes an int and unboxing a null field throws
        // NullPointerException. Values other than 0, 1 or 2 map to UNKNOWN.
        return CurtainChannelState.fromInt(channel1);
    }

    public void setChannel1(CurtainChannelState curtainChannelState) {
        // Stores the constant's integer, so UNKNOWN is stored as -1.
        this.channel1 = curtainChannelState.getValue();
    }

    public CurtainChannelState getChannel2() {
        return CurtainChannelState.fromInt(channel2);
    }

    public void setChannel2(CurtainChannelState curtainChannelState) {
        this.channel2 = curtainChannelState.getValue();
    }

    public Integer getNum_channels() {
        return num_channels;
    }

    public Integer getChannel1Time(){
        // An unset run time reads as 10.
        return (channel1Time == null)? 10: channel1Time;
    }

    public void setChannel1Time(Integer channel1Time) {
        this.channel1Time = channel1Time;
    }

    public Integer getChannel2Time(){
        return (channel2Time == null)? 10: channel2Time;
    }

    public void setChannel2Time(Integer channel2Time) {
        this.channel2Time = channel2Time;
    }



    public void setNum_channels(Integer num_channels) {
        this.num_channels = num_channels;
    }

    public boolean isActionRedundant(CurtainChannelState channel1, CurtainChannelState channel2) {
        // Both stored channels must equal the integer values of the given states, and both stored
        // fields must be non-null. Example: stored 1 and 0 with OPEN and IDLE gives true; stored 1
        // and 2 with OPEN and IDLE gives false.
        return (this.channel1.equals(channel1.getValue()) && this.channel2.equals(channel2.getValue())); //If all action channel states are the same as desired channel states, then this is redundant
    }

    public boolean isUseRoomColor() {
        return useRoomColor;
    }

    public TitanSwitchLEDColor getColor() {
        return color;
    }

    public void setColor(TitanSwitchLEDColor color) {
        this.color = color;
    }

    public void setUseRoomColor(Boolean useRoomColor) {
        this.useRoomColor = useRoomColor;
    }

    //endregion



    //region Inner Types

    public enum CurtainChannelState {
        IDLE(0),
        OPEN(1),
        CLOSE(2),
        UNKNOWN(-1);

        private final int value;

        CurtainChannelState(int value) {
            this.value = value;
        }

        /**
         * Maps 0, 1 and 2 to IDLE, OPEN and CLOSE; anything else, including -1, gives UNKNOWN.
         */
        public static CurtainChannelState fromInt(int value) {
            switch (value) {
                case 0:
                    return CurtainChannelState.IDLE;

                case 1:
                    return CurtainChannelState.OPEN;

                case 2:
                    return CurtainChannelState.CLOSE;

                default:
                    return UNKNOWN;
            }
        }

        public int getValue() {
            return value;
        }
    }


    @Override
    protected CurtainDevice getCloneableObject() {
        // Copies the channels, times and channel count straight from the fields, keeping nulls as
        // they are; DeviceObj.clone then sets type, name and address again.
        CurtainDevice curtainDevice = new CurtainDevice();
        curtainDevice.setDeviceType(DeviceType.CURTAIN);
        curtainDevice.setName(name);
        curtainDevice.setAddress(address);
        curtainDevice.channel1 = channel1;
        curtainDevice.channel1Time = channel1Time;
        curtainDevice.channel2 = channel2;
        curtainDevice.channel2Time = channel2Time;
        curtainDevice.num_channels = num_channels;
        return curtainDevice;
    }

    //endregion
}
