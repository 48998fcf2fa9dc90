/*
 * Holds a device state-change notification as a flat set of optional fields, and Gson maps each
 * field to and from a JSON key through @SerializedName. The fields cover switch names, climate and
 * motor settings, channels, colours, scenarios, audio zones and playback, and battery data, on top
 * of whatever the base class holds. Every field is a boxed type, so a key missing from incoming
 * JSON leaves its field null, and one class can serve payloads that send different subsets.
 * Instances come either from Gson through the no-argument constructor or from the two-argument
 * constructor, which passes mac and type to the inherited setters before the caller fills the
 * rest.
 */
package com.privifen.clientapp.data.source.message.changeStateNotification;

import com.google.gson.annotations.SerializedName;
import com.privifen.clientapp.data.model.PrivifenMusicTrack;
import com.privifen.clientapp.data.model.device.tuya.ConfigPerMode;
import com.privifen.clientapp.data.model.type.BatteryStatus;
import com.privifen.clientapp.data.model.type.DeviceType;

import java.util.List;

/**
 * Getters hand back boxed values that are null when the notification left the key out. Unboxing
 * one straight into a primitive, as in if (body.isOn()), throws NullPointerException, so check for
 * null or compare with Boolean.TRUE.equals.
 */
public class ChangeStateNotificationMessageBody extends BasicChangeStateNotificationMessageBody {

    /**
     * Read together with switch1_name to switch4_name below; this class only stores the flag and
     * the four names and does not require the names to be present when the flag is true.
     */
    @SerializedName("use_custom_switch_names")
    private Boolean useCustomSwitchNames;
    @SerializedName("switch1_name")
    private String switch1Name;
    @SerializedName("switch2_name")
    private String switch2Name;
    @SerializedName("switch3_name")
    private String switch3Name;
    @SerializedName("switch4_name")
    private String switch4Name;
    @SerializedName("fan")
    private Integer fan;
    /**
     * Nested JSON object under config_per_mode, which Gson turns into a ConfigPerMode using
     * whatever mapping that type declares; if the key is absent, this stays null.
     */
    @SerializedName("config_per_mode")
    private ConfigPerMode config;
    @SerializedName("v_swing")
    private Integer v_swing;
    @SerializedName("h_swing")
    private Integer h_swing;
    @SerializedName("state")
    private Boolean state;
    @SerializedName("state1")
    private Boolean state1;
    @SerializedName("state2")
    private Boolean state2;
    @SerializedName("sub_type")
    private Integer sub_type;
    @SerializedName("mode")
    private Integer mode;
    @SerializedName("set_point")
    private Float set_point;
    @SerializedName("motor_speed")
    private Integer motor_speed;
    @SerializedName("fan_speed")
    private Integer fan_speed;
    @SerializedName("pump")
    private Integer pump;
    /**
     * The wire key "scenario" lands in sedna_volkan_scenario, so match payloads by the key rather
     * than the field name; it is a separate Integer from the Long keys scenario1 to scenario4
     * further down.
     */
    @SerializedName("scenario")
    private Integer sedna_volkan_scenario;
    @SerializedName("function")
    private Integer function;
    /**
     * Key channel_number is stored in tv_remote_channel_number; the Java name never appears on the
     * wire.
     */
    @SerializedName("channel_number")
    private Integer tv_remote_channel_number;
    /**
     * Key is_on maps to the field on, read through isOn, which returns a Boolean that is null when
     * is_on was absent.
     */
    @SerializedName("is_on")
    private Boolean on;
    @SerializedName("scenario_enable")
    private Boolean scenario_enable;
    @SerializedName("is_economy")
    private Boolean economy;
    /**
     * Float, like set_point, so a value such as 21.5 survives parsing, and an integer in the JSON
     * such as 21 parses to 21.0.
     */
    @SerializedName("temperature")
    private Float temperature;
    @SerializedName("set_point_enable")
    private Boolean set_point_enable;
    /**
     * Key mode_enable is held in is_mode_enabled, and its accessors follow the field name
     * (isIs_mode_enabled), not the key.
     */
    @SerializedName("mode_enable")
    private Boolean is_mode_enabled;
    @SerializedName("motor_speed_enable")
    private Boolean motor_speed_enabled;
    @SerializedName("power_enabled")
    private Boolean power_enabled;
    @SerializedName("state4")
    private Boolean state4;
    @SerializedName("state3")
    private Boolean state3;
    @SerializedName("battery_level")
    private Integer battery_level;
    @SerializedName("is_charging")
    private Boolean is_charging;
    @SerializedName("result_sound")
    private Boolean result_sound;

    @SerializedName("color")
    private Integer color;

    @SerializedName("use_room_color")
    private Boolean userRoomColor;

    /**
     * channel1, channel2 and their _time partners are public and also have accessors, so code may
     * touch them either way. The same key channel1 holds a Boolean in
     * RelayChangeStateNotificationMessageBody. A payload must therefore be parsed with the class
     * that matches its content, or Gson hits a type mismatch on that key.
     */
    @SerializedName("channel1")
    public Integer channel1;

    @SerializedName("channel2")
    public Integer channel2;

    @SerializedName("channel1_time")
    public Integer channel1Time;

    @SerializedName("channel2_time")
    public Integer channel2Time;

    @SerializedName("color1")
    private Integer color1;

    @SerializedName("color2")
    private Integer color2;

    @SerializedName("color3")
    private Integer color3;

    @SerializedName("color4")
    private Integer color4;

    /**
     * The scenario slots are Long, unlike the Integer "scenario" key above, so a value past
     * Integer range such as 3000000000 parses without overflow.
     */
    @SerializedName("scenario1")
    private Long scenario1;

    @SerializedName("scenario2")
    private Long scenario2;

    @SerializedName("scenario3")
    private Long scenario3;

    @SerializedName("scenario4")
    private Long scenario4;

    /**
     * The four zone flags and the four zone names further down use separate keys (zone1 and
     * zone1_name, and so on), so either can arrive without the other.
     */
    @SerializedName("zone1")
    private Boolean audioControllerZone1;

    @SerializedName("zone2")
    private Boolean audioControllerZone2;

    @SerializedName("zone3")
    private Boolean audioControllerZone3;

    @SerializedName("zone4")
    private Boolean audioControllerZone4;

    @SerializedName("zone1_name")
    private String audioControllerZone1Name;

    @SerializedName("zone2_name")
    private String audioControllerZone2Name;

    @SerializedName("zone3_name")
    private String audioControllerZone3Name;

    @SerializedName("zone4_name")
    private String audioControllerZone4Name;

    @SerializedName("shuffle")
    private Boolean audioControllerShuffle;

    @SerializedName("repeat")
    private Integer audioControllerRepeat;

    @SerializedName("is_mute")
    private Boolean audioControllerIsMute;

    @SerializedName("volume")
    private Integer audioControllerVolume;

    @SerializedName("track_is_playing")
    private Boolean audioControllerTrackPlaying;

    @SerializedName("track_passed_time")
    private Integer audioControllerTrackPassedTime;

    /**
     * Stored exactly as received; nothing here checks it against trackList. Code that uses it as a
     * position in that list must first handle null and a value outside 0 to size minus 1.
     */
    @SerializedName("track_list_pointer")
    private Integer audioControllerTrackListPointer;

    /**
     * Gson builds this from a JSON array of PrivifenMusicTrack objects. An absent key leaves it
     * null rather than empty, so readers must handle both cases.
     */
    @SerializedName("track_list")
    private List<PrivifenMusicTrack> trackList;

    /**
     * Parsed from battery_status into a BatteryStatus, separate from battery_level, is_charging
     * and critical_battery_level, which each keep their own key and may arrive independently.
     */
    @SerializedName("battery_status")
    private BatteryStatus batteryStatus;

    /**
     * The explicit null equals the default for an object field. Because Gson builds instances
     * through the no-argument constructor, this initializer runs before any parsing and changes
     * nothing.
     */
    @SerializedName("motion_detection_duration")
    private Integer motionDetectionDuration = null;

    @SerializedName("critical_battery_level")
    private Integer criticalBatteryLevel;

    /**
     * Gson uses this to create the object before filling fields from JSON, so every field declared
     * here starts null.
     */
    public ChangeStateNotificationMessageBody() {

    }

    /**
     * Builds an outgoing body with only mac and type set through the inherited setters; every
     * field declared here stays null until its setter is called.
     */
    public ChangeStateNotificationMessageBody(String mac, DeviceType type) {
        setMac(mac);
        setType(type);
    }

    public Boolean getUseCustomSwitchNames() {
        return useCustomSwitchNames;
    }

    public void setUseCustomSwitchNames(Boolean useCustomSwitchNames) {
        this.useCustomSwitchNames = useCustomSwitchNames;
    }

    public String getSwitch1Name() {
        return switch1Name;
    }

    public void setSwitch1Name(String switch1Name) {
        this.switch1Name = switch1Name;
    }

    public String getSwitch2Name() {
        return switch2Name;
    }

    public void setSwitch2Name(String switch2Name) {
        this.switch2Name = switch2Name;
    }

    public String getSwitch3Name() {
        return switch3Name;
    }

    public void setSwitch3Name(String switch3Name) {
        this.switch3Name = switch3Name;
    }

    public String getSwitch4Name() {
        return switch4Name;
    }

    public void setSwitch4Name(String switch4Name) {
        this.switch4Name = switch4Name;
    }

    public Integer getFan() {
        return fan;
    }

    public void setFan(Integer fan) {
        this.fan = fan;
    }

    public ConfigPerMode getConfig() {
        return config;
    }

    public void setConfig(ConfigPerMode config) {
        this.config = config;
    }

    public Integer getV_swing() {
        return v_swing;
    }

    public void setV_swing(Integer v_swing) {
        this.v_swing = v_swing;
    }

    public Integer getH_swing() {
        return h_swing;
    }

    public void setH_swing(Integer h_swing) {
        this.h_swing = h_swing;
    }

    public Boolean getState() {
        return state;
    }

    /**
     * Takes a primitive boolean, so this setter can never store null. Once it has been called,
     * state stays non-null, because no setter here can clear it.
     */
    public void setState(boolean state) {
        this.state = state;
    }

    /**
     * The getter name differs from both the state1 field and the setState1 setter, yet it returns
     * the value parsed from the "state1" key, which may be null.
     */
    public Boolean isDpst_state1() {
        return state1;
    }

    public void setState1(boolean state1) {
        this.state1 = state1;
    }

    public Boolean isDpst_state2() {
        return state2;
    }

    public void setState2(boolean state2) {
        this.state2 = state2;
    }

    public Integer getSub_type() {
        return sub_type;
    }

    public void setSub_type(Integer sub_type) {
        this.sub_type = sub_type;
    }

    public Integer getMode() {
        return mode;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public Float getSet_point() {
        return set_point;
    }

    public void setSet_point(Float set_point) {
        this.set_point = set_point;
    }

    public Integer getMotor_speed() {
        return motor_speed;
    }

    /**
     * Like the setters for fan_speed, pump, function, sedna_volkan_scenario and
     * tv_remote_channel_number, this takes an int and boxes it, so it cannot reset the field to
     * null.
     */
    public void setMotor_speed(int motor_speed) {
        this.motor_speed = motor_speed;
    }

    public Integer getFan_speed() {
        return fan_speed;
    }

    public void setFan_speed(int fan_speed) {this.fan_speed = fan_speed;}

    public Integer getPump() {
        return pump;
    }

    public void setPump(int pump) {
        this.pump = pump;
    }

    public Integer getSedna_volkan_scenario() {
        return sedna_volkan_scenario;
    }

    public void setSedna_volkan_scenario(int sedna_volkan_scenario) {
        this.sedna_volkan_scenario = sedna_volkan_scenario;
    }

    public Integer getFunction() {
        return function;
    }

    public void setFunction(int function) {
        this.function = function;
    }

    public Integer getTv_remote_channel_number() {
        return tv_remote_channel_number;
    }

    public void setTv_remote_channel_number(int tv_remote_channel_number) {
        this.tv_remote_channel_number = tv_remote_channel_number;
    }

    public Boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    public Boolean isScenario_enable() {
        return scenario_enable;
    }

    public void setScenario_enable(boolean scenario_enable) {
        this.scenario_enable = scenario_enable;
    }

    public Boolean isEconomy() {
        return economy;
    }

    public void setEconomy(boolean economy) {
        this.economy = economy;
    }

    public Float getTemperature() {
        return temperature;
    }

    public void setTemperature(Float temperature) {
        this.temperature = temperature;
    }

    public Boolean getSet_point_enable() {
        return set_point_enable;
    }

    public void setSet_point_enable(Boolean set_point_enable) {
        this.set_point_enable = set_point_enable;
    }

    public Boolean isIs_mode_enabled() {
        return is_mode_enabled;
    }

    public void setIs_mode_enabled(boolean is_mode_enabled) {
        this.is_mode_enabled = is_mode_enabled;
    }

    public Boolean isMotor_speed_enabled() {
        return motor_speed_enabled;
    }

    public void setMotor_speed_enabled(boolean motor_speed_enabled) {
        this.motor_speed_enabled = motor_speed_enabled;
    }

    /**
     * Unlike setState, setState1 and setState2, the state3 and state4 setters take a Boolean, so
     * passing null clears the value.
     */
    public Boolean getState4() {
        return state4;
    }

    public void setState4(Boolean state4) {this.state4 = state4;}

    public Boolean getState3() {return state3;}

    public void setState3(Boolean state3) {this.state3 = state3;}

    public Integer getBattery_level() {
        return battery_level;
    }

    /**
     * Takes an int, so battery_level can only be set to a number here, while the getter may still
     * return null when the key never arrived.
     */
    public void setBattery_level(int battery_level) {
        this.battery_level = battery_level;
    }

    public Boolean isIs_charging() {
        return is_charging;
    }

    public void setIs_charging(boolean is_charging) {
        this.is_charging = is_charging;
    }

    public Boolean isPower_enabled() {
        return power_enabled;
    }

    public void setPower_enabled(boolean power_enabled) {
        this.power_enabled = power_enabled;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public Integer getColor() {
        return this.color;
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

    public Integer getChannel1Time() { return channel1Time; }

    public void setChannel1Time(Integer channel1Time) { this.channel1Time = channel1Time; }

    public Integer getChannel2Time() { return channel2Time; }

    public void setChannel2Time(Integer channel2Time) { this.channel2Time = channel2Time; }

    public Integer getColor1() {
        return color1;
    }

    public void setColor1(Integer color1) {
        this.color1 = color1;
    }

    public Integer getColor2() {
        return color2;
    }

    public void setColor2(Integer color2) {
        this.color2 = color2;
    }

    public Integer getColor3() {
        return color3;
    }

    public void setColor3(Integer color3) {
        this.color3 = color3;
    }

    public Integer getColor4() {
        return color4;
    }

    public void setColor4(Integer color4) {
        this.color4 = color4;
    }

    public Boolean getResult_sound() {return result_sound;}

    public void setResult_sound(Boolean result_sound) {this.result_sound = result_sound;}

    public Long getScenario1() {
        return scenario1;
    }

    public void setScenario1(Long scenario1) {
        this.scenario1 = scenario1;
    }

    public Long getScenario2() {
        return scenario2;
    }

    public void setScenario2(Long scenario2) {
        this.scenario2 = scenario2;
    }

    public Long getScenario3() {
        return scenario3;
    }

    public void setScenario3(Long scenario3) {
        this.scenario3 = scenario3;
    }

    public Long getScenario4() {
        return scenario4;
    }

    public void setScenario4(Long scenario4) {
        this.scenario4 = scenario4;
    }

    /**
     * The accessors are named UseRoomColor while the field is userRoomColor; the wire key is
     * use_room_color in both cases.
     */
    public void setUseRoomColor(Boolean userRoomColor){
        this.userRoomColor = userRoomColor;
    }

    public Boolean getUseRoomColor(){
        return userRoomColor;
    }

    public Boolean getAudioControllerZone1() {
        return audioControllerZone1;
    }

    public void setAudioControllerZone1(Boolean audioControllerZone1) {
        this.audioControllerZone1 = audioControllerZone1;
    }

    public Boolean getAudioControllerZone2() {
        return audioControllerZone2;
    }

    public void setAudioControllerZone2(Boolean audioControllerZone2) {
        this.audioControllerZone2 = audioControllerZone2;
    }

    public Boolean getAudioControllerZone3() {
        return audioControllerZone3;
    }

    public void setAudioControllerZone3(Boolean audioControllerZone3) {
        this.audioControllerZone3 = audioControllerZone3;
    }

    public Boolean getAudioControllerZone4() {
        return audioControllerZone4;
    }

    public void setAudioControllerZone4(Boolean audioControllerZone4) {
        this.audioControllerZone4 = audioControllerZone4;
    }

    public String getAudioControllerZone1Name() {
        return audioControllerZone1Name;
    }

    public void setAudioControllerZone1Name(String audioControllerZone1Name) {
        this.audioControllerZone1Name = audioControllerZone1Name;
    }

    public String getAudioControllerZone2Name() {
        return audioControllerZone2Name;
    }

    public void setAudioControllerZone2Name(String audioControllerZone2Name) {
        this.audioControllerZone2Name = audioControllerZone2Name;
    }

    public String getAudioControllerZone3Name() {
        return audioControllerZone3Name;
    }

    public void setAudioControllerZone3Name(String audioControllerZone3Name) {
        this.audioControllerZone3Name = audioControllerZone3Name;
    }

    public Boolean getAudioControllerShuffle() {
        return audioControllerShuffle;
    }

    public void setAudioControllerShuffle(Boolean audioControllerShuffle) {
        this.audioControllerShuffle = audioControllerShuffle;
    }

    public Integer getAudioControllerRepeat() {
        return audioControllerRepeat;
    }

    public void setAudioControllerRepeat(Integer audioControllerRepeat) {
        this.audioControllerRepeat = audioControllerRepeat;
    }

    public Boolean getAudioControllerIsMute() {
        return audioControllerIsMute;
    }

    public void setAudioControllerIsMute(Boolean audioControllerIsMute) {
        this.audioControllerIsMute = audioControllerIsMute;
    }

    public Integer getAudioControllerVolume() {
        return audioControllerVolume;
    }

    public void setAudioControllerVolume(Integer audioControllerVolume) {
        this.audioControllerVolume = audioControllerVolume;
    }

    public Boolean getAudioControllerTrackPlaying() {
        return audioControllerTrackPlaying;
    }

    public void setAudioControllerTrackPlaying(Boolean audioControllerTrackPlaying) {
        this.audioControllerTrackPlaying = audioControllerTrackPlaying;
    }

    public Integer getAudioControllerTrackPassedTime() {
        return audioControllerTrackPassedTime;
    }

    public void setAudioControllerTrackPassedTime(Integer audioControllerTrackPassedTime) {
        this.audioControllerTrackPassedTime = audioControllerTrackPassedTime;
    }

    public Integer getAudioControllerTrackListPointer() {
        return audioControllerTrackListPointer;
    }

    public void setAudioControllerTrackListPointer(Integer audioControllerTrackListPointer) {
        this.audioControllerTrackListPointer = audioControllerTrackListPointer;
    }

    public String getAudioControllerZone4Name() {
        return audioControllerZone4Name;
    }

    public void setAudioControllerZone4Name(String audioControllerZone4Name) {
        this.audioControllerZone4Name = audioControllerZone4Name;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list show
     * up in this body.
     */
    public List<PrivifenMusicTrack> getTrackList() {
        return trackList;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes the caller makes to
     * that list also change what this body holds and sends.
     */
    public void setTrackList(List<PrivifenMusicTrack> trackList) {
        this.trackList = trackList;
    }

    public BatteryStatus getBatteryStatus() {
        return batteryStatus;
    }

    public void setBatteryStatus(BatteryStatus batteryStatus) {
        this.batteryStatus = batteryStatus;
    }

    /**
     * Takes an int, while setMotionDetectionDuration takes an Integer, so only
     * motionDetectionDuration can be reset to null through its setter.
     */
    public void setCriticalBatteryLevel(int criticalBatteryLevel) {
        this.criticalBatteryLevel = criticalBatteryLevel;
    }

    public Integer getCriticalBatteryLevel() {
        return criticalBatteryLevel;
    }

    public Integer getMotionDetectionDuration() {
        return motionDetectionDuration;
    }

    public void setMotionDetectionDuration(Integer motionDetectionDuration) {
        this.motionDetectionDuration = motionDetectionDuration;
    }
}
