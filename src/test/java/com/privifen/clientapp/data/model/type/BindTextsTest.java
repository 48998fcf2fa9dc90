/*
 * Builds device conditions and actions in memory and checks the texts that the BindTextsKt
 * functions make for them against string resources of the test's default configuration. The
 * condition and action helpers set only the type, the device kind and the events or state object,
 * so each case shows which field a text is read from. The English, Persian and Arabic variants are
 * called on different cases. Expected strings come from the same Resources for all of them, and
 * only the Persian digit forms differ.
 */
package com.privifen.clientapp.data.model.type;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import com.privifen.clientapp.R;
import com.privifen.clientapp.data.model.bind.Action;
import com.privifen.clientapp.data.model.bind.BindTemperature;
import com.privifen.clientapp.data.model.bind.Condition;
import com.privifen.clientapp.data.model.bind.DeviceEvents;
import com.privifen.clientapp.data.model.bind.DeviceEvents.ConditionDeviceEvent;
import com.privifen.clientapp.data.model.bind.DeviceState;
import com.privifen.clientapp.data.model.bind.DeviceState.ActionDeviceState;
import com.privifen.clientapp.data.model.device.SednaThermostatDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The texts the automation screens show for conditions and tasks. */
@RunWith(RobolectricTestRunner.class)
public class BindTextsTest {

    private Resources res;

    @Before
    public void setUp() {
        res = RuntimeEnvironment.getApplication().getResources();
    }

    private String text(int id) {
        return res.getString(id);
    }

    /**
     * Marks the condition as a device condition, the kind whose texts depend on the device type
     * and its events.
     */
    private static Condition condition(DeviceType type, DeviceEvents events) {
        Condition condition = new Condition();
        condition.setConditionType(BindConditionType.DEVICE.getValue());
        condition.setDeviceType(type);
        condition.setDeviceEvents(events);
        return condition;
    }

    /**
     * The action counterpart: a device action carrying the device kind and the state it should
     * reach.
     */
    private static Action action(DeviceType type, DeviceState state) {
        Action action = new Action();
        action.setActionType(BindActionType.DEVICE.getValue());
        action.setDeviceType(type);
        action.setDeviceState(state);
        return action;
    }

    @Test
    public void eachOptionIsNamedAsItsIconShowsIt() {
        // The option lists show a name and an icon per value; both must tell the same state.
        for (int value = 0; value <= 2; value++) {
            DeviceEvents events = new DeviceEvents();
            events.setState(value);
            Condition lamp = condition(DeviceType.SINGLE_POLE_SWITCh, events);
            int icon = lamp.getConditionDrawable(ConditionDeviceEvent.STATE);
            // The expected name is derived from the drawable that getConditionDrawable picks,
            // which ties the name function to the icon function. Values 0 to 2 cover both states
            // and one more, and a value whose icon is neither the on nor the off one must be named
            // change_device_state.
            String expected = icon == R.drawable.ic_devices_mono_lamp_1_on ? text(R.string.on_text)
                    : icon == R.drawable.ic_devices_mono_lamp_1_off ? text(R.string.off_text)
                    : text(R.string.change_device_state);
            assertEquals("switch " + value, expected, BindTextsKt.getDeviceConditionEnglishName(lamp, ConditionDeviceEvent.STATE));

            Condition door = condition(DeviceType.DOOR, events);
            icon = door.getConditionDrawable(ConditionDeviceEvent.STATE);
            expected = icon == R.drawable.ic_devices_mono_door_open ? text(R.string.open)
                    : icon == R.drawable.ic_devices_mono_door_closed ? text(R.string.close)
                    : text(R.string.change_device_state);
            assertEquals("door " + value, expected, BindTextsKt.getDeviceConditionPersianName(door, ConditionDeviceEvent.STATE));

            // Actions are checked on channel 3 of a relay, which reads channel3 of the state
            // rather than state.
            DeviceState state = new DeviceState();
            state.setChannel3(value);
            Action relay = action(DeviceType.RELAY, state);
            icon = relay.getActionDrawable(ActionDeviceState.CHANNEL3);
            expected = icon == R.drawable.ic_devices_mono_relay_3_on ? text(R.string.on_text)
                    : icon == R.drawable.ic_devices_mono_relay_3_off ? text(R.string.off_text)
                    : text(R.string.change_device_state);
            assertEquals("relay " + value, expected, BindTextsKt.getDeviceActionArabicName(relay, ActionDeviceState.CHANNEL3));
        }
    }

    @Test
    public void theSameValueIsNamedByTheKindOfDevice() {
        // One events object with state, channel2 and fan all at 1 serves every device kind, and
        // each kind reads only its own field.
        DeviceEvents events = new DeviceEvents();
        events.setState(1);
        events.setChannel2(1);
        events.setFan(1);
        assertEquals(text(R.string.motion), BindTextsKt.getDeviceConditionEnglishName(condition(DeviceType.WIFI_MOTION_SENSOR, events), ConditionDeviceEvent.STATE));
        assertEquals(text(R.string.alarming), BindTextsKt.getDeviceConditionEnglishName(condition(DeviceType.SIREN, events), ConditionDeviceEvent.STATE));
        assertEquals(text(R.string.on_text), BindTextsKt.getDeviceConditionEnglishName(condition(DeviceType.PLUG, events), ConditionDeviceEvent.STATE));
        // A curtain's channel 2 at 1 reads as open, while a relay's channel 2 at 1 reads as on.
        assertEquals(text(R.string.open), BindTextsKt.getDeviceConditionEnglishName(condition(DeviceType.CURTAIN, events), ConditionDeviceEvent.CHANNEL2));
        assertEquals(text(R.string.on_text), BindTextsKt.getDeviceConditionEnglishName(condition(DeviceType.RELAY, events), ConditionDeviceEvent.CHANNEL2));
        // fan 1 is "slow" on a cooler and "on" on a toilet switch
        assertEquals(text(R.string.slow), BindTextsKt.getDeviceConditionEnglishName(condition(DeviceType.PRIVIFEN_EVAPORATE_COOLER, events), ConditionDeviceEvent.FAN));
        assertEquals(text(R.string.on_text), BindTextsKt.getDeviceConditionEnglishName(condition(DeviceType.TOILET_SWITCH, events), ConditionDeviceEvent.FAN));

        DeviceState toilet = new DeviceState();
        // Two scenario values show that the text comes from the value, not only from the device
        // kind.
        toilet.setScenario(2);
        assertEquals(text(R.string.refreshing), BindTextsKt.getDeviceActionEnglishName(action(DeviceType.TOILET_SWITCH, toilet), ActionDeviceState.SCENARIO));
        toilet.setScenario(0);
        assertEquals(text(R.string.cancel), BindTextsKt.getDeviceActionEnglishName(action(DeviceType.TOILET_SWITCH, toilet), ActionDeviceState.SCENARIO));
    }

    @Test
    public void theAutomationScreenPutsTheEventBeforeItsValue() {
        // state3 at 0, state1 at 1 and channel2 at 0 give off, on and close under the switch,
        // elevator and curtain titles; a detail text is the title, a colon and a space, then the
        // value.
        DeviceEvents events = new DeviceEvents();
        events.setState3(0);
        events.setState1(1);
        events.setChannel2(0);
        assertEquals(text(R.string.bind_switch3) + ": " + text(R.string.off_text),
                BindTextsKt.getDeviceConditionEnglishDetailName(condition(DeviceType.QPST, events), ConditionDeviceEvent.STATE3));
        assertEquals(text(R.string.elevator_switch) + ": " + text(R.string.on_text),
                BindTextsKt.getDeviceConditionEnglishDetailName(condition(DeviceType.ELEVATOR_SWITCH, events), ConditionDeviceEvent.STATE1));
        assertEquals(text(R.string.bind_curtain2) + ": " + text(R.string.close),
                BindTextsKt.getDeviceConditionEnglishDetailName(condition(DeviceType.CURTAIN, events), ConditionDeviceEvent.CHANNEL2));

        // multi-sensor readings need no title; their digits follow the language
        BindTemperature temperature = new BindTemperature();
        temperature.setValue(25);
        temperature.setComparison(BindComparisonType.GREATER);
        DeviceEvents reading = new DeviceEvents();
        reading.setTemperature(temperature);
        // No title is put in front: the text is the comparison sign, a space, the value and the
        // degree sign, so GREATER with 25 gives > 25 in English and the same with Persian digits.
        Condition multiSensor = condition(DeviceType.MULTI_SENSOR, reading);
        assertEquals("> 25" + text(R.string.degree_sign),
                BindTextsKt.getDeviceConditionEnglishDetailName(multiSensor, ConditionDeviceEvent.TEMPERATURE));
        assertEquals("> ۲۵" + text(R.string.degree_sign),
                BindTextsKt.getDeviceConditionPersianDetailName(multiSensor, ConditionDeviceEvent.TEMPERATURE));

        DeviceState toilet = new DeviceState();
        // A lamp value of 2 falls to change_device_state but keeps the lamp title.
        toilet.setLamp(2);
        assertEquals(text(R.string.bind_toilet_lamp) + ": " + text(R.string.change_device_state),
                BindTextsKt.getDeviceActionEnglishDetailName(action(DeviceType.TOILET_SWITCH, toilet), ActionDeviceState.LAMP));
    }

    @Test
    public void aThermostatTaskIsOneRowForItsWholeState() {
        DeviceState state = new DeviceState();
        state.setOn(false);
        state.setMode(SednaThermostatDevice.ThermostatMode.HEATING.getValue());
        state.setSetPoint(24.5f);
        Action thermostat = action(DeviceType.SEDNA_TERMO, state);
        // While off, the row shows only the off text, and mode and set point are dropped; the
        // event argument is UNKNOWN because one row covers the whole state.
        assertEquals(text(R.string.off_text), BindTextsKt.getDeviceActionEnglishDetailName(thermostat, ActionDeviceState.UNKNOWN));

        state.setOn(true);
        // When on, the parts are joined with " - ": the on text, the mode name, then the set point
        // with the degree sign, with 24.5 kept as 24.5.
        assertEquals(text(R.string.on_text) + " - " + text(R.string.heating) + " - 24.5" + text(R.string.degree_sign),
                BindTextsKt.getDeviceActionEnglishDetailName(thermostat, ActionDeviceState.UNKNOWN));
        // The Persian variant changes only the digits; the decimal point stays a full stop.
        assertEquals(text(R.string.on_text) + " - " + text(R.string.heating) + " - ۲۴.۵" + text(R.string.degree_sign),
                BindTextsKt.getDeviceActionPersianDetailName(thermostat, ActionDeviceState.UNKNOWN));
    }

    @Test
    public void callAndMessageTasksNameWhomTheyReach() {
        Action call = new Action();
        call.setActionType(BindActionType.CALL.getValue());
        call.setPhoneNumber("09123456789");
        // The call text is the call label, a space and the number as set; the Persian variant
        // writes the same number in Persian digits.
        assertEquals(text(R.string.call_str) + " 09123456789", BindTextsKt.getSpecialActionEnglishName(call, ActionDeviceState.UNKNOWN));
        assertEquals(text(R.string.call_str) + " ۰۹۱۲۳۴۵۶۷۸۹", BindTextsKt.getSpecialActionPersianName(call, ActionDeviceState.UNKNOWN));

        Action email = new Action();
        email.setActionType(BindActionType.EMAIL.getValue());
        email.setEmail("home@example.com");
        assertEquals(text(R.string.email) + " home@example.com", BindTextsKt.getSpecialActionEnglishName(email, ActionDeviceState.UNKNOWN));

        Action notification = new Action();
        notification.setActionType(BindActionType.NOTIFICATION.getValue());
        // A notification action has no target, so its text is the label alone.
        assertEquals(text(R.string.notif_str), BindTextsKt.getSpecialActionArabicName(notification, ActionDeviceState.UNKNOWN));
    }
}
