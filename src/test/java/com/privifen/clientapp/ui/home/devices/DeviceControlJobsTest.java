/*
 * Drives the hub home screen under Robolectric and checks each device-control job end to end. A
 * test taps a card or a detail-screen view, and expectHub polls the hub's stored JSON for that
 * device's MAC until a predicate holds. app.expect then waits for the screen to show the result.
 * Views are found by resource id name or shown text through in, withText, card and room, which
 * walk the live view tree and scroll RecyclerViews until the wanted row is bound. openHome starts
 * a fresh hub and home for every test, and stopStandIns tears both down; standIns and app are the
 * state every helper reads.
 */
package com.privifen.clientapp.ui.home.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privifen.clientapp.AppHarness;
import com.privifen.clientapp.R;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.ui.home.deviceDetails.plugReport.WebAppInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import standins.StandIns;

/**
 * The device list of the hub home and the control of lights, relays, plugs,
 * curtains, curtain-lamp switches, thermostats and the evaporative cooler, from the cards and the
 * detail and setting screens, against the stand-in hub.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp")
public class DeviceControlJobsTest {

    /**
     * Keys for the hub's device JSON, read by expectHub and by the direct device(...) lookups.
     * Views are picked by card name, not by these values, so each constant must match the device
     * whose card a test taps.
     */
    private static final String HALL_LAMP = "00:12:4b:00:01:05", LIVING_LIGHTS = "00:12:4b:00:01:01",
            KITCHEN_LIGHTS = "00:12:4b:00:01:18", BEDROOM_LIGHTS = "00:12:4b:00:01:19", STAIRS = "00:12:4b:00:01:36",
            RELAY = "00:12:4b:00:01:25", PLUG = "00:12:4b:00:01:04", CURTAIN = "00:12:4b:00:01:23",
            CURTAIN_LAMP = "00:12:4b:00:01:35", VOLKAN = "00:12:4b:00:01:06", FAN_COIL = "00:12:4b:00:02:20",
            WARM_WATER = "00:12:4b:00:02:21", MARSUS_COOLER = "00:12:4b:00:02:22", TITAN = "a4:cf:12:00:01:29",
            COOLER = "a4:cf:12:00:01:27";

    /**
     * Started anew for each test in openHome; cardTapsAreIgnoredWhileTheHubIsAway stops it partway
     * through.
     */
    private StandIns standIns;
    /**
     * Set once a test has stopped standIns itself, so teardown does not stop it a second time.
     */
    private boolean stopped;
    /**
     * Stays null if openHubHome throws, which is why teardown checks it before driving the
     * lifecycle.
     */
    private AppHarness app;

    @Before
    public void openHome() throws Exception {
        // Frames come only as the clock moves: with vsync at once, a looping animation (a moving
        // curtain, a loading switch) keeps the looper's idle() running until the animation stops.
        ShadowChoreographer.setPaused(true);
        // openHubHome is handed the running standIns, so the hub must be started first.
        standIns = StandIns.start();
        app = AppHarness.openHubHome(standIns);
    }

    @After
    public void stopStandIns() {
        // The finally block stops the hub even when tearing down the activity throws, so a failed
        // teardown does not leave the hub running into the next test.
        try {
            // The activity is driven through pause, stop and destroy in lifecycle order.
            if (app != null) app.controller.pause().stop().destroy();
        } finally {
            // Skipped when the test already stopped the hub.
            if (!stopped) standIns.stop();
        }
    }

    // ---- one test a job ----

    @Test
    public void deviceListShowsRoomsStatesOfflineDevicesAndBattery() {
        // room scrolls the rooms row, so a chip beyond the visible edge still counts.
        for (String room : new String[]{"Home", "Living room", "Bedroom", "Kitchen"})
            assertNotNull("room " + room, room(room));
        // The card names its room; the hub's data puts Hall lamp in Living room.
        assertEquals("Living room", text(in(card("Hall lamp"), "adapter_device_room_name_tv")));

        // This is polled rather than asserted at once, because the cover is only checked after the
        // device data has had up to 5 s to be bound.
        app.expect(5000, "the offline lamp's disconnected cover",
                () -> in(card("Garage lamp"), "adapter_device_disconnect_layout") != null);
        // in treats a view that is not VISIBLE as absent, so a gone or invisible cover passes this
        // check.
        assertNull("an online device has none", in(card("Hall lamp"), "adapter_device_disconnect_layout"));

        // Waiting for a kitchen-only card first ensures the filter has been applied before the
        // next line checks that other rooms' cards are gone.
        tap(room("Kitchen"));
        app.expect(5000, "the kitchen's devices", () -> card("Warm water package") != null);
        assertNull("other rooms' devices are left out", card("Hall lamp"));
        View kitchen = card("Kitchen lights");
        assertEquals("Hood", text(in(kitchen, "adapter_third_item_state_tv")));
        // Pole state is read from the label colour: aqua means on and device_off_text_color means
        // off. In the hub's data the hood is on and the second pole is off.
        assertEquals("the hood is on", color(R.color.aqua), ((TextView) in(kitchen, "adapter_third_item_state_tv")).getCurrentTextColor());
        assertEquals("the counter is off", color(R.color.device_off_text_color), ((TextView) in(kitchen, "adapter_second_item_state_tv")).getCurrentTextColor());

        openDetails("Back door");
        // text folds the app's Persian digits, so "95" matches whichever digit set the screen
        // uses.
        app.expect(5000, "the door sensor's battery", () -> "95".equals(text(app.find("siren_battery_value"))));
    }

    @Test
    public void lightSwitchesOfOneToFourGangsAndTwoWaySwitchFromCardsAndDetail() {
        tap(in(card("Hall lamp"), "adapter_first_item_state_rl"));
        // A single-pole light keeps its state under "state"; multi-pole ones use state1 to state4.
        expectHub(HALL_LAMP, d -> bool(d, "state"));
        // The _tiv view is only present while the pole is shown on, so its appearance marks the on
        // state.
        app.expect(10000, "the hall lamp shown on", () -> in(card("Hall lamp"), "adapter_first_item_state_tiv") != null);

        tap(in(card("Living room lights"), "adapter_second_item_state_rl"));
        // Pole one is not tapped here, so requiring state1 as well checks that the tap changed
        // pole two without clearing the other pole.
        expectHub(LIVING_LIGHTS, d -> bool(d, "state2") && bool(d, "state1"));
        expectColor("Living room lights", "adapter_second_item_state_tv", R.color.aqua);
        openDetails("Living room lights");
        app.expect(10000, "the detail's second pole", () -> app.find("second_item_state_rl") != null);
        // The Choreographer is paused, so the loading animation only moves as the clock moves;
        // idling 1200 ms lets it finish before the dots are checked.
        app.idle(1200);
        app.expect(10000, "no loading dots on the second pole", () -> in(app.root(), "second_item_dilating_progress") == null);
        app.click("back");

        tap(in(card("Kitchen lights"), "adapter_third_item_state_rl"));
        // The kitchen's third pole (the hood) starts on, so this tap must turn it off.
        expectHub(KITCHEN_LIGHTS, d -> !bool(d, "state3"));
        expectColor("Kitchen lights", "adapter_third_item_state_tv", R.color.device_off_text_color);

        tap(in(card("Bedroom lights"), "adapter_fourth_item_state_rl"));
        // Pole three must stay off while pole four turns on, so a tap that set the wrong pole
        // fails.
        expectHub(BEDROOM_LIGHTS, d -> bool(d, "state4") && !bool(d, "state3"));
        expectColor("Bedroom lights", "adapter_fourth_item_state_tv", R.color.aqua);

        tap(in(card("Stairs lamp"), "adapter_first_item_state_rl"));
        // The two-way switch has one pole, stored under "state".
        expectHub(STAIRS, d -> bool(d, "state"));

        openDetails("Bedroom lights");
        app.expect(10000, "the detail's poles", () -> app.find("first_item_state_rl") != null);
        // Light details must lack both the remote and the report entry; a hidden view counts as
        // missing here too.
        assertNull("a light offers no virtual remote", in(app.root(), "addVirtualRemote"));
        assertNull("nor a power report", in(app.root(), "show_reports"));
        tap(app.find("first_item_state_rl"));
        // state4 is still set from the card tap above, so this checks that the detail and the card
        // act on the same device state.
        expectHub(BEDROOM_LIGHTS, d -> bool(d, "state1") && bool(d, "state4"));
        app.expect(10000, "the detail's first pole on", () -> ((TextView) app.find("first_item_state_tv")).getCurrentTextColor() == color(R.color.aqua));
        app.idle(1200);
        app.expect(10000, "no loading dots once the hub answered", () -> in(app.root(), "first_item_dilating_progress") == null);
        for (String pole : new String[]{"first", "second", "third", "fourth"}) {
            TextView label = (TextView) app.find(pole + "_item_state_tv");
            // Each label's measured text width must fit the content width, which is the width
            // minus both paddings. For example, a 100 px label with 8 px padding on each side
            // allows at most 84 px of text. The label's bottom must also stay inside its parent,
            // so a name is neither clipped nor pushed out.
            assertTrue(pole + " pole's name fits its tile", label.getPaint().measureText(label.getText().toString()) <= label.getWidth() - label.getTotalPaddingLeft() - label.getTotalPaddingRight()
                    && label.getBottom() <= ((View) label.getParent()).getHeight());
        }
        app.click("back");
        // After going back, the card must show the change made in the detail.
        expectColor("Bedroom lights", "adapter_first_item_state_tv", R.color.aqua);
    }

    @Test
    public void relayChannelsAndKeepStateAfterReboot() {
        tap(in(card("Garden relay"), "adapter_second_item_state_rl"));
        // The relay's channel1 is already on in the hub's data, and requiring it still true checks
        // that only channel two changed.
        expectHub(RELAY, d -> bool(d, "channel2") && bool(d, "channel1"));
        expectColor("Garden relay", "adapter_second_item_state_tv", R.color.aqua);

        openDetails("Garden relay");
        app.expect(10000, "the relay's channels", () -> app.find("fourth_item_state_rl") != null);
        tap(app.find("fourth_item_state_rl"));
        expectHub(RELAY, d -> bool(d, "channel4"));

        app.click("edit_name_btn");
        // The keep-state setting lives on the screen opened by edit_name_btn.
        app.expect(10000, "the keep-state switch", () -> app.find("keep_on_after_reboot_loading_switch") != null);
        // The relay starts with keep_on_after_reboot off, so the tap below must turn it on.
        assertFalse(((Checkable) app.find("keep_on_after_reboot_loading_switch")).isChecked());
        tap(app.find("keep_on_after_reboot_loading_switch"));
        expectHub(RELAY, d -> bool(d, "keep_on_after_reboot"));
        // The switch shows checked only once the UI catches up, hence the wait.
        app.expect(10000, "the switch on", () -> ((Checkable) app.find("keep_on_after_reboot_loading_switch")).isChecked());
    }

    @Test
    public void plugOnOffAndPowerReportChart() throws Exception {
        openDetails("TV plug");
        // The plug's reading in the hub's data contains 60.
        app.expect(10000, "the plug's power", () -> text(app.find("current_power_tv")).contains("60"));
        tap(app.find("first_item_state_rl"));
        // Turning the plug off must also zero its power field in the hub.
        expectHub(PLUG, d -> !bool(d, "state") && d.get("power").getAsDouble() == 0);
        // A bare "0" check would also match "60", so the old reading must be gone as well.
        app.expect(10000, "the plug's power after turning off", () -> !text(app.find("current_power_tv")).contains("60") && text(app.find("current_power_tv")).contains("0"));

        app.click("show_reports");
        // waitFor returns whether the chart appeared; if it never does, web stays null and the
        // assertion below fails with its message.
        ShadowWebView web = app.waitFor(15000, () -> chart() != null) ? shadowOf(chart().webView) : null;
        assertNotNull("the day's chart", web);
        assertEquals("file:///android_asset/chart/main.html", web.getLastLoadedUrl());
        try (InputStream page = app.activity.getAssets().open("chart/main.html")) {
            // The page calls Android.loadData(), and chart() reads the bridge registered under the
            // name "Android", so this checks that page and bridge agree on the name.
            assertTrue(new String(page.readAllBytes()).contains("Android.loadData()"));
        }
        JsonObject day = chart().data;
        assertEquals("hours", day.get("dateFormat").getAsString());
        // The chart key is built from the plug's MAC with a "plug-mac-" prefix.
        assertEquals("plug-mac-" + PLUG, day.get("chartKey").getAsString());
        JsonArray watts = day.getAsJsonArray("data");
        assertEquals("a reading an hour", 24, watts.size());
        List<Double> seen = new ArrayList<>();
        watts.forEach(w -> seen.add(w.getAsDouble()));
        // More than three distinct values and every value within 0 to 90 rule out a flat or
        // out-of-range series.
        assertTrue("the readings follow the plug's day: " + seen, seen.stream().distinct().count() > 3 && seen.stream().allMatch(w -> w >= 0 && w <= 90));

        app.click("statistics_selector");
        app.click("weekly");
        // chart() re-reads loadData on every poll, so the wait ends once the bridge serves the
        // weekly data.
        app.expect(15000, "the week's chart", () -> chart() != null && "weekdays".equals(chart().data.get("dateFormat").getAsString()));
        // The week has 7 days × 2 readings = 14 values.
        assertEquals("two readings a day", 14, chart().data.getAsJsonArray("data").size());
        // onPageFinished is called here directly on the WebViewClient so the app's load-finished
        // path runs; only after it does the chart have to be VISIBLE.
        web.getWebViewClient().onPageFinished(chart().webView, web.getLastLoadedUrl());
        app.idle(200);
        assertEquals(View.VISIBLE, chart().webView.getVisibility());
    }

    @Test
    public void curtainOpenStopCloseAndChannelSettings() {
        tap(in(card("Living room curtain"), "adapter_first_item_state_rl"));
        // The tap sequence shows the curtain's channel codes: 1 means opening, 2 means closing and
        // 0 means stopped.
        expectHub(CURTAIN, d -> num(d, "channel1") == 1);
        // The green layout with a click listener is the stop control, and it must exist while the
        // curtain moves.
        app.expect(10000, "channel one opening", () -> "Opening".equals(text(in(card("Living room curtain"), "adapter_curtain1_moving_tv")))
                && in(card("Living room curtain"), "adapter_curtain1_green_rl").hasOnClickListeners());
        tap(in(card("Living room curtain"), "adapter_curtain1_green_rl"));
        expectHub(CURTAIN, d -> num(d, "channel1") == 0);
        // Once stopped, the green stop layout leaves the card.
        app.expect(10000, "channel one idle", () -> in(card("Living room curtain"), "adapter_curtain1_green_rl") == null);
        tap(in(card("Living room curtain"), "adapter_second_item_state_rl"));
        expectHub(CURTAIN, d -> num(d, "channel1") == 2);
        app.expect(10000, "channel one closing", () -> "Closing".equals(text(in(card("Living room curtain"), "adapter_curtain1_moving_tv")))
                && in(card("Living room curtain"), "adapter_curtain1_green_rl").hasOnClickListeners());
        tap(in(card("Living room curtain"), "adapter_curtain1_green_rl"));
        expectHub(CURTAIN, d -> num(d, "channel1") == 0);

        openDetails("Living room curtain");
        app.expect(10000, "the detail's open button", () -> app.find("power_state_rl") != null);
        tap(app.find("power_state_rl"));
        expectHub(CURTAIN, d -> num(d, "channel1") == 1);
        // The detail uses the same codes but ids without the adapter_ prefix.
        app.expect(10000, "opening shown in the detail", () -> "Opening".equals(text(in(app.root(), "curtain1_moving_tv")))
                && in(app.root(), "curtain1_green_rl") != null && in(app.root(), "curtain1_green_rl").hasOnClickListeners());
        tap(in(app.root(), "curtain1_green_rl"));
        expectHub(CURTAIN, d -> num(d, "channel1") == 0);
        app.click("edit_name_btn");
        app.expect(10000, "the curtain settings", () -> app.find("editChannel1TimeBtn") != null);
        app.click("editChannel1TimeBtn");
        // app.type fills the field whose id name is given before the save button is clicked.
        app.type("channel1TimeEt", "2");
        app.click("saveChannel1TimeBtn");
        expectHub(CURTAIN, d -> num(d, "channel1_time") == 2);
        app.click("editNameBtn");
        app.type("nameEt", "Lounge curtain");
        app.click("saveNameBtn");
        // A rename is stored in the device's "name" field on the hub.
        expectHub(CURTAIN, d -> "Lounge curtain".equals(d.get("name").getAsString()));
    }

    @Test
    public void curtainLampSwitchLampsCurtainAndSettings() {
        tap(in(card("Bedroom curtain switch"), "adapter_first_item_state_rl"));
        // The lamp-and-curtain switch keeps its lamps in lamp1 and lamp2 and its curtain in a
        // single "curtain" field using the same 0/1/2 codes.
        expectHub(CURTAIN_LAMP, d -> bool(d, "lamp1"));
        app.expect(10000, "lamp one shown on", () -> in(card("Bedroom curtain switch"), "adapter_first_item_state_tiv") != null);
        tap(in(card("Bedroom curtain switch"), "adapter_fourth_item_state_rl"));
        expectHub(CURTAIN_LAMP, d -> num(d, "curtain") == 2);
        // On the card this curtain uses the curtain2 views, while the detail below shows it
        // through curtain1 ids.
        app.expect(10000, "the curtain closing", () -> "Closing".equals(text(in(card("Bedroom curtain switch"), "adapter_curtain2_moving_tv")))
                && in(card("Bedroom curtain switch"), "adapter_curtain2_green_rl").hasOnClickListeners());
        tap(in(card("Bedroom curtain switch"), "adapter_curtain2_green_rl"));
        expectHub(CURTAIN_LAMP, d -> num(d, "curtain") == 0);

        openDetails("Bedroom curtain switch");
        app.expect(10000, "the switch's state screen", () -> app.find("second_item_state_rl") != null);
        tap(app.find("second_item_state_rl"));
        // lamp1 is still on from the card tap, so the detail has to keep the other lamp's state.
        expectHub(CURTAIN_LAMP, d -> bool(d, "lamp2") && bool(d, "lamp1"));
        app.expect(10000, "lamp two on in the detail", () -> app.find("second_item_state_tiv") != null);
        tap(app.find("open_state_rl"));
        expectHub(CURTAIN_LAMP, d -> num(d, "curtain") == 1);
        app.expect(10000, "opening shown in the detail", () -> "Opening".equals(text(in(app.root(), "curtain1_moving_tv"))));

        app.click("edit_name_btn");
        app.expect(10000, "the switch settings", () -> app.find("editChannel1TimeBtn") != null);
        app.click("editChannel1TimeBtn");
        app.type("channel1TimeEt", "20");
        app.click("saveChannel1TimeBtn");
        // The channel-one time field of this device is stored as curtain_time.
        expectHub(CURTAIN_LAMP, d -> num(d, "curtain_time") == 20);
        app.click("poleTwoEditNameBtn");
        app.type("poleTwoNameEt", "Reading lamp");
        app.click("poleTwoSaveNameBtn");
        // Pole two's name is stored as switch2_name, and the settings screen must also show it.
        expectHub(CURTAIN_LAMP, d -> "Reading lamp".equals(d.get("switch2_name").getAsString()));
        app.expect(10000, "the new lamp name", () -> "Reading lamp".equals(text(app.find("poleTwoNameTv"))));
    }

    @Test
    public void sednaVolkanThermostatPowerModeFanScenarioAndSetPoint() {
        openDetails("Living room thermostat");
        app.expect(10000, "the thermostat screen", () -> app.find("heatStateBtnRl") != null);
        tap(app.find("termo_on_off"));
        // The thermostat starts on, so the first tap turns it off and the second turns it back on.
        expectHub(VOLKAN, d -> !bool(d, "is_on"));
        app.expect(10000, "shown off", () -> "Off".equals(text(app.find("termo_on_off_tv"))));
        tap(app.find("termo_on_off"));
        expectHub(VOLKAN, d -> bool(d, "is_on"));

        tap(app.find("heatStateBtnRl"));
        // On this thermostat, heating is mode 1, the fast fan is motor_speed 3 and the sleep
        // scenario is 2.
        expectHub(VOLKAN, d -> num(d, "mode") == 1);
        app.expect(10000, "heating shown", () -> app.string(R.string.heating).equals(text(app.find("termo_state_text"))));
        tap(app.find("fastSpeedBtnRl"));
        expectHub(VOLKAN, d -> num(d, "motor_speed") == 3);
        tap(app.find("sleepScenarioBtnRl"));
        expectHub(VOLKAN, d -> num(d, "scenario") == 2);

        View dial = app.find("thermostat");
        // The tap falls in the dial's upper-right quarter; for example, a 400 × 400 dial gets
        // (300, 100). Down then up forms one tap.
        float x = dial.getWidth() * 3 / 4f, y = dial.getHeight() / 4f;
        touch(dial, MotionEvent.ACTION_DOWN, x, y);
        touch(dial, MotionEvent.ACTION_UP, x, y);
        // The starting set point is 24.0, and the new value depends on the dial's geometry, so
        // only a change is required.
        expectHub(VOLKAN, d -> d.get("set_point").getAsDouble() != 24.0);
        // The value the hub stored is read back so the card check can use it.
        double setPoint = standIns.hubHome(AppHarness.HUB_PHONE).device(VOLKAN).get("set_point").getAsDouble();
        app.click("back");
        // The card shows the integer part; for example, 25.5 becomes "25".
        app.expect(10000, "the card's set point", () -> String.valueOf((int) setPoint).equals(text(in(card("Living room thermostat"), "temp"))));
    }

    @Test
    public void marsusFanCoilWarmWaterAndEvaporativeCooler() {
        openDetails("Bedroom fan coil");
        app.expect(10000, "the fan coil screen", () -> app.find("heatStateBtnRl") != null);
        tap(app.find("termo_on_off"));
        // The fan coil starts off. On it, mode 1 is cooling and the fast fan is fan_speed 3.
        expectHub(FAN_COIL, d -> bool(d, "is_on"));
        tap(app.find("coolStateBtnRl"));
        expectHub(FAN_COIL, d -> num(d, "mode") == 1);
        tap(app.find("fastSpeedBtnRl"));
        expectHub(FAN_COIL, d -> num(d, "fan_speed") == 3);
        app.expect(10000, "cooling shown", () -> app.string(R.string.cooling).equals(text(app.find("termo_state_text"))));
        app.click("back");

        openDetails("Warm water package");
        app.expect(10000, "the warm water screen", () -> app.find("ecoStateBtnRl") != null);
        tap(app.find("ecoStateBtnRl"));
        // The warm-water package encodes eco as mode 1 and anti-freeze as mode 2.
        expectHub(WARM_WATER, d -> num(d, "mode") == 1);
        tap(app.find("antiFreezeStateBtnRl"));
        expectHub(WARM_WATER, d -> num(d, "mode") == 2);
        app.click("back");

        openDetails("Roof cooler");
        app.expect(10000, "the cooler screen", () -> app.find("termo_on_off") != null);
        tap(app.find("termo_on_off"));
        expectHub(MARSUS_COOLER, d -> bool(d, "is_on"));
        // The pump and fan controls are waited for after power-on rather than assumed present.
        app.expect(10000, "the cooler's controls", () -> app.find("pumpOnBtnRl") != null);
        tap(app.find("pumpOnBtnRl"));
        expectHub(MARSUS_COOLER, d -> num(d, "pump") == 1);
        tap(app.find("fastSpeedBtnRl"));
        // On this cooler the fast fan is fan_speed 2.
        expectHub(MARSUS_COOLER, d -> num(d, "fan_speed") == 2);
        app.click("back");
        // The card's set-point layout is shown while the cooler is on.
        app.expect(10000, "the card shows the cooler on", () -> in(card("Roof cooler"), "termo_set_point_on_layout") != null);
    }

    @Test
    public void titanThermostatControlsAndSettings() {
        openDetails("Titan thermostat");
        app.expect(10000, "the Titan screen", () -> app.find("heatStateBtnRl") != null);
        tap(app.find("heatStateBtnRl"));
        expectHub(TITAN, d -> num(d, "mode_setting") == 1);
        // The speed-one control is found by its label text; withText climbs to the nearest
        // clickable ancestor so the tap reaches the control.
        tap(withText(app.root(), app.string(R.string.label_speed_1)));
        expectHub(TITAN, d -> num(d, "fan_setting") == 1);
        tap(app.find("speed2BtnRl"));
        expectHub(TITAN, d -> num(d, "fan_setting") == 2);
        tap(app.find("turboActiveRl"));
        expectHub(TITAN, d -> bool(d, "turbo_setting"));
        tap(app.find("increment_set_point_btn"));
        // One increment from the starting point gives 23.5.
        expectHub(TITAN, d -> d.get("set_point").getAsDouble() == 23.5);
        // The set point is split into an integer view and a decimal view, so 23.5 shows as "23"
        // and ".5".
        app.expect(10000, "the new set point", () -> "23".equals(text(app.find("termo_set_point"))) && ".5".equals(text(app.find("termo_set_point_decimal"))));
        tap(app.find("termo_on_off"));
        expectHub(TITAN, d -> !bool(d, "is_on"));

        app.click("edit_name_btn");
        app.expect(10000, "the Titan settings", () -> app.find("editHysteresisBtnLayout") != null);
        app.click("editHysteresisBtnLayout");
        app.type("HysteresisEt", "0.7");
        app.click("saveHysteresisBtn");
        // The typed "0.7" passes through double parsing and storage, so equality is checked within
        // 1e-6.
        expectHub(TITAN, d -> Math.abs(d.get("hysteresis").getAsDouble() - 0.7) < 1e-6);
        tap(app.find("showTempWhenIsOffLs"));
        expectHub(TITAN, d -> !bool(d, "show_temperature_when_is_off"));
        // The settings screen is left and reopened to check that keep-on-after-reboot, which is on
        // in the hub's data, is shown checked again.
        app.click("backBtn");
        app.click("edit_name_btn");
        app.expect(10000, "the Titan settings again", () -> app.find("keepOnAfterRebootLs") != null);
        assertTrue("keep-on-after-reboot still on", ((Checkable) app.find("keepOnAfterRebootLs")).isChecked());
        tap(app.find("keepOnAfterRebootLs"));
        expectHub(TITAN, d -> !bool(d, "keep_on_after_reboot"));
    }

    @Test
    public void evaporativeCoolerPowerPumpFansAndSettings() {
        tap(in(card("Evaporative cooler"), "adapter_first_item_state_rl"));
        // The evaporative cooler's power is numeric, 1 for on, while pump and the fans are
        // booleans.
        expectHub(COOLER, d -> num(d, "power") == 1);
        tap(in(card("Evaporative cooler"), "adapter_second_item_state_rl"));
        expectHub(COOLER, d -> bool(d, "pump"));
        tap(in(card("Evaporative cooler"), "adapter_third_item_state_rl"));
        expectHub(COOLER, d -> bool(d, "slow_fan"));

        openDetails("Evaporative cooler");
        app.expect(10000, "the cooler screen", () -> app.find("fastStateRl") != null);
        tap(app.find("fastStateRl"));
        expectHub(COOLER, d -> bool(d, "fast_fan"));
        app.expect(10000, "fast fan shown on", () -> app.find("fastStateTiv") != null);
        assertEquals("the fast fan's own icon", R.drawable.ic_ec_fast_state_on,
                shadowOf(((ImageView) app.find("fastStateIv")).getDrawable()).getCreatedFromResId());

        app.click("edit_name_btn");
        app.expect(10000, "the cooler settings", () -> app.find("startFastAfterPumpLs") != null);
        tap(app.find("startFastAfterPumpLs"));
        // start_with_fast_mode follows the settings switch.
        expectHub(COOLER, d -> bool(d, "start_with_fast_mode"));
        app.click("editDurationRl");
        app.type("pumpDurationEt", "5");
        app.click("savePumpDurationBtnRl");
        expectHub(COOLER, d -> num(d, "pump_only_duration") == 5);
        // The process view shows the pump-only duration in seconds.
        app.expect(10000, "the process shows the pump's 5 s", () -> "5 s".equals(text(app.find("secondArrowTimeTv"))));
    }

    // ---- rules and error paths the jobs rest on ----

    @Test
    public void curtainTimesAreClampedAndAnEmptyNameIsRefused() {
        openDetails("Living room curtain");
        app.click("edit_name_btn");
        app.expect(10000, "the curtain settings", () -> app.find("editChannel2TimeBtn") != null);
        app.click("editChannel2TimeBtn");
        app.type("channel2TimeEt", "5000");
        app.click("saveChannel2TimeBtn");
        // Times above the range are clamped, so 5000 is stored as 999.
        expectHub(CURTAIN, d -> num(d, "channel2_time") == 999);
        app.click("editChannel1TimeBtn");
        app.type("channel1TimeEt", "0");
        app.click("saveChannel1TimeBtn");
        // Zero is clamped up to 1.
        expectHub(CURTAIN, d -> num(d, "channel1_time") == 1);
        app.click("editChannel1TimeBtn");
        app.type("channel1TimeEt", "");
        app.click("saveChannel1TimeBtn");
        // A blank entry sends nothing, and the shown time stays at 1.
        assertEquals("a blank time keeps the last one", "1", text(app.find("Channel1Time")));

        app.click("editNameBtn");
        app.type("nameEt", "");
        app.click("saveNameBtn");
        // An empty name sets an error on the field instead of saving.
        assertNotNull("an empty name is refused", ((TextView) app.find("nameEt")).getError());
        app.idle(1000);
        // After a second of idling the hub still holds the old name, so nothing was sent.
        assertEquals("Living room curtain", standIns.hubHome(AppHarness.HUB_PHONE).device(CURTAIN).get("name").getAsString());
    }

    @Test
    public void titanCalibrationOffsetIsClampedAndABlankOneIsRefused() {
        openDetails("Titan thermostat");
        app.click("edit_name_btn");
        app.expect(10000, "the Titan settings", () -> app.find("editCalibrationOffsetBtnLayout") != null);
        app.click("editCalibrationOffsetBtnLayout");
        app.type("calibrationOffsetEt", "");
        app.click("saveCalibrationOffsetBtn");
        // A blank offset is refused with a field error.
        assertNotNull("a blank offset is refused", ((TextView) app.find("calibrationOffsetEt")).getError());
        app.type("calibrationOffsetEt", "12.5");
        app.click("saveCalibrationOffsetBtn");
        // 12.5 is clamped to 10.0 before it is sent.
        expectHub(TITAN, d -> d.get("env_temperature_calibration_offset").getAsDouble() == 10.0);
    }

    @Test
    public void cardTapsAreIgnoredWhileTheHubIsAway() {
        // The lamp view is taken while the hub is up, because tap() waits for DATA_RECEIVED and
        // would time out once the link is gone.
        View lamp = in(card("Hall lamp"), "adapter_first_item_state_rl");
        standIns.stop();
        // Marked so teardown does not stop the hub again.
        stopped = true;
        // The wait lasts until the status leaves DATA_RECEIVED.
        app.expect(30000, "the link lost", () -> ConnectionManager.getInstance().getConnectionStatus().getValue() != ConnectionManager.ConnectionStatus.DATA_RECEIVED);
        // performClick is called directly to skip tap's wait for the link.
        lamp.performClick();
        app.idle(300);
        // The test reads a still-clickable view as having no pending request.
        assertTrue("no request is pending on the lamp", lamp.isClickable());
        // The hub's stored state for the lamp stays off.
        assertFalse(bool(standIns.hubHome(AppHarness.HUB_PHONE).device(HALL_LAMP), "state"));
    }

    // ---- helpers ----

    /** Taps a view once the app has the hub's data, as a user would wait for the connection. */
    private void tap(View v) {
        // When there is nothing to tap, the view tree goes into the failure message.
        assertNotNull("nothing to tap\n" + app.tree(), v);
        // As the last test shows, taps made without hub data are ignored, so each tap first waits
        // up to 30 s for DATA_RECEIVED.
        app.expect(30000, "the hub's data", () -> ConnectionManager.getInstance().getConnectionStatus().getValue() == ConnectionManager.ConnectionStatus.DATA_RECEIVED);
        v.performClick();
        // Idling 300 ms lets the click handler and whatever it posts run before the next step.
        app.idle(300);
    }

    private void touch(View v, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are equal, and metaState is 0.
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        v.dispatchTouchEvent(e);
        // The event is recycled after dispatch, since it came from obtain's pool.
        e.recycle();
        // Idling 100 ms lets the view handle the gesture.
        app.idle(100);
    }

    private void openDetails(String name) {
        tap(in(card(name), "details_iv"));
        // withText searches only the detail layout, so the name shown in the list does not satisfy
        // the wait.
        app.expect(10000, "the detail of " + name, () -> withText(app.find("device_detail_main_layout"), name) != null);
    }

    private void expectHub(String mac, Predicate<JsonObject> condition) {
        // The device is re-read from the hub on every poll, so the predicate always tests the
        // latest state, for up to 20 s.
        app.expect(20000, "the hub's " + mac + " to change", () -> condition.test(standIns.hubHome(AppHarness.HUB_PHONE).device(mac)));
    }

    private void expectColor(String card, String id, int colorRes) {
        // The card is looked up again on every poll, because RecyclerView may rebind a row to
        // another device.
        app.expect(10000, card + " " + id + " coloured", () -> ((TextView) in(card(card), id)).getCurrentTextColor() == color(colorRes));
    }

    private static boolean bool(JsonObject d, String key) {
        // A missing key reads as false, so a negated check such as !bool(d, "state") also passes
        // when the field is absent.
        return d.has(key) && d.get(key).getAsBoolean();
    }

    private static long num(JsonObject d, String key) {
        // A missing key gives Long.MIN_VALUE, which no test compares against, so an absent field
        // fails every equality check.
        return d.has(key) ? d.get(key).getAsLong() : Long.MIN_VALUE;
    }

    private int color(int res) {
        // Resolves the colour resource through the activity so it can be compared with
        // getCurrentTextColor.
        return app.activity.getColor(res);
    }

    /** The shown text, with the Persian digits that the app writes in its default language read as 0-9. */
    private static String text(View v) {
        // Views that are not TextViews yield null, which is why callers write "x".equals(text(v)).
        if (!(v instanceof TextView)) return null;
        StringBuilder t = new StringBuilder(((TextView) v).getText());
        for (int i = 0; i < t.length(); i++)
            if (t.charAt(i) >= '\u06f0' && t.charAt(i) <= '\u06f9') t.setCharAt(i, (char) ('0' + t.charAt(i) - '\u06f0'));
        return t.toString();
    }

    /** The room chip with this name, scrolling the rooms row to it. */
    private View room(String name) {
        RecyclerView rooms = (RecyclerView) app.find("roomsRv");
        // The rows already on screen are searched first, so no scrolling happens when the chip is
        // visible.
        View found = withText(rooms, name);
        for (int i = 0; found == null && i < rooms.getAdapter().getItemCount(); i++) {
            // Each scroll lands on the next adapter position, and the 40 ms idle lets layout bind
            // the new rows before they are searched again.
            rooms.scrollToPosition(i);
            app.idle(40);
            found = withText(rooms, name);
        }
        // The result is null when no position holds the name.
        return found;
    }

    /** The card of the device list with this device name, scrolling the list to it. */
    private View card(String name) {
        RecyclerView list = (RecyclerView) app.find("rvDevices");
        // Only attached rows can match, so the loop scrolls position by position until the card is
        // bound.
        View found = cardAmong(list, name);
        for (int i = 0; found == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            app.idle(40);
            found = cardAmong(list, name);
        }
        return found;
    }

    private View cardAmong(RecyclerView list, String name) {
        for (int c = 0; c < list.getChildCount(); c++) {
            View title = list.getChildAt(c).findViewById(app.activity.getResources().getIdentifier("adapter_device_name_tv", "id", app.activity.getPackageName()));
            // The whole row is returned, so in(card, id) searches only that device's views.
            if (title != null && name.equals(text(title))) return list.getChildAt(c);
        }
        return null;
    }

    /** The first shown view with this id name inside root (root included). */
    private View in(View root, String idName) {
        // A subtree that is not VISIBLE is skipped, so hidden views read as absent in every check
        // that uses in.
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        int id = app.activity.getResources().getIdentifier(idName, "id", app.activity.getPackageName());
        if (root.getId() == id) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // The search is depth-first and the first match wins.
                View v = in(((ViewGroup) root).getChildAt(i), idName);
                if (v != null) return v;
            }
        return null;
    }

    /** The clickable view that holds a shown text equal to this one, inside root. */
    private View withText(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        // A match is an exact comparison after digit folding.
        if (root instanceof TextView && text.equals(text(root))) {
            View v = root;
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            return v;
        }
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }

    /** The plug report's chart and the data its page reads from the app. */
    private static final class Chart {
        /**
         * The chart is found by the webview id.
         */
        WebView webView;
        /**
         * The bridge's loadData() output is parsed as a JSON object.
         */
        JsonObject data;
    }

    private Chart chart() {
        View v = app.activity.findViewById(R.id.webview);
        if (!(v instanceof WebView)) return null;
        // The bridge is looked up under "Android", the name the chart page calls.
        Object bridge = shadowOf((WebView) v).getJavascriptInterface("Android");
        // This returns null until the bridge is registered, so polling callers can simply keep
        // waiting.
        if (!(bridge instanceof WebAppInterface)) return null;
        Chart c = new Chart();
        c.webView = (WebView) v;
        // loadData is called fresh on every call, so the data follows the currently selected
        // period.
        c.data = JsonParser.parseString(((WebAppInterface) bridge).loadData()).getAsJsonObject();
        return c;
    }
}
