/*
 * Holds the device events of one condition as optional fields: a non-null field means that event
 * takes part, and null means it does not. getConditionDeviceEvents turns the non-null fields into
 * a list of enum constants. removeEvent maps a constant back to its field and sets that field to
 * null. So the enum, the fields and both methods must change together. Gson maps the fields under
 * the keys in the annotations, and clone returns a shallow copy through Object.clone.
 */
package com.privifen.clientapp.data.model.bind;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DeviceEvents
        implements Serializable, Cloneable
{
    /**
     * Has one constant per event field, and each string equals the JSON key of the matching field.
     * UNKNOWN has no field, so getConditionDeviceEvents never returns it and removeEvent leaves
     * everything unchanged for it.
     */
    public enum ConditionDeviceEvent
    {
        STATE("state"), STATE1("state1"), STATE2("state2"), STATE3("state3"), STATE4("state4"), CHANNEL1("channel1"), CHANNEL2("channel2"), CHANNEL3("channel3"), CHANNEL4("channel4"),
        POWER_ENABLE("power_enable"), TEMPERATURE("temperature"), FAN("fan"), POWER("power"), PUMP("pump"), UNKNOWN("unknown"), CRITICAL_BATTERY("critical_battery"),

        LIGHT_LEVEL("light_level"), HUMIDITY("humidity"), MOTION("motion"), SOUND("sound"), LAMP("lamp"), MUSIC("music"), SPRAY("spray"), SCENARIO("scenario"),
        LAMP1("lamp1"), LAMP2("lamp2"), CURTAIN("curtain");

        /**
         * Set only by the constructor; nothing in this class reads it.
         */
        private final String value;

        ConditionDeviceEvent(String value)
        {
            this.value = value;
        }
    }

    /**
     * Integer rather than int, so that null can mean the event is absent; a stored 0 still counts
     * as present. The same holds for every Integer field below.
     */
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

    /**
     * The four channel fields map one to one onto CHANNEL1 through CHANNEL4.
     */
    @SerializedName("channel1")
    private Integer channel1;

    @SerializedName("channel2")
    private Integer channel2;

    @SerializedName("channel3")
    private Integer channel3;

    @SerializedName("channel4")
    private Integer channel4;

    @SerializedName("power_enable")
    private Integer powerEnable;

    /**
     * Held as an object rather than an Integer; clone copies only the reference, so a clone and
     * its source share it.
     */
    @SerializedName("temperature")
    private BindTemperature temperature;

    @SerializedName("fan")
    private Integer fan;

    @SerializedName("power")
    private Integer power;

    @SerializedName("pump")
    private Integer pump;

    @SerializedName("critical_battery")
    private Integer criticalBattery;

    /**
     * Also an object, and shared between a clone and its source in the same way.
     */
    @SerializedName("light_level")
    private BindLightCondition lightLevel;

    /**
     * Also an object, and shared between a clone and its source in the same way.
     */
    @SerializedName("humidity")
    private BindHumidityCondition humidity;

    @SerializedName("motion")
    private Integer motion;

    @SerializedName("sound")
    private Integer sound;

    @SerializedName("lamp")
    private Integer lamp;

    @SerializedName("music")
    private Integer music;

    @SerializedName("spray")
    private Integer spray;

    @SerializedName("scenario")
    private Integer scenario;

    @SerializedName("lamp1")
    private Integer lamp1;

    @SerializedName("lamp2")
    private Integer lamp2;

    @SerializedName("curtain")
    private Integer curtain;

    /**
     * Every field starts null, so a new instance reports no events.
     */
    public DeviceEvents()
    {
        super();
    }

    /**
     * Object.clone copies each field's value. That is enough for the immutable Integer fields, but
     * the temperature, light level and humidity objects are shared with the source.
     */
    protected Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }

    /**
     * Each getter returns the stored value, which is null when the event is not part of the
     * condition.
     */
    public Integer getMotion()
    {
        return this.motion;
    }

    /**
     * Passing null here, as in the other setters, removes the event from getConditionDeviceEvents,
     * just as removeEvent does.
     */
    public void setMotion(Integer motion)
    {
        this.motion = motion;
    }

    public Integer getSound()
    {
        return this.sound;
    }

    public void setSound(Integer sound)
    {
        this.sound = sound;
    }

    public BindLightCondition getLightLevel()
    {
        return this.lightLevel;
    }

    public void setLightLevel(BindLightCondition lightLevel)
    {
        this.lightLevel = lightLevel;
    }

    public BindHumidityCondition getHumidity()
    {
        return this.humidity;
    }

    public void setHumidity(BindHumidityCondition humidity)
    {
        this.humidity = humidity;
    }

    public Integer getState()
    {
        return this.state;
    }

    public void setState(Integer state)
    {
        this.state = state;
    }

    public Integer getState1()
    {
        return this.state1;
    }

    public void setState1(Integer state1)
    {
        this.state1 = state1;
    }

    public Integer getState2()
    {
        return this.state2;
    }

    public void setState2(Integer state2)
    {
        this.state2 = state2;
    }

    public Integer getState3()
    {
        return this.state3;
    }

    public void setState3(Integer state3)
    {
        this.state3 = state3;
    }

    public Integer getState4()
    {
        return this.state4;
    }

    public void setState4(Integer state4)
    {
        this.state4 = state4;
    }

    public Integer getChannel1()
    {
        return channel1;
    }

    public void setChannel1(Integer channel1)
    {
        this.channel1 = channel1;
    }

    public Integer getChannel2()
    {
        return channel2;
    }

    public void setChannel2(Integer channel2)
    {
        this.channel2 = channel2;
    }

    public Integer getChannel3()
    {
        return channel3;
    }

    public void setChannel3(Integer channel3)
    {
        this.channel3 = channel3;
    }

    public Integer getChannel4()
    {
        return channel4;
    }

    public void setChannel4(Integer channel4)
    {
        this.channel4 = channel4;
    }

    public Integer getPowerEnable()
    {
        return powerEnable;
    }

    public void setPowerEnable(Integer powerEnable)
    {
        this.powerEnable = powerEnable;
    }

    public BindTemperature getTemperature()
    {
        return temperature;
    }

    public void setTemperature(BindTemperature temperature)
    {
        this.temperature = temperature;
    }

    public Integer getFan()
    {
        return fan;
    }

    public void setFan(Integer fan)
    {
        this.fan = fan;
    }

    public Integer getPower()
    {
        return power;
    }

    public void setPower(Integer power)
    {
        this.power = power;
    }

    public Integer getPump()
    {
        return pump;
    }

    public void setPump(Integer pump)
    {
        this.pump = pump;
    }

    /**
     * setCriticalBattery(null) has the same effect as removeEvent(CRITICAL_BATTERY).
     */
    public void setCriticalBattery(Integer criticalBattery)
    {
        this.criticalBattery = criticalBattery;
    }

    public Integer getCriticalBattery()
    {
        return this.criticalBattery;
    }

    public Integer getLamp()
    {
        return lamp;
    }

    public void setLamp(Integer lamp)
    {
        this.lamp = lamp;
    }

    public Integer getSpray()
    {
        return spray;
    }

    public void setSpray(Integer spray)
    {
        this.spray = spray;
    }

    public Integer getMusic()
    {
        return music;
    }

    public void setMusic(Integer music)
    {
        this.music = music;
    }

    public Integer getScenario()
    {
        return this.scenario;
    }

    public void setScenario(Integer scenario)
    {
        this.scenario = scenario;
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
     * Builds a new list on each call, in the order of the checks below, not in the order the enum
     * declares its constants. Example: with state = 1 and a temperature object set, and everything
     * else null, the result is [STATE, TEMPERATURE].
     */
    public ArrayList<ConditionDeviceEvent> getConditionDeviceEvents()
    {
        ArrayList<ConditionDeviceEvent> deviceEvents = new ArrayList<>();

        if (state != null)
        {
            deviceEvents.add(ConditionDeviceEvent.STATE);
        }
        if (state1 != null)
        {
            deviceEvents.add(ConditionDeviceEvent.STATE1);
        }
        if (state2 != null)
        {
            deviceEvents.add(ConditionDeviceEvent.STATE2);
        }
        if (state3 != null)
        {
            deviceEvents.add(ConditionDeviceEvent.STATE3);
        }
        if (state4 != null)
        {
            deviceEvents.add(ConditionDeviceEvent.STATE4);
        }
        if (channel1 != null)
        {
            deviceEvents.add(ConditionDeviceEvent.CHANNEL1);
        }
        if (channel2 != null)
        {
            deviceEvents.add(ConditionDeviceEvent.CHANNEL2);
        }
        if (channel3 != null)
        {
            deviceEvents.add(ConditionDeviceEvent.CHANNEL3);
        }
        if (channel4 != null)
        {
            deviceEvents.add(ConditionDeviceEvent.CHANNEL4);
        }
        // From here the check order differs from the enum: POWER and PUMP are added before FAN,
        // even though FAN is declared first.
        if (powerEnable != null)
            deviceEvents.add(ConditionDeviceEvent.POWER_ENABLE);
        if (temperature != null)
            deviceEvents.add(ConditionDeviceEvent.TEMPERATURE);
        if (power != null)
            deviceEvents.add(ConditionDeviceEvent.POWER);
        if (pump != null)
            deviceEvents.add(ConditionDeviceEvent.PUMP);
        if (fan != null)
            deviceEvents.add(ConditionDeviceEvent.FAN);
        if (criticalBattery != null)
            deviceEvents.add(ConditionDeviceEvent.CRITICAL_BATTERY);
        if (lightLevel != null)
            deviceEvents.add(ConditionDeviceEvent.LIGHT_LEVEL);
        if (humidity != null)
            deviceEvents.add(ConditionDeviceEvent.HUMIDITY);
        if (motion != null)
            deviceEvents.add(ConditionDeviceEvent.MOTION);
        if (sound != null)
            deviceEvents.add(ConditionDeviceEvent.SOUND);
        if (lamp != null)
            deviceEvents.add(ConditionDeviceEvent.LAMP);
        if (music != null)
            deviceEvents.add(ConditionDeviceEvent.MUSIC);
        if (spray != null)
            deviceEvents.add(ConditionDeviceEvent.SPRAY);
        if (scenario != null)
            deviceEvents.add(ConditionDeviceEvent.SCENARIO);
        if (lamp1 != null)
            deviceEvents.add(ConditionDeviceEvent.LAMP1);
        if (lamp2 != null)
            deviceEvents.add(ConditionDeviceEvent.LAMP2);
        if (curtain != null)
            deviceEvents.add(ConditionDeviceEvent.CURTAIN);

        return deviceEvents;
    }

    /**
     * Sets the one field behind the given event to null, so the next getConditionDeviceEvents call
     * leaves it out; removing an absent event changes nothing. A null argument makes the switch
     * throw NullPointerException.
     */
    public void removeEvent(ConditionDeviceEvent event)
    {
        switch (event)
        {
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
            case POWER_ENABLE:
                setPowerEnable(null);
                break;
            case TEMPERATURE:
                setTemperature(null);
                break;
            case FAN:
                setFan(null);
                break;
            case POWER:
                setPower(null);
                break;
            case PUMP:
                setPump(null);
                break;
            case CRITICAL_BATTERY:
                setCriticalBattery(null);
                break;
            case MOTION:
                setMotion(null);
                break;
            case SOUND:
                setSound(null);
                break;
            case LIGHT_LEVEL:
                setLightLevel(null);
                break;
            case HUMIDITY:
                setHumidity(null);
                break;
            case LAMP:
                setLamp(null);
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
            // Every constant except UNKNOWN has a case. A new constant needs a case here and a
            // check in getConditionDeviceEvents, or it can be listed but never removed.
            case CURTAIN:
                setCurtain(null);
                break;
        }
    }
}
