/*
 * Holds one bind action as a Gson-mapped record (its action kind, target device address, type and
 * state, contact details and scenario id) and maps it to the drawable resource id that represents
 * it. The action kind is stored as a raw integer and resolved through BindActionType; the device
 * type is also kept as an integer and converted with DeviceType.fromInt when read.
 * getActionDrawable dispatches first on the action kind, then for device actions on the device
 * type, and hands the wall-switch family to the static selectSwitchIcon. Both methods use the
 * caller's ActionDeviceState to pick which channel of the stored DeviceState is shown, and a
 * result of 0 means no icon was chosen.
 */
package com.privifen.clientapp.data.model.bind;

import com.google.gson.annotations.SerializedName;
import com.privifen.clientapp.R;
import com.privifen.clientapp.data.model.device.toilet.ToiletScenarioState;
import com.privifen.clientapp.data.model.type.BindActionType;
import com.privifen.clientapp.data.model.type.DeviceType;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.utility.automationEventType.ChannelEventType;
import com.privifen.clientapp.utility.automationEventType.CurtainEventType;
import com.privifen.clientapp.utility.automationEventType.DoorSourceEventType;
import com.privifen.clientapp.utility.automationEventType.MotionSourceEventType;
import com.privifen.clientapp.utility.automationEventType.PlugEventType;
import com.privifen.clientapp.utility.automationEventType.SirenEventType;
import com.privifen.clientapp.utility.automationEventType.SwitchEventType;

import java.io.Serializable;
import java.util.Objects;

/**
 * Implements Serializable and Cloneable; clone gives the copy its own DeviceState, so edits to the
 * copy's state stay off the original as long as DeviceState.clone returns a separate object.
 */
public class Action implements Serializable, Cloneable {

    /**
     * Raw action kind code; getActionDrawable resolves it with BindActionType.fromValue and treats
     * null or an unknown code as no icon.
     */
    @SerializedName("action_type")
    private Integer actionType;
    /**
     * Address of the target device; the icon logic below never reads it.
     */
    @SerializedName("device_mac")
    private String deviceMAC;
    /**
     * Kept as an integer in the JSON and converted to and from DeviceType only in the accessors,
     * getActionDrawable and its call to selectSwitchIcon.
     */
    @SerializedName("device_type")
    private Integer deviceType;
    /**
     * Per-channel state of the target device; getActionDrawable reads one of its getters, chosen
     * by the ActionDeviceState passed in.
     */
    @SerializedName("device_state")
    private DeviceState deviceState;
    /**
     * Phone number and email do not affect the icon, which for CALL, SMS and EMAIL is fixed.
     */
    @SerializedName("phone_number")
    private String phoneNumber;
    @SerializedName("email")
    private String email;
    /**
     * Used when the action kind is SCENARIO to look up the scenario in the current home and pick
     * its picture.
     */
    @SerializedName("scenario_id")
    private Long scenarioID;

    @Override
    public Object clone() throws CloneNotSupportedException {

        // super.clone already copies every field, including scenarioID; the Integer, String and
        // Long values cannot be changed in place, so sharing them does not let one object alter
        // the other's value.
        Action action = (Action) super.clone();

        action.setActionType(this.actionType);
        action.setDeviceMAC(this.deviceMAC);
        action.deviceType = this.deviceType;
        action.setPhoneNumber(this.phoneNumber);
        action.setEmail(this.email);

        // deviceState is the one mutable reference, so it gets its own clone; when it is null the
        // copy keeps the null from super.clone.
        if (deviceState != null) {
            action.setDeviceState((DeviceState) this.deviceState.clone());
        }

        return action;
    }

    public Integer getActionType() {
        return actionType;
    }

    public void setActionType(Integer actionType) {
        this.actionType = actionType;
    }

    public String getDeviceMAC() {
        return deviceMAC;
    }

    public void setDeviceMAC(String deviceMAC) {
        this.deviceMAC = deviceMAC;
    }

    /**
     * Converts the stored integer on each call; what comes back for a null or unknown code depends
     * on DeviceType.fromInt.
     */
    public DeviceType getDeviceType() {
        return DeviceType.fromInt(deviceType);
    }

    /**
     * Stores only the numeric value; passing null throws a NullPointerException from the getValue
     * call.
     */
    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType.getValue();
    }

    public DeviceState getDeviceState() {
        return deviceState;
    }

    public void setDeviceState(DeviceState deviceState) {
        this.deviceState = deviceState;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Returns a drawable resource id for this action, or 0 when none applies. The parameter
     * shadows the field: the parameter names the channel to show, while this.deviceState holds
     * that channel's value. For a DEVICE action whose selector matches a test, this.deviceState
     * must be non-null, since its getter is called right after the selector comparison.
     */
    public int getActionDrawable(DeviceState.ActionDeviceState deviceState) {

        // A missing action kind yields 0 before any enum lookup.
        if (actionType == null) return 0;

        // Codes BindActionType does not know are rejected here, so requireNonNull below only wraps
        // the second, identical lookup.
        if (BindActionType.fromValue(actionType) == null) return 0;

        switch (Objects.requireNonNull(BindActionType.fromValue(actionType))) {

            // The inner switch returns on every path, so a DEVICE action never continues into the
            // CALL case below.
            case DEVICE:

                // Unmatched device types fall through to the checks of the following cases.
                switch (DeviceType.fromInt(deviceType)) {

                    // An unmatched curtain channel falls through the toilet checks into
                    // CURTAIN_LAMP, whose final return gives ic_action_call; for example, a
                    // CURTAIN action asked for CHANNEL2 while channel2 is null ends there.
                    case CURTAIN:
                        // CHANNEL1 and CHANNEL2 map OPEN and CLOSE to numbered curtain icons;
                        // other event values break out of the inner switch and keep falling
                        // through.
                        if (deviceState == DeviceState.ActionDeviceState.CHANNEL1 && this.deviceState.getChannel1() != null) {

                            switch (CurtainEventType.Companion.fromInt(this.deviceState.getChannel1())) {

                                case OPEN:
                                    return R.drawable.ic_curtain_opened_1;

                                case CLOSE:
                                    return R.drawable.ic_curtain_closed_1;

                                default:
                                    break;
                            }
                        }

                        if (deviceState == DeviceState.ActionDeviceState.CHANNEL2 && this.deviceState.getChannel2() != null) {

                            switch (CurtainEventType.Companion.fromInt(this.deviceState.getChannel2())) {

                                case OPEN:
                                    return R.drawable.ic_curtain_opened_2;

                                case CLOSE:
                                    return R.drawable.ic_curtain_closed_2;

                                default:
                                    break;
                            }
                        }

                    // Lamp, fan and music each map the values 0, 1 and 2 to their own icons, any
                    // non-null spray value gives ic_spray, and scenario matches only REFRESH or
                    // OFF; everything else drops into CURTAIN_LAMP.
                    case TOILET_SWITCH:
                        if ((deviceState == DeviceState.ActionDeviceState.LAMP && this.deviceState.getLamp() != null)) {
                            if (this.deviceState.getLamp() == 0) {
                                return R.drawable.ic_lamp_off;
                            } else if (this.deviceState.getLamp() == 1) {
                                return R.drawable.ic_lamp_on;
                            } else if (this.deviceState.getLamp() == 2) {
                                return R.drawable.ic_lamp_toggle;
                            }
                        } else if ((deviceState == DeviceState.ActionDeviceState.FAN && this.deviceState.getFan() != null)) {
                            if (this.deviceState.getFan() == 0) {
                                return R.drawable.ic_bind_fan_off;
                            } else if (this.deviceState.getFan() == 1) {
                                return R.drawable.ic_bind_fan_fast;
                            } else if (this.deviceState.getFan() == 2) {
                                return R.drawable.ic_bind_fan_change;
                            }
                        } else if ((deviceState == DeviceState.ActionDeviceState.MUSIC && this.deviceState.getMusic() != null)) {
                            if (this.deviceState.getMusic() == 0) {
                                return R.drawable.ic_bind_music_off;
                            } else if (this.deviceState.getMusic() == 1) {
                                return R.drawable.ic_music;
                            } else if (this.deviceState.getMusic() == 2) {
                                return R.drawable.ic_bind_music_toggle;
                            }
                        } else if ((deviceState == DeviceState.ActionDeviceState.SPRAY && this.deviceState.getSpray() != null)) {
                            return R.drawable.ic_spray;
                        } else if ((deviceState == DeviceState.ActionDeviceState.SCENARIO && this.deviceState.getScenario() != null)) {
                            if (this.deviceState.getScenario() == ToiletScenarioState.REFRESH.getValue()) {
                                return R.drawable.ic_toilet_refreshing_scenario;
                            } else if (this.deviceState.getScenario() == ToiletScenarioState.OFF.getValue()) {
                                return R.drawable.ic_toilet_cancel_scenario;
                            }
                        }

                    // Every unmatched selector or value here ends at the final return of
                    // ic_action_call, which also catches the unmatched CURTAIN and TOILET_SWITCH
                    // paths above.
                    case CURTAIN_LAMP:
                        if (deviceState == DeviceState.ActionDeviceState.LAMP1 && this.deviceState.getLamp1() != null) {

                            switch (SwitchEventType.fromValue(this.deviceState.getLamp1())) {

                                case OFF:
                                    return R.drawable.ic_devices_mono_lamp_1_off;

                                case ON:
                                    return R.drawable.ic_devices_mono_lamp_1_on;

                                case TOGGLE:
                                    return R.drawable.ic_devices_mono_lamp_1_toggle;

                                default:
                                    // An unrecognised lamp 1 event returns the call icon at once
                                    // instead of trying the LAMP2 and CURTAIN tests.
                                    return R.drawable.ic_action_call;
                            }
                        }

                        if (deviceState == DeviceState.ActionDeviceState.LAMP2 && this.deviceState.getLamp2() != null) {

                            switch (SwitchEventType.fromValue(this.deviceState.getLamp2())) {

                                case OFF:
                                    return R.drawable.ic_devices_mono_lamp_2_off;

                                case ON:
                                    return R.drawable.ic_devices_mono_lamp_2_on;

                                case TOGGLE:
                                    return R.drawable.ic_devices_mono_lamp_2_toggle;

                                default:
                                    return R.drawable.ic_action_call;
                            }
                        }

                        if (deviceState == DeviceState.ActionDeviceState.CURTAIN && this.deviceState.getCurtain() != null) {

                            switch (CurtainEventType.Companion.fromInt(this.deviceState.getCurtain())) {

                                case OPEN:
                                    return R.drawable.ic_curtain_opened;

                                case CLOSE:
                                    return R.drawable.ic_curtain_closed;

                                default:
                                    break;
                            }
                        }

                        return R.drawable.ic_action_call;

                    // Channels are tested from 4 down to 1; an unmatched relay falls through DOOR,
                    // SIREN and MOTION to SPLIT_IR_REMOTE and so returns ic_split_log.
                    case RELAY:
                        if (deviceState == DeviceState.ActionDeviceState.CHANNEL4 && this.deviceState.getChannel4() != null) {

                            switch (ChannelEventType.fromValue(this.deviceState.getChannel4())) {

                                case ON:
                                    return R.drawable.ic_devices_mono_relay_4_on;

                                case OFF:
                                    return R.drawable.ic_devices_mono_relay_4_off;

                                case TOGGLE:
                                    return R.drawable.ic_devices_mono_relay_4_toggle;

                                default:
                                    break;
                            }
                        }

                        if (deviceState == DeviceState.ActionDeviceState.CHANNEL3 && this.deviceState.getChannel3() != null) {

                            switch (ChannelEventType.fromValue(this.deviceState.getChannel3())) {

                                case ON:
                                    return R.drawable.ic_devices_mono_relay_3_on;

                                case OFF:
                                    return R.drawable.ic_devices_mono_relay_3_off;

                                case TOGGLE:
                                    return R.drawable.ic_devices_mono_relay_3_toggle;

                                default:
                                    break;
                            }
                        }

                        if (deviceState == DeviceState.ActionDeviceState.CHANNEL2 && this.deviceState.getChannel2() != null) {

                            switch (ChannelEventType.fromValue(this.deviceState.getChannel2())) {

                                case ON:
                                    return R.drawable.ic_devices_mono_relay_2_on;

                                case OFF:
                                    return R.drawable.ic_devices_mono_relay_2_off;

                                case TOGGLE:
                                    return R.drawable.ic_devices_mono_relay_2_toggle;

                                default:
                                    break;
                            }
                        }

                        if (deviceState == DeviceState.ActionDeviceState.CHANNEL1 && this.deviceState.getChannel1() != null) {

                            switch (ChannelEventType.fromValue(this.deviceState.getChannel1())) {

                                case ON:
                                    return R.drawable.ic_devices_mono_relay_1_on;

                                case OFF:
                                    return R.drawable.ic_devices_mono_relay_1_off;

                                case TOGGLE:
                                    return R.drawable.ic_devices_mono_relay_1_toggle;

                                default:
                                    break;
                            }
                        }

                    // DOOR, SIREN and MOTION read the same STATE getter but decode it with their
                    // own event type; an unmatched one also ends at SPLIT_IR_REMOTE.
                    case DOOR:
                        if (deviceState == DeviceState.ActionDeviceState.STATE && this.deviceState.getState() != null) {

                            switch (DoorSourceEventType.fromValue(this.deviceState.getState())) {

                                case OPEN:
                                    return R.drawable.ic_devices_mono_door_open;

                                case CLOSE:
                                    return R.drawable.ic_devices_mono_door_closed;

                                case TOGGLE:
                                    return R.drawable.ic_devices_mono_door_toggle;

                                default:
                                    break;
                            }
                        }

                    case SIREN:
                        if (deviceState == DeviceState.ActionDeviceState.STATE && this.deviceState.getState() != null) {

                            switch (SirenEventType.fromValue(this.deviceState.getState())) {

                                case ON:
                                    return R.drawable.ic_devices_mono_siren_alarming;

                                case OFF:
                                    return R.drawable.ic_devices_mono_siren;

                                default:
                                    break;
                            }
                        }

                    case MOTION:
                        if (deviceState == DeviceState.ActionDeviceState.STATE && this.deviceState.getState() != null) {

                            switch (MotionSourceEventType.fromValue(this.deviceState.getState())) {

                                case MOTION_SENSED:
                                    return R.drawable.ic_devices_sensors_movement_on;

                                case MOTION_NOT_SENSED:
                                    return R.drawable.ic_devices_sensors_movement_on_not_detected;

                                default:
                                    break;
                            }
                        }

                    // The first case here that returns unconditionally, so it ends every
                    // fall-through chain started from RELAY, DOOR, SIREN or MOTION.
                    case SPLIT_IR_REMOTE:
                        return R.drawable.ic_split_log;

                    case TV_IR_REMOTE:
                        return R.drawable.ic_tv_log;

                    // The three thermostat types share one icon whatever the stored state or
                    // selector.
                    case PRIVIFEN_TITAN_THERMOSTAT:
                    case SEDNA_TERMO:
                    case MARSUS_TERMO:
                        return R.drawable.ic_devices_termostat;

                    case PRIVIFEN_EVAPORATE_COOLER:
                        return R.drawable.ic_bind_fan_slow;

                    // An unmatched plug state falls into the switch group and reaches
                    // selectSwitchIcon with PLUG, which hits its default and yields 0.
                    case PLUG:
                        if (deviceState == DeviceState.ActionDeviceState.STATE && this.deviceState.getState() != null) {

                            switch (PlugEventType.fromValue(this.deviceState.getState())) {

                                case ON:
                                    return R.drawable.ic_devices_mono_plug_on;

                                case OFF:
                                    return R.drawable.ic_devices_mono_plug_off;

                                case TOGGLE:
                                    return R.drawable.ic_devices_mono_plug_toggl;

                                default:
                                    break;
                            }
                        }

                    case SINGLE_POLE_SWITCh:
                    case LAMP_X1_2WAY:
                    case TPST:
                    case QPST:
                    case DPST:
                    case DOOR_BELL:
                    case ELEVATOR_SWITCH:
                        // Re-resolves the device type from the stored integer and passes the
                        // stored state and the caller's selector on unchanged.
                        return selectSwitchIcon(DeviceType.fromInt(deviceType), this.deviceState, deviceState);

                    default:
                        return 0;
                }

            // CALL, SMS, EMAIL and NOTIFICATION have fixed icons that ignore all device fields.
            case CALL:
                return R.drawable.ic_action_call;

            case SMS:
                return R.drawable.ic_action_sms;

            case EMAIL:
                return R.drawable.ic_action_email;

            case NOTIFICATION:
                return R.drawable.ic_action_notif;

            case SCENARIO:
                // Looks the scenario up by scenarioID in the current home of the ConnectionManager
                // singleton on each call; picture ids 1 to 9 map to the nine scenario images, and
                // any other id falls through to default and returns 0.
                switch (ConnectionManager.getInstance().getCurrentHome().getScenario(scenarioID).getPic_id()) {

                    case 1:
                        return R.drawable.ic_scenario_img_1;

                    case 2:
                        return R.drawable.ic_scenario_img_2;

                    case 3:
                        return R.drawable.ic_scenario_img_3;

                    case 4:
                        return R.drawable.ic_scenario_img_4;

                    case 5:
                        return R.drawable.ic_scenario_img_5;

                    case 6:
                        return R.drawable.ic_scenario_img_6;

                    case 7:
                        return R.drawable.ic_scenario_img_7;

                    case 8:
                        return R.drawable.ic_scenario_img_8;

                    case 9:
                        return R.drawable.ic_scenario_img_9;
                }

            default:
                return 0;
        }
    }

    /**
     * Returns the icon for a wall-switch style device, given its stored state and the channel
     * selector, or 0. Entry is at the device's own case, so a TPST tests STATE3 and then drops to
     * STATE2 and STATE1; for example, a TPST with STATE2 holding ON misses the STATE3 test and
     * returns lamp_2_on. deviceState must be non-null whenever the selector matches a test.
     */
    public static int selectSwitchIcon(DeviceType deviceType, DeviceState deviceState, DeviceState.ActionDeviceState actionDeviceState) {

        // Switches with more poles fall through to the checks of the smaller ones.
        switch (deviceType) {

            case QPST:
                if (actionDeviceState == DeviceState.ActionDeviceState.STATE4 && deviceState.getState4() != null) {

                    switch (SwitchEventType.fromValue(deviceState.getState4())) {

                        case OFF:
                            return R.drawable.ic_devices_mono_lamp_4_off;

                        case ON:
                            return R.drawable.ic_devices_mono_lamp_4_on;

                        case TOGGLE:
                            return R.drawable.ic_devices_mono_lamp_4_toggle;

                        default:
                            break;
                    }
                }

            case TPST:
                if (actionDeviceState == DeviceState.ActionDeviceState.STATE3 && deviceState.getState3() != null) {

                    switch (SwitchEventType.fromValue(deviceState.getState3())) {

                        case OFF:
                            return R.drawable.ic_devices_mono_lamp_3_off;

                        case ON:
                            return R.drawable.ic_devices_mono_lamp_3_on;

                        case TOGGLE:
                            return R.drawable.ic_devices_mono_lamp_3_toggle;

                        default:
                            break;
                    }
                }

            // DPST's own entry point; two-pole and larger devices all pass through these STATE2
            // and STATE1 tests.
            case DPST:
                if (actionDeviceState == DeviceState.ActionDeviceState.STATE2 && deviceState.getState2() != null) {

                    switch (SwitchEventType.fromValue(deviceState.getState2())) {

                        case OFF:
                            return R.drawable.ic_devices_mono_lamp_2_off;

                        case ON:
                            return R.drawable.ic_devices_mono_lamp_2_on;

                        case TOGGLE:
                            return R.drawable.ic_devices_mono_lamp_2_toggle;

                        default:
                            break;
                    }
                }

                if (actionDeviceState == DeviceState.ActionDeviceState.STATE1 && deviceState.getState1() != null) {

                    switch (SwitchEventType.fromValue(deviceState.getState1())) {

                        case OFF:
                            return R.drawable.ic_devices_mono_lamp_1_off;

                        case ON:
                            return R.drawable.ic_devices_mono_lamp_1_on;

                        case TOGGLE:
                            return R.drawable.ic_devices_mono_lamp_1_toggle;

                        default:
                            break;
                    }
                }

            // Single-pole and 2-way lamp switches use the plain STATE getter with lamp 1 icons;
            // multi-pole devices also reach this test, but only a STATE selector can match it.
            case SINGLE_POLE_SWITCh:
            case LAMP_X1_2WAY:
                if (actionDeviceState == DeviceState.ActionDeviceState.STATE && deviceState.getState() != null) {

                    switch (SwitchEventType.fromValue(deviceState.getState())) {

                        case OFF:
                            return R.drawable.ic_devices_mono_lamp_1_off;

                        case ON:
                            return R.drawable.ic_devices_mono_lamp_1_on;

                        case TOGGLE:
                            return R.drawable.ic_devices_mono_lamp_1_toggle;

                        default:
                            break;
                    }
                }

            // A STATE value left unmatched above reaches this test again with the same
            // SwitchEventType decoding and misses again, so door bell icons come back only when
            // DOOR_BELL is the entry case.
            case DOOR_BELL:
                if (actionDeviceState == DeviceState.ActionDeviceState.STATE && deviceState.getState() != null) {

                    switch (SwitchEventType.fromValue(deviceState.getState())) {

                        case OFF:
                            return R.drawable.ic_device_door_bell_off;

                        case ON:
                            return R.drawable.ic_device_door_bell_on;

                        case TOGGLE:
                            return R.drawable.ic_device_door_bell_toggle;

                        default:
                            break;
                    }
                }

            // Elevator switches use STATE1; a STATE1 value the DPST test left unmatched lands here
            // too and, decoded the same way, misses again.
            case ELEVATOR_SWITCH:
                if (actionDeviceState == DeviceState.ActionDeviceState.STATE1 && deviceState.getState1() != null) {

                    switch (SwitchEventType.fromValue(deviceState.getState1())) {

                        case OFF:
                            return R.drawable.ic_device_elevator_off;

                        case ON:
                            return R.drawable.ic_device_elevator_on;

                        case TOGGLE:
                            return R.drawable.ic_device_elevator_toggle;

                        default:
                            break;
                    }
                }

                // Every unmatched path through the cases above ends at this 0, so none of them
                // falls into default.
                return 0;

            default:
                return 0;
        }
    }

    /**
     * The id read by the SCENARIO branch of getActionDrawable; it is passed to the home's
     * getScenario as stored, null included.
     */
    public Long getScenarioID() {
        return scenarioID;
    }

    public void setScenarioID(Long scenarioID) {
        this.scenarioID = scenarioID;
    }
}
