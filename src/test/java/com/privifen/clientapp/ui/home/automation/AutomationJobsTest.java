/*
 * Robolectric tests, with native graphics, that drive the hub home's automation screens through
 * AppHarness and check the binds stored in the StandIns hub home for HUB_PHONE. They cover
 * switching automations on and off from the list and the details, editing and deleting an
 * automation, and creating new ones. The new automations use time, device, battery, cooler-pump,
 * thermostat and multi-sensor conditions with device, SMS, call, e-mail, scenario and notification
 * tasks. Each created automation is checked field by field in the JSON at the hub. Lookups go
 * through id, text and exact, which walk the live view tree in top() and keep the last visible
 * on-screen match. tap climbs to a clickable ancestor and idles, while scrollTo and taskType
 * scroll lists until a row appears. app is set by each test and torn down before the servers stop.
 */
package com.privifen.clientapp.ui.home.automation;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privifen.clientapp.AppHarness;
import com.privifen.clientapp.R;
import com.privifen.clientapp.data.model.device.VolkanDevice;
import com.privifen.clientapp.data.model.device.ecoThermostat.PrivifenEcoThermostat;
import com.privifen.clientapp.data.model.device.ecoThermostat.PrivifenEcoThermostatMode;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.utility.Utilities;
import com.shawnlin.numberpicker.NumberPicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.function.Predicate;

import standins.Home;
import standins.StandIns;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AutomationJobsTest {

    private StandIns standIns;
    /**
     * Set by each test; null when a test fails before opening the app, which is why teardown
     * checks it.
     */
    private AppHarness app;

    @Before
    public void startStandIns() throws Exception {
        standIns = StandIns.start();
    }

    @After
    public void stopStandIns() {
        // the next test's start must not lay out this one's screens against the next home
        if (app != null) app.controller.pause().stop().destroy();
        // Stopped after the activity is destroyed so that no screen of this test still talks to
        // these servers.
        standIns.stop();
    }

    private Home hub() {
        // Reads the hub home anew on each call, so the wait conditions below see changes as they
        // arrive.
        return standIns.hubHome(AppHarness.HUB_PHONE);
    }

    private JsonObject bind(String name) {
        // The first bind with exactly this name, or null. That null lets waits poll for an
        // automation to appear or vanish.
        return hub().binds().stream().filter(b -> name.equals(b.get("name").getAsString())).findFirst().orElse(null);
    }

    private boolean checked(View v) {
        // Assumes the view is a CompoundButton, as activeSwitch is in both the list card and the
        // details.
        return ((CompoundButton) v).isChecked();
    }

    private void openList() {
        app.click("automation");
        // The hub home starts with exactly these two automations. text() matches by substring, so
        // longer labels that contain these names also count.
        app.expect(10000, "automation list", () -> text("Door alarm") != null && text("Morning lamp") != null);
    }

    /** Opens the hub home's automation list, starts a new automation and picks the given condition type. */
    private void newAutomationWithCondition(String conditionType) {
        app = AppHarness.openHubHome(standIns);
        openList();
        // The create screen, then the condition screen, then the condition type whose layout id is
        // given.
        tap(id("createAutomation"));
        tap(id("createConditionBtn"));
        tap(id(conditionType));
    }

    @Test
    public void listEnablesAndDisablesAutomationsFromTheListAndTheirDetails() {
        app = AppHarness.openHubHome(standIns);
        openList();
        // The starting states come from the hub: "Door alarm" off and "Morning lamp" on.
        View doorSwitch = within(card("Door alarm"), "activeSwitch");
        assertFalse(checked(doorSwitch));
        assertTrue(checked(within(card("Morning lamp"), "activeSwitch")));

        tap(doorSwitch);
        // The change is checked at the hub first, then in the list.
        app.expect(10000, "Door alarm enabled on the hub", () -> bind("Door alarm").get("enable").getAsBoolean());
        // The card is looked up again rather than reusing doorSwitch, so the check reads whatever
        // row the list shows now.
        app.expect(5000, "Door alarm switched on in the list", () -> checked(within(card("Door alarm"), "activeSwitch")));

        tap(card("Morning lamp"));
        // Waits for the name view and its exact text, since the list behind it shows the same
        // name.
        app.expect(5000, "details of Morning lamp", () -> id("bind_name_tv") != null
                && ((TextView) id("bind_name_tv")).getText().toString().equals("Morning lamp"));
        assertTrue(checked(id("activeSwitch")));
        tap(id("activeSwitch"));
        // The switch in the details must reach the hub too, not only the list's switch.
        app.expect(10000, "Morning lamp disabled on the hub", () -> !bind("Morning lamp").get("enable").getAsBoolean());
        app.expect(5000, "switched off in the details", () -> !checked(id("activeSwitch")));
    }

    @Test
    public void detailsShowTheAutomationWhichIsEditedAndDeleted() {
        app = AppHarness.openHubHome(standIns);
        openList();
        tap(card("Door alarm"));
        app.expect(5000, "details of Door alarm", () -> id("bind_name_tv") != null
                && ((TextView) id("bind_name_tv")).getText().toString().equals("Door alarm"));
        // if the front door opens, then the siren; between 23:00 and 06:00, 5 s later
        assertTrue(exact("Siren") != null && exact("Front door") != null);
        // The period text is used as the failure message, so a failure shows what was shown.
        assertTrue(((TextView) id("periodTxt")).getText().toString(), ((TextView) id("periodTxt")).getText().length() > 0);

        tap(id("editButtonLayout"));
        app.expect(5000, "edit screen", () -> id("nameEt") != null);
        ((TextView) id("nameEt")).setText("Night door alarm");
        app.idle(200);
        tap(id("createBtn"));
        // Saving the edit must rename the bind at the hub and the name in the details.
        app.expect(10000, "new name on the hub", () -> bind("Night door alarm") != null);
        app.expect(5000, "new name in the details", () -> text("Night door alarm") != null);

        tap(id("delete_btn"));
        app.expect(5000, "remove dialog", () -> id("popup_accept") != null);
        tap(id("popup_accept"));
        // Exactly one bind is left at the hub, and none carries the new name.
        app.expect(10000, "removed on the hub", () -> hub().binds().size() == 1 && bind("Night door alarm") == null);
        app.expect(5000, "list without it", () -> text("Morning lamp") != null && text("Night door alarm") == null);
    }

    /** The app keeps an id -> row map of the automations; after a removal it must follow the shorter list. */
    @Test
    public void anAutomationIsSwitchedAfterAnotherIsDeleted() {
        app = AppHarness.openHubHome(standIns);
        openList();
        // Deletes the second automation first, so the list holds one row less before the other is
        // switched.
        tap(card("Morning lamp"));
        app.expect(5000, "details", () -> id("delete_btn") != null);
        tap(id("delete_btn"));
        tap(id("popup_accept"));
        app.expect(10000, "removed on the hub", () -> bind("Morning lamp") == null);
        app.expect(5000, "list without it", () -> text("Door alarm") != null && text("Morning lamp") == null);

        // The switch of the row left over must act on "Door alarm" at the hub.
        tap(within(card("Door alarm"), "activeSwitch"));
        app.expect(10000, "Door alarm enabled on the hub", () -> bind("Door alarm").get("enable").getAsBoolean());
        app.expect(5000, "switched on in the list", () -> checked(within(card("Door alarm"), "activeSwitch")));
    }

    /** Time condition, device task and SMS task; the name must not be blank. */
    @Test
    public void createAnAutomationWithATimeConditionAndDeviceAndSmsTasks() {
        newAutomationWithCondition("conditionTypeTimeLayout");
        ((NumberPicker) id("hour_picker")).setValue(6);
        ((NumberPicker) id("minute_picker")).setValue(45);
        // The pickers are set to 06:45 before confirming; the stored condition later reads
        // "06:45".
        tap(id("setBtn"));
        app.expect(5000, "the time condition", () -> id("createActionBtn") != null && id("condition_txt") != null);

        tap(id("createActionBtn"));
        // Device task: device type, then "Hall lamp", then its On state, stored as state 1.
        tap(exact("Device"));
        tap(exact("Hall lamp"));
        tap(exact("On"));
        tap(id("next_btn"));
        app.expect(5000, "the device task", () -> id("addTaskBtn") != null && text("Hall lamp") != null);

        tap(id("addTaskBtn"));
        // The SMS type is picked by its localized name from the scrolled task type list.
        taskType(app.string(R.string.sms_str));
        ((TextView) id("numberEt")).setText("912 345 6789");
        app.idle(200);
        tap(id("nextBtn"));
        // The name field must be laid out (height above 0) before text is put into it.
        app.expect(5000, "the SMS task", () -> id("nameEt") != null && id("nameEt").getHeight() > 0);

        ((TextView) id("nameEt")).setText("  ");
        app.idle(200);
        tap(id("createBtn"));
        assertTrue("a blank name is refused", id("createError") != null);
        assertEquals(2, hub().binds().size());

        ((TextView) id("nameEt")).setText("Early lamp");
        app.idle(200);
        tap(id("createBtn"));
        app.expect(10000, "the new automation on the hub", () -> bind("Early lamp") != null);
        JsonObject created = bind("Early lamp");
        JsonObject condition = created.getAsJsonArray("conditions").get(0).getAsJsonObject();
        // Condition type 0 is the time condition, against 1 for device conditions below.
        assertEquals(0, condition.get("condition_type").getAsInt());
        assertEquals("06:45", condition.get("time").getAsString());
        JsonArray actions = created.getAsJsonArray("actions");
        // Actions keep the order the tasks were added: the device first, then the SMS.
        assertEquals(2, actions.size());
        assertEquals("00:12:4b:00:01:05", actions.get(0).getAsJsonObject().get("device_mac").getAsString());
        assertEquals(1, actions.get(0).getAsJsonObject().getAsJsonObject("device_state").get("state").getAsInt());
        // The typed "912 345 6789" must reach the hub as "+989123456789", without spaces and with
        // the dialing code.
        assertEquals("+989123456789", actions.get(1).getAsJsonObject().get("phone_number").getAsString());
        // The list may be longer than the screen, so it is scrolled until the new row shows.
        app.expect(5000, "the new automation in the list", () -> scrollTo("automationsRv", "Early lamp") != null);
    }

    /**
     * Device condition (motion detected) with call, e-mail and scenario tasks, a delay, an active
     * period and one weekday off.
     */
    @Test
    public void createAnAutomationWithADeviceConditionCallEmailScenarioTasksDelayPeriodAndWeekdays() {
        newAutomationWithCondition("conditionTypeDeviceLayout");
        app.expect(5000, "condition devices", () -> id("device_list") != null);
        tap(scrollTo("device_list", "Hall motion"));
        // Position 1 of the first event row, later checked as state 1 of the condition's
        // device_events.
        eventValue(1);
        tap(id("next_btn"));
        app.expect(5000, "the device condition", () -> id("createActionBtn") != null && id("conditionsRv") != null);

        // A call task typed with a leading zero, "0912 345 6789", must still reach the hub as
        // "+989123456789".
        addTask("createActionBtn", R.string.call_str, "numberEt");
        ((TextView) id("numberEt")).setText("0912 345 6789");
        app.idle(200);
        tap(id("nextBtn"));
        app.expect(5000, "the call task", () -> tasks() == 1);

        addTask("addTaskBtn", R.string.email, "emailEt");
        ((TextView) id("emailEt")).setText("owner@example.com");
        app.idle(200);
        tap(id("nextBtn"));
        app.expect(5000, "the e-mail task", () -> tasks() == 2);

        addTask("addTaskBtn", R.string.scenario_str, "rvScenario");
        app.expect(5000, "the scenarios", () -> exact("Good night") != null);
        // Taps the scenario row that holds the text, found through the row layout's id.
        tap(holding("scenario_adapter_item_layout", exact("Good night")));
        app.expect(5000, "the scenario task", () -> tasks() == 3 && text("Good night") != null);

        tap(id("setDelayBtn"));
        app.expect(5000, "delay popup", () -> id("delay_hour_picker") != null);
        ((NumberPicker) id("delay_hour_picker")).setValue(1);
        ((NumberPicker) id("delay_minute_picker")).setValue(30);
        tap(id("setDelayBtnLayout"));
        // Delay of 1 h 30 min, shown as "01:30" and stored at the hub as 90 (1 × 60 + 30).
        app.expect(5000, "delay shown", () -> id("delay_hour_picker") == null && latin("setDelayTxt").equals("01:30"));

        tap(id("setPeriodBtn"));
        app.expect(5000, "period popup", () -> id("from_hour_picker") != null);
        ((NumberPicker) id("from_hour_picker")).setValue(22);
        ((NumberPicker) id("from_minute_picker")).setValue(15);
        ((NumberPicker) id("end_hour_picker")).setValue(6);
        ((NumberPicker) id("end_minute_picker")).setValue(30);
        // The period popup confirms through the same setDelayBtnLayout id as the delay popup.
        tap(id("setDelayBtnLayout"));
        // 22:15 to 06:30 runs across midnight; only the ends of the text are checked, and latin
        // turns the app's digits into Latin ones first.
        app.expect(5000, "period shown", () -> id("from_hour_picker") == null && latin("setPeriodTxt").startsWith("22:15")
                && latin("setPeriodTxt").endsWith("06:30"));

        tap(id("weekday_3_tv"));
        // Tapping weekday_3_tv deselects it; at the hub it is the third entry (index 2) of
        // day_of_week, the only false one.
        app.expect(5000, "Monday off", () -> !id("weekday_3_tv").isSelected());

        ((TextView) id("nameEt")).setText("Motion calls");
        app.idle(200);
        tap(id("createBtn"));
        app.expect(10000, "the new automation on the hub", () -> bind("Motion calls") != null);
        JsonObject created = bind("Motion calls");
        JsonObject condition = created.getAsJsonArray("conditions").get(0).getAsJsonObject();
        assertEquals(1, condition.get("condition_type").getAsInt());
        assertEquals("00:12:4b:00:01:03", condition.get("device_mac").getAsString());
        assertEquals(1, condition.getAsJsonObject("device_events").get("state").getAsInt());
        JsonArray actions = created.getAsJsonArray("actions");
        assertEquals(3, actions.size());
        assertEquals("+989123456789", actions.get(0).getAsJsonObject().get("phone_number").getAsString());
        assertEquals("owner@example.com", actions.get(1).getAsJsonObject().get("email").getAsString());
        assertEquals(1, actions.get(2).getAsJsonObject().get("scenario_id").getAsInt());
        assertEquals(90, created.get("delay").getAsInt());
        assertTrue(created.get("duration_enabled").getAsBoolean());
        assertEquals("22:15", created.get("duration_from_time").getAsString());
        assertEquals("06:30", created.get("duration_end_time").getAsString());
        // Compares day_of_week in its JSON text form, which also fixes its order and length to 7.
        assertEquals("[true,true,false,true,true,true,true]", created.get("day_of_week").toString());
        app.expect(5000, "the new automation in the list", () -> scrollTo("automationsRv", "Motion calls") != null);
    }

    /** Door sensor condition (its battery became critical) with a notification task. */
    @Test
    public void createAnAutomationWithACriticalBatteryCondition() {
        newAutomationWithCondition("conditionTypeDeviceLayout");
        app.expect(5000, "condition devices", () -> id("device_list") != null);
        tap(scrollTo("device_list", "Back door"));
        // its rows: state, power, critical battery (one value)
        app.expect(5000, "event rows", () -> AppHarness.shown(app.root(), v -> AppHarness.hasId(v, "eventRv")).size() == 3);
        // shown returns matches in tree order, so index 2 is the third row, the one holding the
        // critical battery value.
        RecyclerView battery = (RecyclerView) AppHarness.shown(app.root(), v -> AppHarness.hasId(v, "eventRv")).get(2);
        // The only value of that row, stored as critical_battery 1.
        tap(battery.findViewHolderForAdapterPosition(0).itemView);
        tap(id("next_btn"));
        app.expect(5000, "the device condition", () -> id("createActionBtn") != null && id("conditionsRv") != null);
        tap(id("createActionBtn"));
        taskType(app.string(R.string.notif_str));
        app.expect(5000, "the notification task", () -> tasks() == 1);

        ((TextView) id("nameEt")).setText("Back door battery");
        app.idle(200);
        tap(id("createBtn"));
        app.expect(10000, "the new automation on the hub", () -> bind("Back door battery") != null);
        JsonObject condition = bind("Back door battery").getAsJsonArray("conditions").get(0).getAsJsonObject();
        assertEquals("a4:cf:12:00:01:28", condition.get("device_mac").getAsString());
        assertEquals(1, condition.getAsJsonObject("device_events").get("critical_battery").getAsInt());
    }

    /** An evaporative cooler's pump-on condition, shown on its card with the pump-on icon. */
    @Test
    public void createAnAutomationWithACoolerPumpCondition() {
        newAutomationWithCondition("conditionTypeDeviceLayout");
        app.expect(5000, "condition devices", () -> id("device_list") != null);
        tap(scrollTo("device_list", "Evaporative cooler"));
        // its rows: power, pump (off, on, change), fan
        app.expect(5000, "event rows", () -> AppHarness.shown(app.root(), v -> AppHarness.hasId(v, "eventRv")).size() == 3);
        // Index 1 is the pump row, and its position 1 is "on", stored as pump 1.
        RecyclerView pump = (RecyclerView) AppHarness.shown(app.root(), v -> AppHarness.hasId(v, "eventRv")).get(1);
        tap(pump.findViewHolderForAdapterPosition(1).itemView);
        tap(id("next_btn"));
        app.expect(5000, "the device condition", () -> id("createActionBtn") != null && id("conditionsRv") != null);
        tap(id("createActionBtn"));
        taskType(app.string(R.string.notif_str));
        app.expect(5000, "the notification task", () -> tasks() == 1);

        ((TextView) id("nameEt")).setText("Cooler pump");
        app.idle(200);
        tap(id("createBtn"));
        app.expect(10000, "the new automation on the hub", () -> bind("Cooler pump") != null);
        assertEquals(1, bind("Cooler pump").getAsJsonArray("conditions").get(0).getAsJsonObject().getAsJsonObject("device_events").get("pump").getAsInt());
        app.expect(5000, "the new automation in the list", () -> scrollTo("automationsRv", "Cooler pump") != null);
        // Collects the resource id each visible icon of the card was made from, with 0 for an icon
        // without a drawable.
        List<Integer> icons = AppHarness.shown(card("Cooler pump"), v -> v instanceof ImageView).stream()
                .map(v -> ((ImageView) v).getDrawable() == null ? 0 : shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId()).toList();
        // The card must show the pump-on icon and not the pump-off one; the list of ids is the
        // failure message.
        assertTrue(icons.toString(), icons.contains(R.drawable.ic_bind_pump_on) && !icons.contains(R.drawable.ic_bind_pump_off));
    }

    /** The call page refuses a text that is no phone number, the e-mail page a malformed address. */
    @Test
    public void callAndEmailTasksRefuseInvalidInput() {
        newAutomationWithCondition("conditionTypeTimeLayout");
        // Confirms the time pickers as they stand; the condition only needs to exist here.
        tap(id("setBtn"));
        app.expect(5000, "the time condition", () -> id("createActionBtn") != null && id("condition_txt") != null);

        addTask("createActionBtn", R.string.call_str, "numberEt");
        ((TextView) id("numberEt")).setText("12ab34");
        app.idle(200);
        tap(id("nextBtn"));
        assertTrue("the call page stays", id("numberEt") != null);
        assertEquals(app.string(R.string.youMustEnterAPhoneNumber), ((TextView) id("set_number_description")).getText().toString());
        // Back returns to the task type list, where the e-mail type is picked next.
        tap(id("back_btn"));

        taskType(app.string(R.string.email));
        app.expect(5000, "the e-mail page", () -> id("emailEt") != null);
        ((TextView) id("emailEt")).setText("owner@example");
        app.idle(200);
        // A malformed address disables the next button, so the tap after it must leave the page
        // open.
        assertFalse(id("nextBtn").isEnabled());
        tap(id("nextBtn"));
        assertTrue("the e-mail page stays", id("emailEt") != null);
        tap(id("back_btn"));
        tap(id("back_btn"));
        // Two backs return to the create page, which must have no task list because no task was
        // added.
        app.expect(5000, "the create page without tasks", () -> id("createActionBtn") != null && id("tasksLayout") == null);
    }

    /**
     * Thermostat condition (higher than a temperature picked on the slider), a Titan thermostat task
     * (heating, medium fan) and a cooler task (pump and slow fan).
     */
    @Test
    public void createAnAutomationWithAThermostatConditionAndThermostatAndCoolerTasks() {
        newAutomationWithCondition("conditionTypeDeviceLayout");
        app.expect(5000, "condition devices", () -> id("device_list") != null);
        tap(scrollTo("device_list", "Living room thermostat"));
        // The slider must have a width before slide can compute where to press.
        app.expect(5000, "the temperature slider", () -> id("set_temp_layout") != null && id("set_temp_layout").getWidth() > 0);
        tap(id("higherBtnRl"));
        // higherBtnRl sets the comparison stored as 2, and the slider value 30 is reached at 0.305
        // of its width.
        slide(id("set_temp_layout"), 0.305f);
        app.expect(5000, "30 on the slider", () -> latin("termo_temp").equals("30"));
        tap(id("setBtn"));
        app.expect(5000, "the thermostat condition", () -> id("createActionBtn") != null && id("conditionsRv") != null);

        tap(id("createActionBtn"));
        deviceTask("Titan thermostat");
        // The Titan thermostat task is set to heat and medium fan, stored as mode 1, motor_speed 2
        // and set_point 23.0.
        app.expect(5000, "the thermostat task page", () -> id("heatStateBtnRl") != null);
        tap(id("heatStateBtnRl"));
        tap(id("mediumSpeedBtnRl"));
        tap(id("next_btn"));
        app.expect(5000, "the thermostat task", () -> tasks() == 1);
        // the task page works on a copy: the home still shows the thermostat as the hub reports it
        PrivifenEcoThermostat titan = (PrivifenEcoThermostat) ConnectionManager.getInstance().getCurrentHome().getDevice("a4:cf:12:00:01:29");
        // The home's device keeps its COOLING mode after the task page sets heating.
        assertEquals(PrivifenEcoThermostatMode.COOLING, titan.getMode());

        tap(id("addTaskBtn"));
        deviceTask("Evaporative cooler");
        app.expect(5000, "the cooler task page", () -> id("pumpStateRl") != null);
        // Cooler task: pump and slow fan, stored as pump true, slow_fan true and fast_fan false.
        tap(id("pumpStateRl"));
        tap(id("slowStateRl"));
        tap(id("next_btn"));
        app.expect(5000, "the cooler task", () -> tasks() == 2);
        tap(id("addTaskBtn"));
        deviceTask("Living room thermostat");
        app.expect(5000, "the Volkan task page", () -> id("sleepScenarioBtnRl") != null);
        tap(id("mediumSpeedBtnRl"));
        tap(id("sleepScenarioBtnRl"));
        tap(id("next_btn"));
        app.expect(5000, "the Volkan task", () -> tasks() == 3);
        // this page works on a copy too: the home keeps the Volkan thermostat's state from the hub
        VolkanDevice volkan = (VolkanDevice) ConnectionManager.getInstance().getCurrentHome().getDevice("00:12:4b:00:01:06");
        // The Volkan thermostat in the home must still show mode COOLING, fan SLOW and 23.5
        // degrees after its task page changed fan and scenario.
        assertEquals(VolkanDevice.VolkanMode.COOLING.getValue(), volkan.getMode().getValue());
        assertEquals(VolkanDevice.EngineState.SLOW.getValue(), volkan.getMotor_speed().getValue());
        assertEquals(23.5, volkan.getTemperature(), 0.01);

        ((TextView) id("nameEt")).setText("Warm bedroom");
        app.idle(200);
        tap(id("createBtn"));
        app.expect(10000, "the new automation on the hub", () -> bind("Warm bedroom") != null);
        JsonObject created = bind("Warm bedroom");
        JsonObject condition = created.getAsJsonArray("conditions").get(0).getAsJsonObject();
        assertEquals(1, condition.get("condition_type").getAsInt());
        assertEquals("00:12:4b:00:01:06", condition.get("device_mac").getAsString());
        JsonObject temperature = condition.getAsJsonObject("device_events").getAsJsonObject("temperature");
        assertEquals(30, temperature.get("value").getAsInt());
        // Comparison 2 is the value the "higher" choice produces.
        assertEquals(2, temperature.get("comparison").getAsInt());
        JsonArray actions = created.getAsJsonArray("actions");
        assertEquals(3, actions.size());
        JsonObject thermostat = actions.get(0).getAsJsonObject();
        assertEquals("a4:cf:12:00:01:29", thermostat.get("device_mac").getAsString());
        JsonObject heat = thermostat.getAsJsonObject("device_state");
        assertTrue(heat.get("is_on").getAsBoolean());
        assertEquals(1, heat.get("mode").getAsInt());
        assertEquals(2, heat.get("motor_speed").getAsInt());
        assertEquals(23.0, heat.get("set_point").getAsDouble(), 0.01);
        JsonObject cooler = actions.get(1).getAsJsonObject();
        assertEquals("a4:cf:12:00:01:27", cooler.get("device_mac").getAsString());
        JsonObject fan = cooler.getAsJsonObject("device_state");
        assertTrue(fan.get("pump").getAsBoolean());
        assertTrue(fan.get("slow_fan").getAsBoolean());
        assertFalse(fan.get("fast_fan").getAsBoolean());
        JsonObject volkanTask = actions.get(2).getAsJsonObject();
        assertEquals("00:12:4b:00:01:06", volkanTask.get("device_mac").getAsString());
        JsonObject sleep = volkanTask.getAsJsonObject("device_state");
        // The Volkan task is stored with mode 1, motor_speed 2, scenario 2 and set_point 25.0.
        assertEquals(1, sleep.get("mode").getAsInt());
        assertEquals(2, sleep.get("motor_speed").getAsInt());
        assertEquals(2, sleep.get("scenario").getAsInt());
        assertEquals(25.0, sleep.get("set_point").getAsDouble(), 0.01);
        app.expect(5000, "the new automation in the list", () -> scrollTo("automationsRv", "Warm bedroom") != null);
    }

    /** Multi-sensor condition with its values (motion, temperature, humidity, light level) and a notification task. */
    @Test
    public void createAnAutomationWithAMultiSensorConditionAndANotificationTask() {
        newAutomationWithCondition("conditionTypeDeviceLayout");
        app.expect(5000, "condition devices", () -> id("device_list") != null);
        tap(scrollTo("device_list", "Multi sensor"));
        app.expect(5000, "the multi-sensor events", () -> id("temperature_seekbar_layout") != null
                && id("temperature_seekbar_layout").getWidth() > 0);
        tap(id("motion_detected_card_view"));
        tap(id("temperature_higher_card_view"));
        // Each card chooses a comparison and each slide sets that sensor's value; the text checks
        // below confirm 30, 45 and light level 3.
        slide(id("temperature_seekbar_layout"), 0.505f);
        tap(id("humidity_lower_card_view"));
        slide(id("humidity_seekbar_layout"), 0.455f);
        tap(id("light_equal_card_view"));
        slide(id("light_seekbar_layout"), 0.505f);
        app.expect(5000, "the values shown", () -> latin("temperature_point_value_tv").startsWith("30")
                && latin("humidity_point_value_tv").startsWith("45")
                && ((TextView) id("light_point_value_tv")).getText().toString().equals(app.string(R.string.light_level_3)));
        tap(id("next_btn"));
        app.expect(5000, "the multi-sensor condition", () -> id("createActionBtn") != null && id("conditionsRv") != null);

        tap(id("createActionBtn"));
        taskType(app.string(R.string.notif_str));
        app.expect(5000, "the notification task", () -> tasks() == 1);

        ((TextView) id("nameEt")).setText("Stuffy living room");
        app.idle(200);
        tap(id("createBtn"));
        app.expect(10000, "the new automation on the hub", () -> bind("Stuffy living room") != null);
        JsonObject created = bind("Stuffy living room");
        JsonObject condition = created.getAsJsonArray("conditions").get(0).getAsJsonObject();
        assertEquals("a4:cf:12:00:01:31", condition.get("device_mac").getAsString());
        JsonObject events = condition.getAsJsonObject("device_events");
        assertEquals(1, events.get("motion").getAsInt());
        assertEquals(30, events.getAsJsonObject("temperature").get("value").getAsInt());
        assertEquals(2, events.getAsJsonObject("temperature").get("comparison").getAsInt());
        assertEquals(45, events.getAsJsonObject("humidity").get("value").getAsInt());
        // "Higher" is stored as 2, "lower" as 0 and "equal" as 1.
        assertEquals(0, events.getAsJsonObject("humidity").get("comparison").getAsInt());
        assertEquals(3, events.getAsJsonObject("light_level").get("value").getAsInt());
        assertEquals(1, events.getAsJsonObject("light_level").get("comparison").getAsInt());
        JsonArray actions = created.getAsJsonArray("actions");
        assertEquals(1, actions.size());
        // Action type 0 is the notification task.
        assertEquals(0, actions.get(0).getAsJsonObject().get("action_type").getAsInt());
        app.expect(5000, "the new automation in the list", () -> scrollTo("automationsRv", "Stuffy living room") != null);
    }

    /** Split A/C (cooling, 24, fan 1) and TV (channel 12) tasks, each picked on its IR remote's card. */
    @Test
    public void createAnAutomationWithSplitAndTvTasks() {
        newAutomationWithCondition("conditionTypeTimeLayout");
        tap(id("setBtn"));
        app.expect(5000, "the time condition", () -> id("createActionBtn") != null && id("condition_txt") != null);

        tap(id("createActionBtn"));
        deviceTask("Bedroom AC");
        app.expect(5000, "the split task page", () -> id("change_mode_split_btn") != null);
        // One mode tap, two temperature steps and one fan tap give cooling, on, mode 1 and fan 1
        // at the hub.
        tap(id("change_mode_split_btn"));
        tap(id("increment_temperature_btn"));
        tap(id("increment_temperature_btn"));
        tap(id("change_fan_split_btn"));
        tap(id("next_btn"));
        app.expect(5000, "the split task", () -> tasks() == 1);

        tap(id("addTaskBtn"));
        deviceTask("TV");
        app.expect(5000, "the TV task page", () -> id("go_to_channel_btn") != null);
        tap(id("go_to_channel_btn"));
        // Digit 1, then digit 2, entered after go_to_channel_btn, give channel 12.
        tap(id("btn1"));
        tap(id("btn2"));
        tap(id("next_btn"));
        app.expect(5000, "the TV task", () -> tasks() == 2);

        ((TextView) id("nameEt")).setText("Evening remotes");
        app.idle(200);
        tap(id("createBtn"));
        app.expect(10000, "the new automation on the hub", () -> bind("Evening remotes") != null);
        JsonArray actions = bind("Evening remotes").getAsJsonArray("actions");
        assertEquals(2, actions.size());
        JsonObject split = actions.get(0).getAsJsonObject();
        // IR remote devices are addressed by this device_mac value.
        assertEquals("00:12:4b:00:01:22-1", split.get("device_mac").getAsString());
        JsonObject cool = split.getAsJsonObject("device_state");
        assertTrue(cool.get("is_on").getAsBoolean());
        assertEquals(1, cool.get("mode").getAsInt());
        assertEquals(1, cool.get("fan").getAsInt());
        JsonObject tv = actions.get(1).getAsJsonObject();
        assertEquals("00:12:4b:00:01:08-1", tv.get("device_mac").getAsString());
        assertEquals(12, tv.getAsJsonObject("device_state").get("channel").getAsInt());
        app.expect(5000, "the new automation in the list", () -> scrollTo("automationsRv", "Evening remotes") != null);
    }

    /** Presses and releases a slider at this fraction of its width. */
    private void slide(View slider, float fraction) {
        // x is offset from the slider's getX() by the fraction of its width, and y is mid-height.
        float x = slider.getX() + fraction * slider.getWidth();
        float y = slider.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        // Down and up at the same point 50 ms apart make a tap, not a drag.
        android.view.MotionEvent up = android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0);
        slider.dispatchTouchEvent(down);
        slider.dispatchTouchEvent(up);
        // Each obtained event is recycled once dispatched.
        down.recycle();
        up.recycle();
        // The 300 ms idle lets the shown value update before it is read.
        app.idle(300);
    }

    /** Picks a row of the task type list, scrolling it into view. */
    /** Picks the device task type, then the named device from the task's device list. */
    private void deviceTask(String device) {
        // The device task list opens after the type is picked; the named device is scrolled to,
        // then tapped.
        taskType(app.string(R.string.device));
        app.expect(5000, "task devices", () -> id("device_list") != null);
        tap(scrollTo("device_list", device));
    }

    private void taskType(String name) {
        app.expect(5000, "task types", () -> id("rvSettings") != null);
        RecyclerView list = (RecyclerView) id("rvSettings");
        // Scrolls to each position in turn, stopping as soon as the name shows, bounded by the
        // adapter's item count.
        for (int i = 0; i < list.getAdapter().getItemCount() && exact(name) == null; i++) {
            list.scrollToPosition(i);
            app.idle(100);
        }
        // When the name never showed, exact gives null and tap fails with the view tree dumped.
        tap(exact(name));
    }

    /** Taps the value at this position of the first event row (the sub list of the event screen). */
    private void eventValue(int position) {
        // Waits until the first eventRv has a view holder bound at that position, since the rows
        // are built after layout.
        app.expect(5000, "event values", () -> id("eventRv") != null
                && ((RecyclerView) id("eventRv")).findViewHolderForAdapterPosition(position) != null);
        tap(((RecyclerView) id("eventRv")).findViewHolderForAdapterPosition(position).itemView);
    }

    /** Opens the task type list from the create screen and the task page of this type. */
    private void addTask(String button, int type, String field) {
        // Opens the list with the given button, picks the type by its localized name and waits for
        // the page's field.
        tap(id(button));
        taskType(app.string(type));
        app.expect(5000, "the task page", () -> id(field) != null);
    }

    /** Scrolls the list down until a row shows this text. */
    private TextView scrollTo(String listId, String t) {
        RecyclerView list = (RecyclerView) id(listId);
        // At most 30 scrolls of 200 px (6000 px in all); returns null when the text never shows or
        // the list is absent.
        for (int i = 0; i < 30 && list != null && exact(t) == null; i++) {
            list.scrollBy(0, 200);
            app.idle(100);
        }
        return exact(t);
    }

    private TextView exact(String t) {
        // Equality of the whole text, unlike text(), which matches a substring.
        return (TextView) top(v -> v instanceof TextView && ((TextView) v).getText().toString().equals(t));
    }

    /** The list card that holds this text. */
    private View card(String name) {
        View v = text(name);
        // Looks up the card's id by name at run time, then climbs parents from the text until it
        // reaches that id.
        int id = app.activity.getResources().getIdentifier("adapter_automation_layout", "id", app.activity.getPackageName());
        while (v != null && v.getId() != id) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        // Fails when the text is shown but does not sit inside an automation card.
        if (v == null) throw new AssertionError("no card " + name);
        return v;
    }

    /** The enclosing view with this id name (a list row around one of its texts). */
    private View holding(String idName, View v) {
        // Like card, but returns null instead of failing when no such ancestor exists.
        int id = app.activity.getResources().getIdentifier(idName, "id", app.activity.getPackageName());
        while (v != null && v.getId() != id) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        return v;
    }

    /** The text of this view in Latin digits (the app writes them in the language's digits). */
    private String latin(String idName) {
        // The app may write digits in the language's own digits; this turns them into Latin ones
        // for comparison.
        return Utilities.convertPersianToEnglish(((TextView) id(idName)).getText().toString());
    }

    /** Rows of the task list on the create screen, 0 while it is not shown. */
    private int tasks() {
        View list = id("tasksRv");
        // Counts the adapter's items, not the rows laid out, so tasks scrolled out of view still
        // count.
        return list == null ? 0 : ((RecyclerView) list).getAdapter().getItemCount();
    }

    private View within(View parent, String name) {
        // Searches only this view and its descendants, so each card's activeSwitch stays apart
        // from the others.
        return parent.findViewById(app.activity.getResources().getIdentifier(name, "id", app.activity.getPackageName()));
    }

    // ---- the topmost view on the screen that matches (pager pages off screen are skipped) ----

    private View top(Predicate<View> p) {
        // Settles pending scrolls first, so on-screen positions are current before views are
        // tested.
        settle(app.root());
        // A one-slot array lets the recursive walk hand back its match.
        View[] found = {null};
        walk(app.root(), p, found);
        // The walk overwrites the slot at each match, so the last match in tree order wins: the
        // one drawn on top.
        return found[0];
    }

    private void settle(View v) {
        // Lets each view advance a running scroller, so a list scrolled just before reports its
        // new positions.
        v.computeScroll();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) settle(((ViewGroup) v).getChildAt(i));
    }

    private void walk(View v, Predicate<View> p, View[] found) {
        // A view that is not visible is skipped together with all of its children.
        if (v.getVisibility() != View.VISIBLE) return;
        if (p.test(v) && onScreen(v)) found[0] = v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) walk(((ViewGroup) v).getChildAt(i), p, found);
    }

    private boolean onScreen(View v) {
        int[] at = new int[2];
        // Position in the window, so pager pages placed beside the shown one fall outside.
        v.getLocationInWindow(at);
        View root = app.root();
        // pager pages beside the shown one lie left or right of the window; long screens run below it
        return v.getWidth() > 0 && v.getHeight() > 0 && at[0] < root.getWidth() && at[0] + v.getWidth() > 0;
    }

    private View id(String name) {
        int id = app.activity.getResources().getIdentifier(name, "id", app.activity.getPackageName());
        // Finds the topmost on-screen view with the id named by this string.
        return top(v -> v.getId() == id);
    }

    private TextView text(String t) {
        // Matches a substring, so a row holding a longer label that includes the text also
        // matches.
        return (TextView) top(v -> v instanceof TextView && ((TextView) v).getText().toString().contains(t));
    }

    private void tap(View v) {
        // A null target fails at once with the view tree dumped.
        if (v == null) throw new AssertionError("nothing to tap\n" + app.tree());
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        // The 300 ms idle lets the click's screen change run before the next lookup.
        app.idle(300);
    }
}
