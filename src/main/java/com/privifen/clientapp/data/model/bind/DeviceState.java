/*
 * Holds one device's reported or requested state as Gson-mapped JSON fields, each boxed so that a
 * key missing from the payload stays null. getActionDeviceStates turns the non-null fields into a
 * list of ActionDeviceState constants, and removeState clears one field by constant, so together
 * they let callers see and prune which keys an instance carries. Most fields are plain get/set
 * pairs; power alone is held as Object and read through two typed getters. clone gives a shallow
 * copy that shares the same field references.
 */
package com.privifen.clientapp.data.model.bind;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DeviceState implements Serializable, Cloneable {

    //region Fields

    @SerializedName("state")
    private Integer state;

    @SerializedName("state1")
    private Integer state1;

    @SerializedName("state2")
    private Integer state2;

    @SerializedName("state3")
    private Integer state3;

    @SerializedName("state4")
    private Integer state4;

    @SerializedName("channel1")
    private Integer channel1;

    @SerializedName("channel2")
    private Integer channel2;

    @SerializedName("channel3")
    private Integer channel3;

    @SerializedName("channel4")
    private Integer channel4;

    /**
     * The getter is isOn and the setter setOn, and both use Boolean so that null means the key was
     * absent.
     */
    @SerializedName("is_on")
    private Boolean isOn;
    /**
     * Object.clone copies every field reference, which works because the class implements
     * Cloneable. The wrappers are immutable, but power is an Object and the copy points at the
     * same instance.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @SerializedName("mode")
    private Integer mode;

    @SerializedName("fan")
    private Integer fan;

    @SerializedName("set_point")
    private Float setPoint;

    @SerializedName("mute")
    private Integer mute;

    @SerializedName("channel")
    private Integer channel;

    @SerializedName("motor_speed")
    private Integer motorSpeed;

    @SerializedName("scenario")
    private Integer scenario;

    @SerializedName("lamp")
    private Integer lamp;

    @SerializedName("music")
    private Integer music;

    @SerializedName("spray")
    private Integer spray;

    /**
     * Kept as Object because the key can carry more than one JSON type; Gson maps a JSON number in
     * an Object field to Double and a JSON boolean to Boolean, which is what getPower and
     * getCoolerPower each expect.
     */
    @SerializedName("power")
    private Object power;

    @SerializedName("pump")
    private Boolean pump;

    @SerializedName("slow_fan")
    private Boolean slowFan;

    @SerializedName("fast_fan")
    private Boolean fastFan;

    @SerializedName("lamp1")
    private Integer lamp1;

    @SerializedName("lamp2")
    private Integer lamp2;

    @SerializedName("curtain")
    private Integer curtain;

    @SerializedName("fan_speed")
    private Integer fanSpeed;

    /**
     * Mapped from the JSON key turbo_setting, not turbo_on.
     */
    @SerializedName("turbo_setting")
    private Boolean turboOn;
    //endregion

    //region Getters/Setters

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getState1() {
        return state1;
    }

    public void setState1(Integer state1) {
        this.state1 = state1;
    }

    public Integer getState2() {
        return state2;
    }

    public void setState2(Integer state2) {
        this.state2 = state2;
    }

    public Integer getState3() {
        return state3;
    }

    public void setState3(Integer state3) {
        this.state3 = state3;
    }

    public Integer getState4() {
        return state4;
    }

    public void setState4(Integer state4) {
        this.state4 = state4;
    }

    public Integer getChannel1() {
        return channel1;
    }

    public void setChannel1(Integer channel1) {
        this.channel1 = channel1;
    }

    public Integer getChannel2() {
        return channel2;
    }

    public void setChannel2(Integer channel2) {
        this.channel2 = channel2;
    }

    public Integer getChannel3() {
        return channel3;
    }

    public void setChannel3(Integer channel3) {
        this.channel3 = channel3;
    }

    public Integer getChannel4() {
        return channel4;
    }

    public void setChannel4(Integer channel4) {
        this.channel4 = channel4;
    }

    public Boolean isOn() {
        return this.isOn;
    }

    public void setOn(Boolean on) {
        isOn = on;
    }

    public Integer getMode() {
        return mode;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public Integer getFan() {
        return fan;
    }

    public void setFan(Integer fan) {
        this.fan = fan;
    }

    public Float getSetPoint() {
        return setPoint;
    }

    public void setSetPoint(Float setPoint) {
        this.setPoint = setPoint;
    }

    public Integer getMute() {
        return mute;
    }

    public void setMute(Integer mute) {
        this.mute = mute;
    }

    public Integer getChannel() {
        return channel;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public Integer getMotorSpeed() {
        return motorSpeed;
    }

    public void setMotorSpeed(Integer motorSpeed) {
        this.motorSpeed = motorSpeed;
    }

    public Integer getScenario() {
        return scenario;
    }

    public void setScenario(Integer scenario) {
        this.scenario = scenario;
    }

    public Integer getLamp() {
        return lamp;
    }

    public void setLamp(Integer lamp) {
        this.lamp = lamp;
    }

    public Integer getMusic() {
        return music;
    }

    public void setMusic(Integer music) {
        this.music = music;
    }

    public Integer getSpray() {
        return spray;
    }

    public void setSpray(Integer spray) {
        this.spray = spray;
    }

    /**
     * Reads power as a number: a Double is truncated by intValue, so 1.0 gives 1 and 2.7 gives 2,
     * while null or a non-Double value such as a Boolean gives null.
     */
    public Integer getPower() {
        if (power == null)
            return null;
        if (power instanceof Double) {
            return ((Double) power).intValue();
        }
        return null;
    }

    /**
     * Reads power as a Boolean, for payloads where the key holds true or false; numeric power is
     * read through getPower instead.
     */
    public Boolean getCoolerPower() {
        return (Boolean)power;
    }

    /**
     * Accepts any object; getPower reads back only a Double and getCoolerPower only a Boolean.
     */
    public void setPower(Object power) {
        this.power = power;
    }

    public Boolean getPump() {
        return pump;
    }

    public void setPump(Boolean pump) {
        this.pump = pump;
    }

    public Boolean getSlowFan() {
        return slowFan;
    }

    public void setSlowFan(Boolean slowFan) {
        this.slowFan = slowFan;
    }

    public Boolean getFastFan() {
        return fastFan;
    }

    public void setFastFan(Boolean fastFan) {
        this.fastFan = fastFan;
    }

    public Integer getLamp1() {
        return lamp1;
    }

    public void setLamp1(Integer lamp1) {
        this.lamp1 = lamp1;
    }

    public Integer getLamp2() {
        return lamp2;
    }

    public void setLamp2(Integer lamp2) {
        this.lamp2 = lamp2;
    }

    public Integer getCurtain() {
        return curtain;
    }

    public void setCurtain(Integer curtain) {
        this.curtain = curtain;
    }

    /**
     * Sets the field that matches the given constant to null, so that it drops out of
     * getActionDeviceStates. Only constants with a case here act; IS_ON, MODE, SET_POINT, POWER,
     * MUTE and UNKNOWN fall through and change nothing. A null argument throws
     * NullPointerException, as any switch on a null enum does.
     */
    public void removeState(ActionDeviceState field) {
        switch (field) {
            case STATE:
                setState(null);
                break;

            case STATE1:
                setState1(null);
                break;

            case STATE2:
                setState2(null);
                break;

            case STATE3:
                setState3(null);
                break;

            case STATE4:
                setState4(null);
                break;

            case CHANNEL1:
                setChannel1(null);
                break;

            case CHANNEL2:
                setChannel2(null);
                break;

            case CHANNEL3:
                setChannel3(null);
                break;

            case CHANNEL4:
                setChannel4(null);
                break;

            case LAMP:
                setLamp(null);
                break;

            case FAN:
                setFan(null);
                break;

            case MUSIC:
                setMusic(null);
                break;

            case SPRAY:
                setSpray(null);
                break;

            case SCENARIO:
                setScenario(null);
                break;

            case LAMP1:
                setLamp1(null);
                break;

            case LAMP2:
                setLamp2(null);
                break;

            case CURTAIN:
                setCurtain(null);
                break;
        }
    }

    public enum ActionDeviceState {
        //region Types
        STATE("state"),
        STATE1("state1"),
        STATE2("state2"),
        STATE3("state3"),
        STATE4("state4"),
        CHANNEL1("channel1"),
        CHANNEL2("channel2"),
        CHANNEL3("channel3"),
        CHANNEL4("channel4"),
        IS_ON("is_on"),
        MODE("mode"),
        FAN("fan"),
        SET_POINT("set_point"),
        POWER("power"),
        MUTE("mute"),
        SCENARIO("scenario"),
        LAMP("lamp"),
        SPRAY("spray"),
        MUSIC("music"),
        LAMP1("lamp1"),
        LAMP2("lamp2"),
        CURTAIN("curtain"),
        UNKNOWN("unknown");
        //endregion

        private final String value;

        ActionDeviceState(String value) {
            this.value = value;
        }
    }

    /**
     * Builds a fresh list with one constant for each non-null field, in the fixed order of the
     * checks below rather than the order of the JSON. Example: state = 1 and lamp = 0 with
     * everything else null gives [STATE, LAMP], and an instance with every checked field null
     * gives an empty list. Fields without a constant, such as channel or pump, are never reported.
     */
    public ArrayList<ActionDeviceState> getActionDeviceStates() {
        ArrayList<ActionDeviceState> result = new ArrayList<>();
        if (state != null)
            result.add(ActionDeviceState.STATE);
        if (state1 != null)
            result.add(ActionDeviceState.STATE1);
        if (state2 != null)
            result.add(ActionDeviceState.STATE2);
        if (state3 != null)
            result.add(ActionDeviceState.STATE3);
        if (state4 != null)
            result.add(ActionDeviceState.STATE4);
        if (channel1 != null)
            result.add(ActionDeviceState.CHANNEL1);
        if (channel2 != null)
            result.add(ActionDeviceState.CHANNEL2);
        if (channel3 != null)
            result.add(ActionDeviceState.CHANNEL3);
        if (channel4 != null)
            result.add(ActionDeviceState.CHANNEL4);
        if (isOn != null)
            result.add(ActionDeviceState.IS_ON);
        if (mode != null)
            result.add(ActionDeviceState.MODE);
        if (fan != null)
            result.add(ActionDeviceState.FAN);
        if (mute != null)
            result.add(ActionDeviceState.MUTE);
        if (setPoint != null)
            result.add(ActionDeviceState.SET_POINT);
        // Any non-null power counts, whether it holds a number or a boolean.
        if (power != null)
            result.add(ActionDeviceState.POWER);
        if (scenario != null)
            result.add(ActionDeviceState.SCENARIO);
        if (lamp != null)
            result.add(ActionDeviceState.LAMP);
        if (spray != null)
            result.add(ActionDeviceState.SPRAY);
        if (music != null)
            result.add(ActionDeviceState.MUSIC);
        if (lamp1 != null)
            result.add(ActionDeviceState.LAMP1);
        if (lamp2 != null)
            result.add(ActionDeviceState.LAMP2);
        if (curtain != null)
            result.add(ActionDeviceState.CURTAIN);
        return result;
    }

    /**
     * fan_speed and turbo_setting are neither listed by getActionDeviceStates nor cleared by
     * removeState.
     */
    public void setFanSpeed(Integer fanSpeed) {
        this.fanSpeed = fanSpeed;
    }

    public Integer getFanSpeed() {
        return fanSpeed;
    }

    public void setTurboOn(Boolean turboOn) {
        this.turboOn = turboOn;
    }

    public Boolean getTurboOn() {
        return turboOn;
    }
    //endregion
}
