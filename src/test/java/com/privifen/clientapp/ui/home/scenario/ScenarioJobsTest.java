/*
 * Drives the app's scenario screens under Robolectric against a hub run by StandIns, and checks
 * both what the screens show and what the hub stores as scenarios and device states. Each test
 * starts on the hub's home with the scenario list showing its two seeded scenarios, and ends by
 * destroying the activity and stopping StandIns. Taps go through tap, which climbs to the nearest
 * clickable view and then idles the looper. Views are found by walking the live view tree,
 * filtered by visibility and, for most lookups, by the window's bounds. Waits are conditions
 * polled by app.expect until a timeout, and hub data is read as Gson objects through hub(). A
 * create runs in a fixed order: device picker, state popup per device, automation picker,
 * overview, then name and picture; choose, setState and finishCreate wrap that order.
 */
package com.privifen.clientapp.ui.home.scenario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privifen.clientapp.AppHarness;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.Predicate;

import standins.Home;
import standins.StandIns;

/** List, run, create, view, edit and delete scenarios on the stand-in hub. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScenarioJobsTest {

    /**
     * Device MACs at the hub: state() reads the on/off of the hall lamp and TV plug, and the relay
     * and WC keys are read straight from hub().device.
     */
    private static final String HALL_LAMP = "00:12:4b:00:01:05", TV_PLUG = "00:12:4b:00:01:04",
            RELAY = "00:12:4b:00:01:25", WC = "00:12:4b:00:01:32";

    /**
     * Started fresh before each test and stopped after it; every hub query goes through it.
     */
    private StandIns standIns;
    /**
     * Stays null if openHubHome throws, which the teardown checks before tearing the activity
     * down.
     */
    private AppHarness app;

    @Before
    public void startStandIns() throws Exception {
        // frames only as the clock runs: the screens' endless animations (loading dots) would
        // otherwise keep the looper's idle() from ever returning
        ShadowChoreographer.setPaused(true);
        // and, as with the system's animator scale set to off, each animation shows its end at once
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale", ReflectionHelpers.ClassParameter.from(float.class, 0f));
        standIns = StandIns.start();
        app = AppHarness.openHubHome(standIns);
        app.click("turbo");
        // Setup ends only once both seeded names are shown, so the counts later tests rely on (2
        // at the hub, 3 after a create) start from a known list.
        app.expect(10000, "scenario list", () -> text("Good night") != null && text("Welcome home") != null);
    }

    @After
    public void stopStandIns() {
        // the next test's fresh start must not meet this test's screens still observing the home
        if (app != null) app.controller.pause().stop().destroy();
        standIns.stop();
    }

    @Test
    public void listShowsScenarioNamesAndPictures() {
        // The expected numbers are the pic ids the hub holds for the seeded scenarios;
        // assertPicture turns each into its drawable resource.
        assertPicture(card("Good night"), 3);
        assertPicture(card("Welcome home"), 1);
        assertNotNull("create button", id("createScenario"));
    }

    @Test
    public void runFromListAndDetails() {
        // from the list: the card's play area
        tap(text("Good night"));
        // The report must carry the scenario's title and, for each listed device, a row whose done
        // marker is visible.
        expectReport("Good night", "Hall lamp", "Living room lights", "Living room curtain", "TV plug");
        // The TV plug goes off only once the run's command has reached the hub, so this waits
        // rather than asserts.
        app.expect(10000, "TV plug off at the hub", () -> !state(TV_PLUG));
        // The report popup has to be dismissed first, or the card click below would not reach the
        // list.
        closeReport();

        // from the scenario's own screen
        card("Welcome home").performClick();
        app.expect(5000, "scenario screen", () -> id("scenario_play_btn") != null);
        tap(id("scenario_play_btn"));
        expectReport("Welcome home", "Hall lamp", "Garden relay", "Siren");
        app.expect(10000, "hall lamp on at the hub", () -> state(HALL_LAMP));
    }

    @Test
    public void runFromSceneSwitchShortcut() {
        app.click("home");
        app.expect(5000, "device list", () -> id("rvDevices") != null);
        // Only rows of view type 24 are scrolled to, and at most 24 positions of the list are
        // tried.
        View sceneSwitch = scrollTo("rvDevices", "Scene switch", 24);
        assertNotNull("scene switch card\n" + app.tree(), sceneSwitch);
        // The whole row is needed because the key's tap area is a sibling of the label, not its
        // parent.
        View key = row(sceneSwitch);
        // The key's label fills in after the row appears, so the wait avoids tapping a key not yet
        // bound to the scenario.
        app.expect(5000, "its first key names the scenario", () -> within(key, "Good night") != null);
        tap(key.findViewById(resId("adapter_first_item_state_rl")));
        expectReport("Good night", "Hall lamp", "TV plug");
        app.expect(10000, "TV plug off at the hub", () -> !state(TV_PLUG));
    }

    @Test
    public void createScenario() {
        tap(id("createScenario"));
        app.expect(5000, "device picker", () -> id("device_list") != null);
        // the hall lamp, switched on
        pickDevice("Hall lamp", 5);
        tap(id("power_state_rl"));
        confirmState();
        // the siren, sounding
        pickDevice("Siren", 13);
        tap(id("activeSwitch"));
        confirmState();
        // Several pager pages may each hold a next button, and last() takes the final one in tree
        // order even when it is off the window.
        tap(last("next_btn"));
        // the morning automation, turned off
        app.expect(5000, "automation picker", () -> text("Morning lamp") != null);
        tap(text("Morning lamp"));
        app.expect(5000, "automation state", () -> id("setStateBtnLayout") != null);
        // Waits for the dimmed surround to reach its open alpha before tapping, so the tap lands
        // on the open popup.
        awaitOpened("remaining_layout");
        tap(id("activeSwitch"));
        confirmState();
        tap(last("next_btn"));
        app.expect(5000, "overview", () -> id("scenario_test_btn") != null);
        tap(last("next_btn"));
        app.expect(5000, "name and picture", () -> last("createBtn") != null);
        // Picture 4 chosen here is what the pic_id assertion and the final assertPicture check.
        tap(last("icon4"));
        ((TextView) last("name_edit_text")).setText("Movie night");
        tap(last("createBtn"));

        app.expect(10000, "new scenario at the hub", () -> scenario("Movie night") != null);
        JsonObject created = scenario("Movie night");
        assertEquals(4, created.get("pic_id").getAsInt());
        // Two device actions, one each for the lamp and the siren; the automation is stored apart,
        // in bind_states.
        assertEquals(2, created.getAsJsonArray("device_actions").size());
        assertEquals(1, created.getAsJsonArray("bind_states").size());
        // Three list items: the two seeded scenarios plus the new one.
        app.expect(10000, "the list holds it", () -> id("rvScenario") != null && ((RecyclerView) id("rvScenario")).getAdapter().getItemCount() == 3);
        ((RecyclerView) id("rvScenario")).scrollToPosition(2);
        app.expect(5000, "the list shows it", () -> shownWithin(id("rvScenario"), "Movie night") != null);
        assertPicture(card("Movie night"), 4);
    }

    @Test
    public void viewEditAndDeleteScenario() {
        card("Good night").performClick();
        app.expect(5000, "scenario screen", () -> id("scenario_tv") != null
                && ((TextView) id("scenario_tv")).getText().toString().equals("Good night"));
        app.expect(5000, "its devices", () -> text("TV plug") != null && text("Living room curtain") != null);

        tap(id("settings_btn"));
        app.expect(5000, "edit screen", () -> last("save_btn") != null && id("edit_scenario_devices") != null);
        // devices: drop the TV plug
        tap(id("edit_scenario_devices"));
        app.expect(5000, "device picker", () -> id("device_list") != null);
        // Tapping an already chosen device on the edit picker unselects it.
        tap(scrollTo("device_list", "TV plug", 4));
        // Gives the selection change time to settle before moving on.
        app.idle(300);
        tap(last("next_btn"));
        app.expect(5000, "edit screen again", () -> last("save_btn") != null && last("edit_scenario_automations") != null);
        // automations: turn the door alarm on
        tap(last("edit_scenario_automations"));
        app.expect(5000, "automation picker", () -> text("Door alarm") != null);
        tap(text("Door alarm"));
        app.expect(5000, "automation state", () -> id("setStateBtnLayout") != null);
        awaitOpened("remaining_layout");
        tap(id("activeSwitch"));
        confirmState();
        tap(last("next_btn"));
        app.expect(5000, "edit screen again", () -> last("save_btn") != null && last("name_edit_text") != null);
        ((TextView) last("name_edit_text")).setText("Late night");
        tap(last("save_btn"));

        app.expect(10000, "edited at the hub", () -> scenario("Late night") != null);
        JsonObject edited = scenario("Late night");
        // Good night ran four devices in the report test; dropping the TV plug leaves 3.
        assertEquals(3, edited.getAsJsonArray("device_actions").size());
        assertEquals(1, edited.getAsJsonArray("bind_states").size());
        // The door alarm was switched on in the state popup, so its binding must be enabled.
        assertTrue(edited.getAsJsonArray("bind_states").get(0).getAsJsonObject().get("enable").getAsBoolean());
        app.expect(10000, "the screen shows the new name", () -> id("scenario_tv") != null
                && ((TextView) id("scenario_tv")).getText().toString().equals("Late night"));

        tap(id("delete"));
        app.expect(5000, "are you sure", () -> id("popup_accept") != null);
        // The confirm dialog is still animating in; tapping at once could miss its button.
        app.idle(300);
        tap(id("popup_accept"));
        // Of the two seeded scenarios only Welcome home remains.
        app.expect(10000, "removed at the hub", () -> hub().scenarios().size() == 1);
        app.expect(10000, "the list drops it", () -> text("Late night") == null && text("Welcome home") != null);
    }

    @Test
    public void closeOnTheOverviewsDevicePickerEndsTheCreate() {
        startCreate();
        pickDevice("Hall lamp", 5);
        // The lamp's current state is taken unchanged.
        confirmState();
        tap(last("next_btn"));
        app.expect(5000, "automation picker", () -> text("Morning lamp") != null);
        // No automation is chosen; next moves straight on to the overview.
        tap(last("next_btn"));
        app.expect(5000, "overview", () -> id("scenario_test_btn") != null);
        tap(id("edit_scenario_devices"));
        app.expect(5000, "device picker", () -> id("device_list") != null);
        // Closing this picker leaves the whole create, not just the picker, and nothing is sent.
        tap(last("closeBtn"));
        app.expect(5000, "the scenario list", () -> id("device_list") == null && id("createScenario") != null);
        // Still only the two seeded scenarios at the hub.
        assertEquals(2, hub().scenarios().size());
    }

    @Test
    public void createRefusesEmptyName() {
        tap(id("createScenario"));
        app.expect(5000, "device picker", () -> id("device_list") != null);
        pickDevice("Hall lamp", 5);
        confirmState();
        tap(last("next_btn"));
        app.expect(5000, "automation picker", () -> text("Morning lamp") != null);
        tap(last("next_btn"));
        app.expect(5000, "overview", () -> id("scenario_test_btn") != null);
        tap(last("next_btn"));
        app.expect(5000, "name and picture", () -> last("createBtn") != null);
        TextView name = (TextView) last("name_edit_text");
        name.setText("");
        tap(last("createBtn"));
        // A full second lets any create request reach the hub before counting.
        app.idle(1000);
        // The name field must carry an error message after the refused create.
        assertNotNull("the name field tells why", name.getError());
        assertNotNull("still on the naming screen", id("createBtn"));
        assertEquals(2, hub().scenarios().size());
    }

    @Test
    public void deleteCanBeKept() {
        card("Welcome home").performClick();
        app.expect(5000, "scenario screen", () -> id("delete") != null);
        tap(id("delete"));
        app.expect(5000, "are you sure", () -> id("popup_cancel") != null);
        app.idle(300);
        tap(id("popup_cancel"));
        app.expect(5000, "dialog gone", () -> id("popup_cancel") == null);
        // Lets any delete request that was sent reach the hub before counting.
        app.idle(500);
        assertEquals(2, hub().scenarios().size());
        assertEquals("Welcome home", ((TextView) id("scenario_tv")).getText().toString());
    }


    /**
     * A 1600dp-tall screen; these tests use choose and setState, whose last() lookups also find
     * views below the window.
     */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void createSetsCurtainAndCurtainLamp() {
        startCreate();
        // the curtain: channel 1 opens, channel 2 closes
        choose("Living room curtain", 23);
        tap(last("curtain_state_1_open_rl"));
        tap(last("curtain_state_2_close_rl"));
        setState();
        // the curtain switch: its first lamp (off now) on, its curtain closing, the second lamp as it is
        choose("Bedroom curtain switch", 35);
        tap(last("first_item_state_rl"));
        tap(last("close_state_rl"));
        setState();
        // finishCreate also asserts that exactly two device actions were stored.
        JsonObject created = finishCreate("Curtains", 2);
        JsonObject curtain = action(created, "00:12:4b:00:01:23");
        // Channel 1 stores 1 and channel 2 stores 2 for the open and close taps above.
        assertEquals(1, curtain.get("channel1").getAsInt());
        assertEquals(2, curtain.get("channel2").getAsInt());
        JsonObject curtainLamp = action(created, "00:12:4b:00:01:35");
        assertTrue(curtainLamp.get("lamp1").getAsBoolean());
        // The second lamp was not tapped, so it keeps its current state, off.
        assertFalse(curtainLamp.get("lamp2").getAsBoolean());
        assertEquals(2, curtainLamp.get("curtain").getAsInt());
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void createSetsThermostatsAndCooler() {
        startCreate();
        // each thermostat's screen starts from heating, fast fan, 25 degrees: cooling with a slower fan
        choose("Living room thermostat", 6);
        tap(last("coolStateBtnRl"));
        tap(last("mediumSpeedBtnRl"));
        // the set point dragged on the dial's upper half, the finger lifted below its centre
        View dial = last("thermostat");
        // Finger down on the upper-right part of the dial, up straight below it; on a 300×300
        // dial, down at (225, 75) and up at (225, 225).
        touch(dial, MotionEvent.ACTION_DOWN, dial.getWidth() * 3 / 4f, dial.getHeight() / 4f);
        touch(dial, MotionEvent.ACTION_UP, dial.getWidth() * 3 / 4f, dial.getHeight() * 3 / 4f);
        // The dragged set point is read back from its label so the stored value can be compared
        // with it.
        int dragged = Integer.parseInt(((TextView) last("set_point")).getText().toString());
        // The drag must have moved the set point off the starting 25 degrees.
        assertNotEquals(25, dragged);
        setState();
        choose("Titan thermostat", 29);
        tap(last("coolStateBtnRl"));
        tap(last("slowSpeedBtnRl"));
        setState();
        // the cooler: its own choice of pump and slow fan
        choose("Evaporative cooler", 27);
        tap(last("pumpStateRl"));
        tap(last("slowStateRl"));
        setState();
        JsonObject created = finishCreate("Climate", 3);
        JsonObject volkan = action(created, "00:12:4b:00:01:06");
        assertTrue(volkan.get("is_on").getAsBoolean());
        // For this thermostat, cooling is stored as mode 0 and the medium fan as motor_speed 2.
        assertEquals(0, volkan.get("mode").getAsInt());
        assertEquals(2, volkan.get("motor_speed").getAsInt());
        assertEquals(dragged, volkan.get("set_point").getAsInt());
        JsonObject titan = action(created, "a4:cf:12:00:01:29");
        assertTrue(titan.get("is_on").getAsBoolean());
        // For the Titan thermostat, cooling is mode_setting 0 and the slow fan is fan_setting 3.
        assertEquals(0, titan.get("mode_setting").getAsInt());
        assertEquals(3, titan.get("fan_setting").getAsInt());
        JsonObject cooler = action(created, "a4:cf:12:00:01:27");
        assertTrue(cooler.get("pump").getAsBoolean());
        assertTrue(cooler.get("slow_fan").getAsBoolean());
        // Only the slow fan was picked, so the fast fan must be off.
        assertFalse(cooler.get("fast_fan").getAsBoolean());
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void createSetsToiletElevatorAndDoorBell() {
        startCreate();
        // the WC switch: lamp and fan (both off now) on
        choose("WC switch", 32);
        tap(last("lamp_state_rl"));
        tap(last("fan_state_layout"));
        setState();
        choose("Elevator switch", 33);
        tap(last("ringing_state_rl"));
        setState();
        choose("Door bell switch", 34);
        tap(last("ringing_state_rl"));
        setState();
        JsonObject created = finishCreate("Guests", 3);
        JsonObject toilet = action(created, "00:12:4b:00:01:32");
        assertTrue(toilet.get("lamp").getAsBoolean());
        assertTrue(toilet.get("fan").getAsBoolean());
        // The elevator switch's ringing is stored as state1, the door bell's as state.
        assertTrue(action(created, "00:12:4b:00:01:33").get("state1").getAsBoolean());
        assertTrue(action(created, "00:12:4b:00:01:34").get("state").getAsBoolean());
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void aToiletPartTappedAfterRefreshDropsTheRefresh() {
        startCreate();
        choose("WC switch", 32);
        // Refresh first, then a lamp tap; the assertions expect the refresh choice not to be
        // stored.
        tap(last("refresh_layout"));
        tap(last("lamp_state_rl"));
        setState();
        JsonObject toilet = action(finishCreate("WC", 1), "00:12:4b:00:01:32");
        assertFalse(toilet.get("lamp").getAsBoolean());
        // The action's JSON is the failure message, showing what was stored.
        assertFalse(toilet.toString(), toilet.has("scenario"));
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void theOverviewAndTheScenarioScreenSwitchARelayAndAToilet() {
        startCreate();
        choose("WC switch", 32);
        tap(last("lamp_state_rl"));
        setState();
        choose("Garden relay", 25);
        tap(last("power_state_rl"));
        setState();
        // a pole's tap asks the device for the opposite of the pole's state in the scenario
        finishCreate("Garden", 2, () -> {
            tap(row(text("Garden relay")).findViewById(resId("adapter_second_item_state_rl")));
            // The relay's second pole was not set in the scenario (off), so its tap asks the
            // device to switch it on.
            app.expect(10000, "the relay's second channel on at the hub", () -> hub().device(RELAY).get("channel2").getAsBoolean());
            tap(row(text("WC switch")).findViewById(resId("adapter_second_item_state_rl")));
            app.expect(10000, "the WC fan on at the hub", () -> hub().device(WC).get("fan").getAsBoolean());
        });
        card("Garden").performClick();
        app.expect(5000, "scenario screen", () -> id("scenario_play_btn") != null && text("WC switch") != null);
        // The hub is first told the WC lamp is on, so the expected off is a change from what the
        // hub holds.
        standIns.deviceReports(AppHarness.HUB_PHONE, WC, JsonParser.parseString("{\"lamp\":true}").getAsJsonObject());
        // The lamp pole is on in the scenario, so this tap asks for off.
        tap(row(text("WC switch")).findViewById(resId("adapter_first_item_state_rl")));
        app.expect(10000, "the WC lamp off at the hub", () -> !hub().device(WC).get("lamp").getAsBoolean());
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void createSetsSplitAndTvRemotes() {
        startCreate();
        // the A/C of the living room's IR hub: cooling, 23 degrees, fan 1
        choose("Air conditioner", 8);
        tap(last("change_mode_split_btn"));
        // One step up from the starting set point gives the stored 23.
        tap(last("increment_temperature_btn"));
        tap(last("change_fan_split_btn"));
        setState();
        // its TV: to channel 42
        choose("TV", 8);
        tap(last("go_to_channel_btn"));
        // Digits 4 then 2 give channel 42.
        tap(last("btn4"));
        tap(last("btn2"));
        setState();
        JsonObject created = finishCreate("Movie", 2);
        // Both remotes belong to the same IR hub, so their actions are told apart by the suffix
        // after the MAC.
        JsonObject split = action(created, "00:12:4b:00:01:08-2");
        assertTrue(split.get("is_on").getAsBoolean());
        assertEquals(1, split.get("mode").getAsInt());
        assertEquals(23, split.get("set_point").getAsInt());
        assertEquals(1, split.get("fan").getAsInt());
        JsonObject tv = action(created, "00:12:4b:00:01:08-1");
        assertEquals(2, tv.get("action").getAsInt());
        assertEquals(42, tv.get("channel").getAsInt());
    }

    // ---- helpers ----

    /** Taps a device on the picker and waits for its state screen, whose set button may lie below the window. */
    private void choose(String name, int deviceType) {
        // last() also sees a popup still shrinking below the window, so this waits until the
        // previous state screen has fully left the tree.
        app.expect(5000, "picker ready", () -> last("setStateBtnLayout") == null);
        tap(scrollTo("device_list", name, deviceType));
        app.expect(5000, "state screen of " + name, () -> last("setStateBtnLayout") != null);
        // The popup counts as open once its cancel zone reaches the open alpha.
        awaitOpened("cancel_zone");
    }

    /**
     * Sends one single-pointer event straight to the view, with the same down and event time and
     * no meta state.
     */
    private void touch(View v, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        v.dispatchTouchEvent(e);
        // The event goes back to the pool once dispatched; idling afterwards lets the view's
        // handlers run and update labels.
        e.recycle();
        app.idle(100);
    }

    private void startCreate() {
        tap(id("createScenario"));
        app.expect(5000, "device picker", () -> id("device_list") != null);
    }

    /** Taps the state screen's set button (it may lie below a short window) and waits until it is gone. */
    private void setState() {
        tap(last("setStateBtnLayout"));
        // Uses last(), as choose does, so a button pushed below a short window still counts as
        // present.
        app.expect(5000, "popup closed", () -> last("setStateBtnLayout") == null);
    }

    /** Goes on past automations and overview, names the scenario and waits for it at the hub and in the list. */
    private JsonObject finishCreate(String name, int devices) {
        return finishCreate(name, devices, () -> { });
    }

    /**
     * Runs the create's remaining steps in their fixed order and hands the overview step to
     * atOverview.
     */
    private JsonObject finishCreate(String name, int devices, Runnable atOverview) {
        tap(last("next_btn"));
        app.expect(5000, "automation picker", () -> text("Morning lamp") != null);
        tap(last("next_btn"));
        app.expect(5000, "overview", () -> id("scenario_test_btn") != null);
        atOverview.run();
        tap(last("next_btn"));
        app.expect(5000, "name and picture", () -> last("createBtn") != null);
        ((TextView) last("name_edit_text")).setText(name);
        tap(last("createBtn"));
        app.expect(10000, "new scenario at the hub", () -> scenario(name) != null);
        // within() checks only visibility, so the new card counts even when it lies below the
        // window.
        app.expect(10000, "the list shows it", () -> id("rvScenario") != null && within(id("rvScenario"), name) != null);
        JsonObject created = scenario(name);
        // On a wrong count the failure message shows the stored scenario.
        assertEquals(created.toString(), devices, created.getAsJsonArray("device_actions").size());
        return created;
    }

    /** The action the scenario holds for the device. */
    private JsonObject action(JsonObject scenario, String mac) {
        for (com.google.gson.JsonElement a : scenario.getAsJsonArray("device_actions"))
            if (mac.equals(a.getAsJsonObject().get("mac").getAsString())) return a.getAsJsonObject();
        throw new AssertionError("no action for " + mac + " in " + scenario);
    }


    /**
     * Returns null when there is no such scenario, so expect conditions can poll until it appears;
     * the first match by name wins.
     */
    private JsonObject scenario(String name) {
        for (JsonObject s : hub().scenarios()) if (name.equals(s.get("name").getAsString())) return s;
        return null;
    }

    /** Waits until the state popup has grown and its dimmed surround is fully shown. */
    private void awaitOpened(String dim) {
        // The dim view must be on screen and its alpha at least 0.59.
        app.expect(5000, "popup open", () -> id(dim) != null && id(dim).getAlpha() >= 0.59f);
    }

    /** Sets the chosen state and waits until the popup has shrunk away. */
    private void confirmState() {
        // Unlike setState, uses id(), which needs the button on screen.
        tap(id("setStateBtnLayout"));
        app.expect(5000, "popup closed", () -> last("setStateBtnLayout") == null);
    }

    /** Taps a device on the picker and waits for its state screen. */
    private void pickDevice(String name, int deviceType) {
        // id() needs the button on screen, so this can pass while a shrinking popup still sits
        // below the window; choose uses last() instead.
        app.expect(5000, "picker ready", () -> id("setStateBtnLayout") == null);
        tap(scrollTo("device_list", name, deviceType));
        app.expect(5000, "state screen of " + name, () -> id("setStateBtnLayout") != null);
        awaitOpened("cancel_zone");
    }

    private Home hub() {
        // The hub home of the phone number AppHarness opens in setup.
        return standIns.hubHome(AppHarness.HUB_PHONE);
    }

    private boolean state(String mac) {
        JsonObject d = hub().device(mac);
        // A device without a state key counts as off.
        return d.has("state") && d.get("state").getAsBoolean();
    }

    /** The run report shows the scenario and each named device, done. */
    private void expectReport(String scenario, String... devices) {
        app.expect(10000, "report of " + scenario, () -> {
            // The title need only contain the scenario's name.
            TextView title = (TextView) id("runningTitle");
            return title != null && title.getText().toString().contains(scenario);
        });
        for (String device : devices)
            app.expect(10000, "report row " + device + " done", () -> {
                View list = id("reportItems");
                View row = list == null ? null : within(list, device);
                if (row == null) return false;
                // The done marker is a sibling of the name text, so it is looked up under the
                // name's parent.
                View state = ((View) row.getParent()).findViewById(resId("runState"));
                return state != null && state.getVisibility() == View.VISIBLE;
            });
    }

    /** Scrolls the list to the rows of the device type until one shows the text. */
    private TextView scrollTo(String list, String t, int deviceType) {
        RecyclerView rv = (RecyclerView) id(list);
        for (int i = 0; i < rv.getAdapter().getItemCount() && shownWithin(rv, t) == null; i++) {
            if (rv.getAdapter().getItemViewType(i) != deviceType) continue;
            rv.scrollToPosition(i);
            // Idling lets the RecyclerView lay out the newly scrolled-to row before the next
            // check.
            app.idle(100);
        }
        return shownWithin(rv, t);
    }

    /** The list row (a direct child of its RecyclerView) that holds the view. */
    private View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private TextView shownWithin(View list, String t) {
        TextView v = within(list, t);
        // Requires the found text to overlap the window, not just to be in the tree.
        return v != null && onScreen(v) ? v : null;
    }

    private void closeReport() {
        // The report's accept button is still animating in, so the tap waits first.
        app.idle(300);
        tap(id("popup_accept"));
        app.expect(5000, "report closed", () -> id("runningTitle") == null);
    }

    private void assertPicture(View card, int picId) {
        ImageView image = card.findViewById(resId("scenario_image"));
        assertNotNull("picture " + picId, image.getDrawable());
        // getIdentifier returns 0 when no drawable of that name exists, which the next assertion
        // rejects.
        int expected = app.activity.getResources().getIdentifier("ic_scenario_img_" + picId, "drawable", app.activity.getPackageName());
        assertTrue("drawable ic_scenario_img_" + picId, expected != 0);
        // Robolectric's drawable shadow records which resource the drawable was created from.
        assertEquals(expected, org.robolectric.Shadows.shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    private int resId(String name) {
        // Returns 0 for a name with no such id.
        return app.activity.getResources().getIdentifier(name, "id", app.activity.getPackageName());
    }

    /** The topmost shown view on the screen that matches (pager pages off the screen are skipped). */
    private View top(Predicate<View> p) {
        // Pagers are settled first, so pages scrolled off the window are judged at their final
        // position.
        settle(app.root());
        View[] found = {null};
        // Every match overwrites the previous one, so the last match in depth-first order wins:
        // the view drawn last, on top.
        walk(app.root(), p, found);
        return found[0];
    }

    /** Lets pagers finish scrolling, as drawing a frame would. */
    private void settle(View v) {
        // computeScroll advances any running scroller to its current position.
        v.computeScroll();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) settle(((ViewGroup) v).getChildAt(i));
    }

    private void walk(View v, Predicate<View> p, View[] found) {
        // A hidden view hides its whole subtree, so the walk stops there.
        if (v.getVisibility() != View.VISIBLE) return;
        // Only matches must be on screen; children of an off-screen parent are still walked.
        if (p.test(v) && onScreen(v)) found[0] = v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) walk(((ViewGroup) v).getChildAt(i), p, found);
    }

    private boolean onScreen(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View root = app.root();
        // Views of zero size never count; otherwise the view's box in window coordinates must
        // overlap the root's. For a 360×640 root, a view at y 700 and 100 tall does not overlap
        // and is rejected.
        return v.getWidth() > 0 && v.getHeight() > 0 && Rect.intersects(new Rect(0, 0, root.getWidth(), root.getHeight()),
                new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight()));
    }

    /** A shown text view under the given view with this text. */
    private TextView within(View v, String t) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // Matches the whole text exactly, unlike text(), which matches on contains; the first
        // match in depth-first order is returned.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(t)) return (TextView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = within(((ViewGroup) v).getChildAt(i), t);
                if (found != null) return found;
            }
        return null;
    }

    /** The last shown view with the id, on the screen or pushed below it by a short window. */
    private View last(String name) {
        int id = resId(name);
        View[] found = {null};
        // No on-screen test here, so views pushed below a short window are found; the last match
        // in tree order wins.
        lastShown(app.root(), id, found);
        return found[0];
    }

    private void lastShown(View v, int id, View[] found) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() == id) found[0] = v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lastShown(((ViewGroup) v).getChildAt(i), id, found);
    }

    private View id(String name) {
        int id = resId(name);
        // Same id lookup as last(), but only among views that overlap the window.
        return top(v -> v.getId() == id);
    }

    private TextView text(String t) {
        // Matches any text that contains t, so a longer label holding the same words also matches.
        return (TextView) top(v -> v instanceof TextView && ((TextView) v).getText().toString().contains(t));
    }

    /** The list card that shows this scenario's name. */
    private View card(String name) {
        View list = id("rvScenario");
        View v = list == null ? null : within(list, name);
        int id = resId("scenario_adapter_item_layout");
        while (v != null && v.getId() != id) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) throw new AssertionError("no card " + name + "\n" + app.tree());
        return v;
    }

    private void tap(View v) {
        if (v == null) throw new AssertionError("nothing to tap\n" + app.tree());
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        // Idles so the click's effects, such as new screens or popups, are laid out before the
        // next lookup.
        app.idle(300);
    }
}
