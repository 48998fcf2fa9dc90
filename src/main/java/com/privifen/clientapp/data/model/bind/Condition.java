/*
 * Models one trigger condition of an automation binding, read from and written to JSON under the
 * Gson names on its fields, and maps it to the icon and colour resources the UI shows for it. The
 * integer condition type decides whether the condition is a time condition or a device condition.
 * A device condition also carries the device's MAC, its raw type code and a DeviceEvents object
 * holding one value per event. getConditionDrawable branches first on the condition type, then on
 * the device type, then on which event the caller asks about, and reads that event's value to pick
 * an icon; switch-like devices go through the static selectSwitchIcon. clone swaps the held
 * DeviceEvents for that object's own clone.
 */
package com.privifen.clientapp.data.model.bind;

import com.google.gson.annotations.SerializedName;
import com.privifen.clientapp.R;
import com.privifen.clientapp.data.model.device.toilet.ToiletScenarioState;
import com.privifen.clientapp.data.model.type.BindConditionType;
import com.privifen.clientapp.data.model.type.DeviceType;
import com.privifen.clientapp.utility.automationEventType.ChannelEventType;
import com.privifen.clientapp.utility.automationEventType.CoolerFanEventType;
import com.privifen.clientapp.utility.automationEventType.CoolerPowerEventType;
import com.privifen.clientapp.utility.automationEventType.CoolerPumpEventType;
import com.privifen.clientapp.utility.automationEventType.CurtainEventType;
import com.privifen.clientapp.utility.automationEventType.DoorSourceEventType;
import com.privifen.clientapp.utility.automationEventType.MotionSourceEventType;
import com.privifen.clientapp.utility.automationEventType.PlugEventType;
import com.privifen.clientapp.utility.automationEventType.SirenEventType;
import com.privifen.clientapp.utility.automationEventType.SwitchEventType;

import java.io.Serializable;
import java.util.Objects;

/**
 * Implementing Cloneable is what lets super.clone in clone return a copy instead of throwing
 * CloneNotSupportedException.
 */
public class Condition implements Serializable, Cloneable {
    /**
     * Raw code for BindConditionType, kept as an Integer so a JSON object without this key leaves
     * it null rather than 0.
     */
    @SerializedName("condition_type")
    private Integer conditionType;
    /**
     * MAC of the device the condition watches; this class only stores and returns it.
     */
    @SerializedName("device_mac")
    private String deviceMAC;
    /**
     * Stored as the raw number, not the DeviceType enum: getDeviceType maps it back and
     * setDeviceType writes the enum's value, so the JSON holds only the integer.
     */
    @SerializedName("device_type")
    private Integer deviceType;
    /**
     * Kept as the raw string from JSON; nothing in this class parses or checks it.
     */
    @SerializedName("time")
    private String time;
    /**
     * Per-event values. Every device branch dereferences this after matching the requested event,
     * so it must be non-null whenever an icon or colour is asked for an event that the device type
     * handles, or a NullPointerException follows.
     */
    @SerializedName("device_events")
    private DeviceEvents deviceEvents;

    public Integer getConditionType() {
        return conditionType;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone already makes a field-by-field shallow copy, so the four assignments below
        // copy the same references again; sharing them is harmless because String and Integer are
        // immutable.
        Condition condition = (Condition) super.clone();
        condition.conditionType = this.conditionType;
        condition.deviceMAC = this.deviceMAC;
        condition.deviceType = this.deviceType;
        condition.time = this.time;
        // A condition without events stays cloneable: the copy keeps the null that super.clone
        // copied, and only a present DeviceEvents is replaced by its own clone, so edits through
        // the copy's setter path do not touch the original's reference.
        if (this.deviceEvents != null) {
            condition.setDeviceEvents((DeviceEvents) this.deviceEvents.clone());
        }
        return condition;
    }

    public void setConditionType(Integer conditionType) {
        this.conditionType = conditionType;
    }

    public String getDeviceMAC() {
        return deviceMAC;
    }

    public void setDeviceMAC(String deviceMAC) {
        this.deviceMAC = deviceMAC;
    }

    /**
     * A missing type code maps to UNKNOWN rather than null, and getConditionDrawable's inner
     * default then turns UNKNOWN into 0.
     */
    public DeviceType getDeviceType() {
        if (deviceType == null) {
            return DeviceType.UNKNOWN;
        }
        return DeviceType.fromInt(deviceType);
    }

    public void setDeviceType(DeviceType deviceType) {
        // Takes the enum and stores only its integer value; passing null throws
        // NullPointerException on getValue, so this setter cannot clear the field.
        this.deviceType = deviceType.getValue();
    }

    public DeviceEvents getDeviceEvents() {
        return deviceEvents;
    }

    public void setDeviceEvents(DeviceEvents deviceEvents) {
        this.deviceEvents = deviceEvents;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Returns a drawable resource id for one event of this condition, or 0 when the condition type
     * or device type has no icon here. The caller names the event, because one DeviceEvents can
     * hold several values and each gets its own icon. Several device cases deliberately fall
     * through into later ones, so a type that finds no match in its own checks is also tested
     * against the next group's checks before a branch breaks or returns.
     */
    public int getConditionDrawable(DeviceEvents.ConditionDeviceEvent conditionDeviceEvent) {
        // requireNonNull means an unrecognised code for which fromValue yields null throws
        // NullPointerException here instead of reaching the outer default that returns 0.
        switch (Objects.requireNonNull(BindConditionType.fromValue(conditionType))) {
            // A time condition always gets the timer icon, whatever event is passed.
            case TIME:
                return R.drawable.ic_timer;
            case DEVICE:
                // Goes through getDeviceType, so a null raw type becomes UNKNOWN and ends at the
                // inner default returning 0.
                switch (getDeviceType()) {
                    // The three thermostat types share one icon, regardless of the event or of any
                    // values in DeviceEvents.
                    case PRIVIFEN_TITAN_THERMOSTAT:
                    case SEDNA_TERMO:
                    case MARSUS_TERMO:
                        return R.drawable.ic_devices_termostat_in_automation;
                    case SIREN:
                        // Each check needs both the matching event and a non-null value, so a
                        // siren asked about POWER_ENABLE with no stored value skips to the next
                        // check instead of failing.
                        if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.POWER_ENABLE && deviceEvents.getPowerEnable() != null) {
                            switch (SirenEventType.fromValue(deviceEvents.getPowerEnable())) {
                                case ON:
                                    return R.drawable.ic_devices_mono_siren_pluged;
                                case OFF:
                                    return R.drawable.ic_devices_mono_siren_unpluged;
                            }
                        }
                        // A STATE value that SirenEventType maps to neither ON nor OFF leaves this
                        // switch without a return and carries on into the cooler case below.
                        if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.STATE && deviceEvents.getState() != null) {
                            switch (SirenEventType.fromValue(deviceEvents.getState())) {
                                case ON:
                                    return R.drawable.ic_devices_mono_siren_alarming;
                                case OFF:
                                    return R.drawable.ic_devices_mono_siren;
                            }
                        }
                        // falls through to the cooler and motion checks
                    case PRIVIFEN_EVAPORATE_COOLER:
                        // Reached by coolers and by sirens whose own checks did not return; a
                        // siren asked about POWER with a non-null power value therefore gets the
                        // cooler power icons.
                        if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.POWER && deviceEvents.getPower() != null) {
                            switch (CoolerPowerEventType.fromValue(deviceEvents.getPower())) {
                                case ON:
                                    return R.drawable.ic_bind_power_on;
                                case OFF:
                                    return R.drawable.ic_bind_power_off;
                                case TOGGLE:
                                    return R.drawable.ic_bind_power_change;
                            }
                        }
                        // Pump and fan each offer an extra TOGGLE icon alongside their on and off
                        // icons; an enum value with no case here falls on to the next check.
                        if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.PUMP && deviceEvents.getPump() != null) {
                            switch (CoolerPumpEventType.fromValue(deviceEvents.getPump())) {
                                case OFF:
                                    return R.drawable.ic_bind_pump_off;
                                case ON:
                                    return R.drawable.ic_bind_pump_on;
                                case TOGGLE:
                                    return R.drawable.ic_bind_pump_change;
                            }
                        }
                        if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.FAN && deviceEvents.getFan() != null) {
                            switch (CoolerFanEventType.fromValue(deviceEvents.getFan())) {
                                case OFF:
                                    return R.drawable.ic_bind_fan_off;
                                case SLOW:
                                    return R.drawable.ic_bind_fan_slow;
                                case FAST:
                                    return R.drawable.ic_bind_fan_fast;
                                case TOGGLE:
                                    return R.drawable.ic_bind_fan_change;
                            }
                        }
                        // falls through to the motion check
                    case MOTION:
                        // Shared by MOTION devices and by anything that fell through from the
                        // siren and cooler cases.
                        if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.STATE && deviceEvents.getState() != null) {
                            switch (MotionSourceEventType.fromValue(deviceEvents.getState())) {
                                case MOTION_SENSED:
                                    return R.drawable.ic_devices_sensors_movement_on;
                                case MOTION_NOT_SENSED:
                                    return R.drawable.ic_devices_sensors_movement_on_not_detected;
                            }
                        }
                        // Exits only the device-type switch; the outer break at the end then leads
                        // to the timer icon. Example: a MOTION device asked about FAN matches
                        // nothing here and so ends with ic_timer.
                        break;
                    case RELAY:
                        // Channels are tested from 4 down to 1; each check needs its own event
                        // constant, so at most one of them can match for a given call.
                        if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.CHANNEL4 && deviceEvents.getChannel4() != null) {
                            switch (ChannelEventType.fromValue(deviceEvents.getChannel4())) {
                                case ON:
                                    return R.drawable.ic_devices_mono_relay_4_on;
                                case OFF:
                                    return R.drawable.ic_devices_mono_relay_4_off;
                                case TOGGLE:
                                    return R.drawable.ic_devices_mono_relay_4_toggle;
                            }
                        }
                        if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.CHANNEL3 && deviceEvents.getChannel3() != null) {
                            switch (ChannelEventType.fromValue(deviceEvents.getChannel3())) {
                                case ON:
                                    return R.drawable.ic_devices_mono_relay_3_on;
                                case OFF:
                                    return R.drawable.ic_devices_mono_relay_3_off;
                                case TOGGLE:
                                    return R.drawable.ic_devices_mono_relay_3_toggle;
                            }
                        }
                        if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.CHANNEL2 && deviceEvents.getChannel2() != null) {
                            switch (ChannelEventType.fromValue(deviceEvents.getChannel2())) {
                                case ON:
                                    return R.drawable.ic_devices_mono_relay_2_on;
                                case OFF:
                                    return R.drawable.ic_devices_mono_relay_2_off;
                                case TOGGLE:
                                    return R.drawable.ic_devices_mono_relay_2_toggle;
                            }
                        }
                        if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.CHANNEL1 && deviceEvents.getChannel1() != null) {
                            switch (ChannelEventType.fromValue(deviceEvents.getChannel1())) {
                                case ON:
                                    return R.drawable.ic_devices_mono_relay_1_on;
                                case OFF:
                                    return R.drawable.ic_devices_mono_relay_1_off;
                                case TOGGLE:
                                    return R.drawable.ic_devices_mono_relay_1_toggle;
                            }
                        }
                        // falls through to the door and sensor checks
                    case DOOR:
                        // DOOR has no break, so a door whose STATE check does not return goes on
                        // through the Wi-Fi door sensor and Wi-Fi motion sensor checks before
                        // reaching the break there.
                        if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.STATE && deviceEvents.getState() != null) {
                            switch (DoorSourceEventType.fromValue(deviceEvents.getState())) {
                                case OPEN:
                                    return R.drawable.ic_devices_mono_door_open;
                                case CLOSE:
                                    return R.drawable.ic_devices_mono_door_closed;
                                case TOGGLE:
                                    return R.drawable.ic_devices_mono_door_toggle;
                            }
                        }
                    case WIFI_DOOR_SENSOR:
                        // Repeats the door STATE mapping so a WIFI_DOOR_SENSOR entered directly
                        // gets the same door icons.
                        if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.STATE && deviceEvents.getState() != null) {
                            switch (DoorSourceEventType.fromValue(deviceEvents.getState())) {
                                case OPEN:
                                    return R.drawable.ic_devices_mono_door_open;
                                case CLOSE:
                                    return R.drawable.ic_devices_mono_door_closed;
                                case TOGGLE:
                                    return R.drawable.ic_devices_mono_door_toggle;
                            }
                        }
                        // ON and OFF both return the same plug icon, so this event's icon does not
                        // show which of the two values is stored.
                        if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.POWER_ENABLE && deviceEvents.getPowerEnable() != null) {
                            switch (SirenEventType.fromValue(deviceEvents.getPowerEnable())) {
                                case ON:
                                case OFF:
                                    return R.drawable.ic_devices_mono_plug_on;
                            }
                        }
                        // Any non-null critical-battery value gives the low-battery icon; the
                        // value itself is never read.
                        if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.CRITICAL_BATTERY && deviceEvents.getCriticalBattery() != null) {
                            return R.drawable.ic_low_battery;
                        }
                    // Also reached from DOOR, RELAY and WIFI_DOOR_SENSOR; its checks use the
                    // motion and siren mappings on the same STATE and POWER_ENABLE fields.
                    case WIFI_MOTION_SENSOR:
                        if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.STATE && deviceEvents.getState() != null) {
                            switch (MotionSourceEventType.fromValue(deviceEvents.getState())) {
                                case MOTION_SENSED:
                                    return R.drawable.ic_devices_sensors_movement_on;
                                case MOTION_NOT_SENSED:
                                    return R.drawable.ic_devices_sensors_movement_on_not_detected;
                            }
                        }
                        if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.POWER_ENABLE && deviceEvents.getPowerEnable() != null) {
                            switch (SirenEventType.fromValue(deviceEvents.getPowerEnable())) {
                                case ON:
                                    return R.drawable.ic_devices_mono_siren_pluged;
                                case OFF:
                                    return R.drawable.ic_devices_mono_siren_unpluged;
                            }
                        }
                        if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.CRITICAL_BATTERY && deviceEvents.getCriticalBattery() != null) {
                            return R.drawable.ic_low_battery;
                        }
                        // Like the MOTION break, this leads to the outer break and the timer icon
                        // when nothing above returned.
                        break;
                    case SINGLE_POLE_SWITCh:
                    case LAMP_X1_2WAY:
                    case TPST:
                    case QPST:
                    case DPST:
                    case DOOR_BELL:
                    case ELEVATOR_SWITCH:
                        // Passes DeviceType.fromInt of the raw field, not getDeviceType, so a null
                        // raw type is not turned into UNKNOWN on this path.
                        return selectSwitchIcon(DeviceType.fromInt(deviceType), deviceEvents, conditionDeviceEvent);
                    case PLUG:
                        if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.STATE && deviceEvents.getState() != null) {
                            switch (PlugEventType.fromValue(deviceEvents.getState())) {
                                case ON:
                                    return R.drawable.ic_devices_mono_plug_on;
                                case OFF:
                                    return R.drawable.ic_devices_mono_plug_off;
                                case TOGGLE:
                                    return R.drawable.ic_devices_mono_plug_toggl;
                            }
                        }
                        // Any PLUG event other than a matched STATE goes to selectSwitchIcon,
                        // whose switch has no PLUG case, so this call returns 0.
                        return selectSwitchIcon(DeviceType.fromInt(deviceType), deviceEvents, conditionDeviceEvent);
                    case CURTAIN:
                        // Curtain channels only distinguish open and close; any other event, or an
                        // unmapped value, ends at the timer icon below.
                        if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.CHANNEL1 && deviceEvents.getChannel1() != null) {
                            switch (CurtainEventType.Companion.fromInt(deviceEvents.getChannel1())) {
                                case OPEN:
                                    return R.drawable.ic_curtain_opened_1;
                                case CLOSE:
                                    return R.drawable.ic_curtain_closed_1;
                            }
                        }
                        if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.CHANNEL2 && deviceEvents.getChannel2() != null) {
                            switch (CurtainEventType.Companion.fromInt(deviceEvents.getChannel2())) {
                                case OPEN:
                                    return R.drawable.ic_curtain_opened_2;
                                case CLOSE:
                                    return R.drawable.ic_curtain_closed_2;
                            }
                        }
                        return R.drawable.ic_timer;
                    case MULTI_SENSOR:
                        if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.POWER_ENABLE && deviceEvents.getPowerEnable() != null) {
                            // Only exactly 1 counts as plugged in; any other stored value, such as
                            // 0 or 5, selects the plugged-out icon.
                            if (deviceEvents.getPowerEnable() == 1) {
                                return R.drawable.ic_plug_log;
                            } else {
                                return R.drawable.ic_plugged_out;
                            }
                        }
                        // These sensor readings map to a fixed icon whenever their value is
                        // non-null; the reading itself is not examined.
                        if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.CRITICAL_BATTERY && deviceEvents.getCriticalBattery() != null) {
                            return R.drawable.ic_low_battery;
                        }
                        if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.TEMPERATURE && deviceEvents.getTemperature() != null) {
                            return R.drawable.ic_devices_termostat_in_automation;
                        }
                        if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.HUMIDITY && deviceEvents.getHumidity() != null) {
                            return R.drawable.ic_humidity;
                        }
                        if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.LIGHT_LEVEL && deviceEvents.getHumidity() != null) {
                            return R.drawable.ic_light_bright;
                        }
                        if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.MOTION && deviceEvents.getMotion() != null) {
                            // Same rule as power: 1 selects the detected icon, every other value
                            // the not-detected one.
                            if (deviceEvents.getMotion() == 1) {
                                return R.drawable.ic_devices_sensors_movement_on;
                            } else {
                                return R.drawable.ic_devices_sensors_movement_on_not_detected;
                            }
                        }
                        if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.SOUND && deviceEvents.getMotion() != null) {
                            if (deviceEvents.getMotion() == 1) {
                                return R.drawable.ic_sound_on;
                            } else {
                                return R.drawable.ic_sound_off;
                            }
                        }
                        // falls through to the toilet switch and curtain lamp checks
                    case TOILET_SWITCH:
                        // An else-if chain: once one branch's event matches with a non-null value,
                        // the others are skipped. A stored value outside 0 to 2 returns nothing,
                        // so the code drops into the curtain lamp case, whose checks cannot match
                        // LAMP, and ends at its timer icon.
                        if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.LAMP && deviceEvents.getLamp() != null) {
                            if (deviceEvents.getLamp() == 0) {
                                return R.drawable.ic_lamp_off;
                            } else if (deviceEvents.getLamp() == 1) {
                                return R.drawable.ic_lamp_on;
                            } else if (deviceEvents.getLamp() == 2) {
                                return R.drawable.ic_lamp_toggle;
                            }
                        } else if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.FAN && deviceEvents.getFan() != null) {
                            // For the fan here, 1 selects the fast icon and 2 the change icon;
                            // these raw numbers differ from the CoolerFanEventType mapping used
                            // for coolers above.
                            if (deviceEvents.getFan() == 0) {
                                return R.drawable.ic_bind_fan_off;
                            } else if (deviceEvents.getFan() == 1) {
                                return R.drawable.ic_bind_fan_fast;
                            } else if (deviceEvents.getFan() == 2) {
                                return R.drawable.ic_bind_fan_change;
                            }
                        } else if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.MUSIC && deviceEvents.getMusic() != null) {
                            if (deviceEvents.getMusic() == 0) {
                                return R.drawable.ic_bind_music_off;
                            } else if (deviceEvents.getMusic() == 1) {
                                return R.drawable.ic_music;
                            } else if (deviceEvents.getMusic() == 2) {
                                return R.drawable.ic_bind_music_toggle;
                            }
                        } else if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.SPRAY && deviceEvents.getSpray() != null) {
                            // Any non-null spray value gives the spray icon.
                            return R.drawable.ic_spray;
                        } else if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.SCENARIO && deviceEvents.getScenario() != null) {
                            // Only the REFRESH and OFF scenario values have icons; any other
                            // scenario value falls through to the curtain lamp checks.
                            if (deviceEvents.getScenario() == ToiletScenarioState.REFRESH.getValue()) {
                                return R.drawable.ic_toilet_refreshing_scenario;
                            } else if (deviceEvents.getScenario() == ToiletScenarioState.OFF.getValue()) {
                                return R.drawable.ic_toilet_cancel_scenario;
                            }
                        }
                        // falls through to the curtain lamp checks
                    case CURTAIN_LAMP:
                        // The lamp switches here use default branches, so a non-null LAMP1 or
                        // LAMP2 value always returns, falling back to the timer icon if it maps to
                        // none of ON, OFF or TOGGLE.
                        if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.LAMP1 && deviceEvents.getLamp1() != null) {
                            switch (SwitchEventType.fromValue(deviceEvents.getLamp1())) {
                                case ON:
                                    return R.drawable.ic_devices_mono_lamp_1_on;
                                case OFF:
                                    return R.drawable.ic_devices_mono_lamp_1_off;
                                case TOGGLE:
                                    return R.drawable.ic_devices_mono_lamp_1_toggle;
                                default:
                                    return R.drawable.ic_timer;
                            }
                        }
                        if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.LAMP2 && deviceEvents.getLamp2() != null) {
                            switch (SwitchEventType.fromValue(deviceEvents.getLamp2())) {
                                case ON:
                                    return R.drawable.ic_devices_mono_lamp_2_on;
                                case OFF:
                                    return R.drawable.ic_devices_mono_lamp_2_off;
                                case TOGGLE:
                                    return R.drawable.ic_devices_mono_lamp_2_toggle;
                                default:
                                    return R.drawable.ic_timer;
                            }
                        }
                        // CurtainEventType is a Kotlin enum reached through its Companion; a value
                        // that maps to neither OPEN nor CLOSE ends at the timer icon below.
                        if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.CURTAIN && deviceEvents.getCurtain() != null) {
                            switch (CurtainEventType.Companion.fromInt(deviceEvents.getCurtain())) {
                                case OPEN:
                                    return R.drawable.ic_curtain_opened;
                                case CLOSE:
                                    return R.drawable.ic_curtain_closed;
                            }
                        }
                        // Every path that ends in the curtain lamp case, including those falling
                        // through from MULTI_SENSOR and TOILET_SWITCH, gets the timer icon here
                        // when no check matched.
                        return R.drawable.ic_timer;
                    default:
                        // Device types with no case, UNKNOWN included, get 0 rather than a
                        // drawable id.
                        return 0;
                }
                // Reached only through the breaks in the MOTION and Wi-Fi motion sensor paths.
                break;
            default:
                // Condition types other than TIME and DEVICE get 0.
                return 0;
        }
        // Only the breaks above lead here, so a device condition whose event matched nothing in
        // those paths shows the timer icon.
        return R.drawable.ic_timer;
    }

    /**
     * Returns a colour resource id for the icon background. Device conditions get the device
     * colour unless their type or event is one shown in yellow; every non-device condition gets
     * the time colour.
     */
    public int getConditionDrawableColor(DeviceEvents.ConditionDeviceEvent conditionDeviceEvent) {
        // No requireNonNull here: a code that fromValue does not map to DEVICE, null included,
        // simply yields the time colour.
        if (BindConditionType.fromValue(conditionType) == BindConditionType.DEVICE) {
            // Switches on DeviceType.fromInt of the raw field rather than getDeviceType, so the
            // null-to-UNKNOWN mapping does not apply on this path.
            switch (DeviceType.fromInt(deviceType)) {
                // PRIVIFEN_TITAN_THERMOSTAT is not listed, so it takes the default device colour
                // while the other two thermostat types are yellow.
                case SEDNA_TERMO:
                case MARSUS_TERMO:
                case DOOR:
                case MOTION:
                    return R.color.bind_event_yellow_bg_color;
                case WIFI_DOOR_SENSOR:
                    // For the Wi-Fi door sensor, STATE and CRITICAL_BATTERY with a stored value
                    // are yellow; POWER_ENABLE and every other case use the device colour.
                    if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.STATE && deviceEvents.getState() != null) {
                        return R.color.bind_event_yellow_bg_color;
                    }
                    if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.POWER_ENABLE && deviceEvents.getPowerEnable() != null) {
                        return R.color.automation_device_color;
                    }
                    if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.CRITICAL_BATTERY && deviceEvents.getCriticalBattery() != null) {
                        return R.color.bind_event_yellow_bg_color;
                    }
                    return R.color.automation_device_color;
                default:
                    return R.color.automation_device_color;
            }
        }
        return R.color.automation_time_color;
    }

    /**
     * Maps a switch-like device's event to a lamp, door bell or elevator icon, returning 0 when
     * nothing matches. It is static so callers can use it without a Condition, and it only reads
     * the passed DeviceEvents for the event whose constant matches. A null deviceType throws
     * NullPointerException when switched on.
     */
    public static int selectSwitchIcon(DeviceType deviceType, DeviceEvents deviceEvents, DeviceEvents.ConditionDeviceEvent conditionDeviceEvent) {
        // multi-pole switches fall through to the checks of the switches with fewer poles
        switch (deviceType) {
            case QPST:
                // Example: a TPST asked about STATE1 skips its own STATE3 check, falls into DPST
                // and returns a lamp 1 icon from the STATE1 check there.
                if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.STATE4 && deviceEvents.getState4() != null) {
                    switch (SwitchEventType.fromValue(deviceEvents.getState4())) {
                        case ON:
                            return R.drawable.ic_devices_mono_lamp_4_on;
                        case OFF:
                            return R.drawable.ic_devices_mono_lamp_4_off;
                        case TOGGLE:
                            return R.drawable.ic_devices_mono_lamp_4_toggle;
                    }
                }
            case TPST:
                // A value that SwitchEventType maps to none of ON, OFF or TOGGLE leaves this check
                // without a return and continues into the next case.
                if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.STATE3 && deviceEvents.getState3() != null) {
                    switch (SwitchEventType.fromValue(deviceEvents.getState3())) {
                        case ON:
                            return R.drawable.ic_devices_mono_lamp_3_on;
                        case OFF:
                            return R.drawable.ic_devices_mono_lamp_3_off;
                        case TOGGLE:
                            return R.drawable.ic_devices_mono_lamp_3_toggle;
                    }
                }
            case DPST:
                // DPST checks two events, second lamp then first, before falling on to the
                // single-pole check.
                if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.STATE2 && deviceEvents.getState2() != null) {
                    switch (SwitchEventType.fromValue(deviceEvents.getState2())) {
                        case ON:
                            return R.drawable.ic_devices_mono_lamp_2_on;
                        case OFF:
                            return R.drawable.ic_devices_mono_lamp_2_off;
                        case TOGGLE:
                            return R.drawable.ic_devices_mono_lamp_2_toggle;
                    }
                }
                // STATE1 and the plain STATE event below both map to the lamp 1 icons, so a switch
                // reports its first lamp under either event.
                if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.STATE1 && deviceEvents.getState1() != null) {
                    switch (SwitchEventType.fromValue(deviceEvents.getState1())) {
                        case ON:
                            return R.drawable.ic_devices_mono_lamp_1_on;
                        case OFF:
                            return R.drawable.ic_devices_mono_lamp_1_off;
                        case TOGGLE:
                            return R.drawable.ic_devices_mono_lamp_1_toggle;
                    }
                }
            case LAMP_X1_2WAY:
            case SINGLE_POLE_SWITCh:
                // The end point for every multi-pole switch: asking about STATE on a QPST, for
                // example, passes all the numbered checks and lands here.
                if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.STATE && deviceEvents.getState() != null) {
                    switch (SwitchEventType.fromValue(deviceEvents.getState())) {
                        case ON:
                            return R.drawable.ic_devices_mono_lamp_1_on;
                        case OFF:
                            return R.drawable.ic_devices_mono_lamp_1_off;
                        case TOGGLE:
                            return R.drawable.ic_devices_mono_lamp_1_toggle;
                    }
                }
                // Stops the lamp-switch chain so it does not continue into the door bell and
                // elevator checks.
                return 0;
            case DOOR_BELL:
                // DOOR_BELL has no return after its check, so a door bell asked about STATE1
                // continues into the elevator check and can get an elevator icon.
                if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.STATE && deviceEvents.getState() != null) {
                    switch (SwitchEventType.fromValue(deviceEvents.getState())) {
                        case ON:
                            return R.drawable.ic_device_door_bell_on;
                        case OFF:
                            return R.drawable.ic_device_door_bell_off;
                        case TOGGLE:
                            return R.drawable.ic_device_door_bell_toggle;
                    }
                }
            case ELEVATOR_SWITCH:
                // Reached by elevator switches and by door bells whose STATE check did not return.
                if (conditionDeviceEvent == DeviceEvents.ConditionDeviceEvent.STATE1 && deviceEvents.getState1() != null) {
                    switch (SwitchEventType.fromValue(deviceEvents.getState1())) {
                        case ON:
                            return R.drawable.ic_device_elevator_on;
                        case OFF:
                            return R.drawable.ic_device_elevator_off;
                        case TOGGLE:
                            return R.drawable.ic_device_elevator_toggle;
                    }
                }
        }
        // Reached when the device type has no case here, PLUG for instance, or when a door bell or
        // elevator check found nothing to return.
        return 0;
    }
}
