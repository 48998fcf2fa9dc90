/*
 * Robolectric tests that drive the app's device cards and detail screens against the hub that
 * StandIns runs, checking each action both on the screen and in the hub's device records. Each
 * test finds views by resource id name, taps or types into them, then waits with app.expect until
 * the hub's record or the view tree shows the result. Setup pauses frames and sets the animator
 * speed before StandIns starts and the hub home opens, and teardown closes the activity before
 * stopping StandIns. The lookup helpers walk only visible views: top takes the last match so that
 * the screen opened last wins, and in takes the first match inside a given root. Every tap first
 * waits until the connection reports the hub's data received, so the order in which screens open
 * is what keeps a test's steps in sync.
 */
package com.privifen.clientapp.ui.home.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privifen.clientapp.AppHarness;
import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.SettingManager;
import com.privifen.clientapp.data.model.type.SceneSwitchLEDColor;
import com.privifen.clientapp.data.model.type.TitanSwitchLEDColor;
import com.privifen.clientapp.telecommunication.ConnectionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import standins.StandIns;

/**
 * The sensors, toilet, elevator and door-bell switches, IR remotes,
 * audio system and scene switch of the stand-in hub home, each controlled from its card and its
 * screens; renaming, identifying and deleting devices.
 */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so that most cards and list rows are laid out without scrolling.
@Config(qualifiers = "w360dp-h1600dp")
public class DeviceKindsJobsTest {

    /**
     * The hub that every device read, report and log query in these tests goes through.
     */
    private static final String HUB = AppHarness.HUB_PHONE;
    /** A phone's screen, where a settings page is taller than the screen. */
    private static final String PHONE = "w360dp-h740dp";
    /**
     * Device addresses as the hub keys them; cards are found by name, while these read records at
     * the hub and send reports to it.
     */
    private static final String BACK_DOOR = "a4:cf:12:00:01:28", KITCHEN_MOTION = "a4:cf:12:00:01:30",
            MULTI_SENSOR = "a4:cf:12:00:01:31", WC = "00:12:4b:00:01:32",
            ELEVATOR = "00:12:4b:00:01:33", DOOR_BELL = "00:12:4b:00:01:34", IR_HUB = "00:12:4b:00:01:08",
            AUDIO = "00:12:4b:00:01:26", SCENE_SWITCH = "00:12:4b:00:01:24",
            LIVING_LIGHTS = "00:12:4b:00:01:01", HALL_LAMP = "00:12:4b:00:01:05", KITCHEN_LIGHTS = "00:12:4b:00:01:18";

    /**
     * Started anew before each test and stopped after it, so no test sees another's changes at the
     * hub.
     */
    private StandIns standIns;
    /**
     * Holds the activity controller and the waiting helpers; null if opening the hub home failed.
     */
    private AppHarness app;

    @Before
    public void openHome() throws Exception {
        // frames only as the clock runs, so that the cards' endless animations (the siren's blink,
        // loading dots) don't keep the looper busy; animators at their own speed (a siren's
        // blink restarts itself from its last frame, which at no speed never ends)
        ShadowChoreographer.setPaused(true);
        // setDurationScale is not public API, so it is reached through reflection; it is set
        // before the home opens, so every animator the screens start runs at this scale.
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale", ReflectionHelpers.ClassParameter.from(float.class, 1f));
        // The hub must be running before openHubHome, which connects the app to it.
        standIns = StandIns.start();
        app = AppHarness.openHubHome(standIns);
    }

    @After
    public void stopStandIns() {
        // The controller is taken down in lifecycle order (pause, then stop, then destroy) before
        // the hub stops, so the app does not act on a hub that has gone.
        if (app != null) app.controller.pause().stop().destroy();
        standIns.stop();
    }

    // ---- sensors ----

    @Test
    public void aDoorSensorShowsWhatItNotifiesAndTakesItsSettings() {
        // A report of state true should swap the card's state text (the _tv view) for its icon
        // (the _tiv view); the check needs both halves.
        standIns.deviceReports(HUB, BACK_DOOR, json("{\"state\":true}"));
        app.expect(10000, "the open door on its card", () -> shownIn(card("Back door"), "adapter_first_item_state_tiv")
                && !shownIn(card("Back door"), "adapter_first_item_state_tv"));

        // details_iv on a card opens that device's detail screen over the list.
        tap(in(card("Back door"), "details_iv"));
        // The open text is looked for anywhere in the detail frame, so it passes whichever child
        // view shows it.
        app.expect(10000, "the open door on its screen", () -> textIn(top("device_detail_frameLayout"), app.string(R.string.open)) != null);
        standIns.deviceReports(HUB, BACK_DOOR, json("{\"state\":false}"));
        app.expect(10000, "the closed door on its screen", () -> textIn(top("device_detail_frameLayout"), app.string(R.string.close)) != null);

        // edit_name_btn opens the device's settings page, where the battery-level editor lives.
        tapTop("edit_name_btn");
        tapTop("editBatteryLevelBtn");
        typeTop("batteryLevelEt", "25");
        tapTop("saveBatteryLevelBtn");
        // The hub's value is read with getAsString, so a number 25 and a string "25" both match.
        expectDevice(BACK_DOOR, "critical_battery_level", "25");
        // Compared after norm, since the app may show the digits in another script.
        app.expect(10000, "the new critical level", () -> "25%".equals(norm(((TextView) top("batteryLevelTv")).getText())));
    }

    /** A multi-sensor's readings and settings; the Wi-Fi motion sensor's level and sensitivity rules. */
    @Test
    @Config(qualifiers = PHONE)
    public void sensorReadingsAndTheRulesOfTheirSettings() {
        // 41% comes from the hub's starting record for this sensor, before any report.
        tap(in(card("Multi sensor"), "details_iv"));
        app.expect(10000, "humidity as a percentage", () -> textIn(top("device_detail_frameLayout"), "41%") != null);
        // One report changes motion and humidity together; both must show for the wait to end.
        standIns.deviceReports(HUB, MULTI_SENSOR, json("{\"motion\":true,\"humidity\":55}"));
        app.expect(10000, "the notified motion", () -> textIn(top("device_detail_frameLayout"), "55%") != null
                && textIn(top("device_detail_frameLayout"), app.string(R.string.motion)) != null);

        tapTop("edit_name_btn");
        // On the shorter phone screen a button with no width or height could not be reached by a
        // tap.
        assertTrue("its settings have room on a phone", hasRoom("saveBatteryLevelBtn") && hasRoom("editTempCalibBtn"));
        tapTop("editBatteryLevelBtn");
        // A lone space counts as blank: the save is refused and the field shows the same error
        // text that the name editor uses.
        typeTop("batteryLevelEt", " ");
        tapTop("saveBatteryLevelBtn");
        assertEquals("a blank level is refused on the screen", app.string(R.string.enterDeviceNameError),
                String.valueOf(((TextView) top("batteryLevelEt")).getError()));
        typeTop("batteryLevelEt", "20");
        tapTop("saveBatteryLevelBtn");
        expectDevice(MULTI_SENSOR, "critical_battery_level", "20");
        tapTop("editTempCalibBtn");
        typeTop("tempCalibEt", "-1.5");
        tapTop("saveTempCalibBtn");
        expectDevice(MULTI_SENSOR, "temperature_calibration_offset", "-1.5");
        tapTop("closeBtn");
        tapTop("back");

        tap(in(card("Kitchen motion"), "details_iv"));
        tapTop("edit_name_btn");
        assertTrue("its settings have room on a phone", hasRoom("editBatteryLevelBtn"));
        tapTop("editBatteryLevelBtn");
        TextView level = (TextView) top("batteryLevelEt");
        // Typing "0" after "35" would make 350; the field must end up holding 35.
        level.setText("35");
        level.append("0");
        assertEquals("a level above 100 is put back", "35", level.getText().toString());
        tapTop("saveBatteryLevelBtn");
        expectDevice(KITCHEN_MOTION, "critical_battery_level", "35");
        // Turning on high sensitivity is stored at the hub as a detection duration of 0.
        tapTop("highSensitivitySwitch");
        expectDevice(KITCHEN_MOTION, "motion_detection_duration", "0");
        app.expect(10000, "high sensitivity on", () -> ((CompoundButton) top("highSensitivitySwitch")).isChecked());
    }

    // ---- toilet, elevator and door-bell switches ----

    @Test
    public void toiletElevatorAndDoorBellFollowTheirControls() {
        // The card's first control row; a tap sends lamp true without opening the screen.
        tap(in(card("WC switch"), "adapter_first_item_state_rl"));
        expectDevice(WC, "lamp", "true");
        // The card shows the lamp's icon view only once the hub's state has come back.
        app.expect(10000, "the lamp on on the card", () -> shownIn(card("WC switch"), "adapter_first_item_state_tiv"));
        tap(in(card("WC switch"), "details_iv"));
        tapTop("fanStateRl");
        expectDevice(WC, "fan", "true");
        tapTop("music_state_rl");
        expectDevice(WC, "music", "true");
        tapTop("sprayStateRl");
        expectDevice(WC, "spray", "true");
        // Each state icon view exists only once that function is on.
        app.expect(10000, "fan, music and spray on on the screen", () -> top("fanStateTiv") != null
                && top("music_state_tiv") != null && top("sprayStateTiv") != null);
        tapTop("back");

        // The elevator card's first control places the call, stored as state1.
        tap(in(card("Elevator switch"), "adapter_first_item_state_rl"));
        expectDevice(ELEVATOR, "state1", "true");
        app.expect(10000, "the call on the card", () -> textIn(card("Elevator switch"), app.string(R.string.call_elevator_str)) != null);

        tap(in(card("Door bell switch"), "details_iv"));
        // The whole bell layout takes the tap that rings the bell.
        tapTop("door_bell_state_layout");
        expectDevice(DOOR_BELL, "state", "true");
        app.expect(10000, "the bell ringing on its screen", () -> textIn(top("device_detail_frameLayout"), app.string(R.string.door_bell_ringing)) != null);
    }

    /** Their settings, and the toilet's rules: the spray is one-shot, a refresh scenario shows on the card. */
    @Test
    @Config(qualifiers = PHONE)
    public void settingsOfTheToiletElevatorAndDoorBellSwitchesAndTheToiletsRules() {
        // A running spray and scenario 2 are reported at once; the card shows the refresh layout
        // for that scenario.
        standIns.deviceReports(HUB, WC, json("{\"spray\":true,\"scenario\":2}"));
        app.expect(10000, "the refresh scenario on the card", () -> shownIn(card("WC switch"), "refreshing_status_layout"));
        // The card's third control is the spray; tapping it while the spray runs must send
        // nothing.
        tap(in(card("WC switch"), "adapter_third_item_state_rl"));
        // Half a second is enough for a send to reach the hub and be logged, so an empty log then
        // means none was sent.
        app.idle(500);
        assertTrue("a running spray is not sent again", logsAbout("WC switch").isEmpty());
        // When the report ends the spray and the scenario, the refresh layout must go away.
        standIns.deviceReports(HUB, WC, json("{\"spray\":false,\"scenario\":0}"));
        app.expect(10000, "the scenario over", () -> !shownIn(card("WC switch"), "refreshing_status_layout"));

        tap(in(card("WC switch"), "details_iv"));
        tapTop("edit_name_btn");
        assertTrue("the lamp key runs the scenario, as device_list says", ((CompoundButton) top("use_lamp_as_scenario_switch")).isChecked());
        // The LED colour grid marks the colour from the device's record by showing its name.
        assertTrue("its LED colour marked", textIn(top("colorGridView"), TitanSwitchLEDColor.COLOR_5.getName(app.activity)) != null);
        tapTop("use_lamp_as_scenario_switch");
        // Turning the switch off stores lamp_key_function as 0.
        expectDevice(WC, "lamp_key_function", "0");
        tapTop("edit_air_fresh_duration_btn");
        typeTop("air_fresh_duration_et", "15");
        assertTrue("its save button has room on a phone", hasRoom("save_air_fresh_duration_btn"));
        tapTop("save_air_fresh_duration_btn");
        expectDevice(WC, "refresh_scenario_duration", "15");
        // The value view shows the number, a space and the seconds word.
        app.expect(10000, "the new duration", () -> ("15 " + app.string(R.string.seconds)).equals(norm(((TextView) top("air_fresh_duration_value_tv")).getText())));
        tapTop("closeBtn");
        tapTop("back");

        tap(in(card("Elevator switch"), "details_iv"));
        tapTop("edit_name_btn");
        // editNameBtn is the name editor on the settings page, not the detail screen's
        // edit_name_btn.
        tapTop("editNameBtn");
        typeTop("nameEt", "Lift call");
        tapTop("saveNameBtn");
        expectDevice(ELEVATOR, "name", "Lift call");
        tapTop("edit_ringing_time_btn");
        typeTop("ringing_time_et", "8");
        assertTrue("its save button has room on a phone", hasRoom("save_ringing_time_btn"));
        tapTop("save_ringing_time_btn");
        expectDevice(ELEVATOR, "led_duration", "8");
        // sent returns the last frame logged with this key, so this checks the frame just written,
        // with its type field as the test expects.
        assertTrue("sent as the elevator's: " + sent("led_duration"), sent("led_duration").contains("\"type\":33"));
        tapTop("edit_ringing_time_btn");
        // A second save on the same editor must send again and replace the value.
        typeTop("ringing_time_et", "12");
        tapTop("save_ringing_time_btn");
        expectDevice(ELEVATOR, "led_duration", "12");
        assertTrue("its LED colour marked", textIn(top("colorGridView"), TitanSwitchLEDColor.COLOR_6.getName(app.activity)) != null);
        tapTop("closeBtn");
        tapTop("back");

        tap(in(card("Door bell switch"), "details_iv"));
        tapTop("edit_name_btn");
        tapTop("editNameBtn");
        typeTop("nameEt", "Gate bell");
        assertTrue("its save button has room on a phone", hasRoom("saveNameBtn"));
        tapTop("saveNameBtn");
        expectDevice(DOOR_BELL, "name", "Gate bell");
        tapTop("closeBtn");
        tapTop("back");
        // findCard scrolls the device list, so both renamed cards are found even if they start out
        // of view.
        app.expect(10000, "the new names on the cards", () -> findCard("Lift call") != null && findCard("Gate bell") != null);
    }

    @Test
    public void aDoorBellMovedIntoARoomTakesTheRoomColour() {
        // The rooms list may not be bound yet, so kitchenRoom can be null for a while.
        app.expect(10000, "the rooms", () -> kitchenRoom() != null);
        tap(kitchenRoom());
        // The settings button of the chosen room appears and takes taps only after the room is
        // chosen, so both are awaited.
        app.expect(10000, "the kitchen chosen", () -> shownIn(kitchenRoom(), "roomSettings") && in(kitchenRoom(), "roomSettings").hasOnClickListeners());
        tap(in(kitchenRoom(), "roomSettings"));
        app.expect(10000, "the kitchen's page", () -> top("editDevicesLayout") != null);
        tapTop("editDevicesLayout");
        // the room's device picker is now the topmost device list
        tap(card("Door bell switch"));
        tapTop("nextBtn");
        // Choosing the bell and pressing next moves it into the kitchen, whose id the hub then
        // holds as the bell's room_id.
        expectDevice(DOOR_BELL, "room_id", "3");
        tapTop("closeBtn");

        tap(in(card("Door bell switch"), "details_iv"));
        tapTop("edit_name_btn");
        assertTrue("its LED colour marked", textIn(top("colorGridView"), TitanSwitchLEDColor.COLOR_7.getName(app.activity)) != null);
        // Using the room's colour hides the colour grid, so there is no colour left to pick.
        tapTop("userRoomColourSwitch");
        expectDevice(DOOR_BELL, "use_room_color", "true");
        app.expect(10000, "no colour to pick", () -> top("colorGridView") == null);
    }

    @Test
    public void aLampSwitchTakenOutOfItsRoomOffersItsColours() {
        app.expect(10000, "the rooms", () -> kitchenRoom() != null);
        tap(kitchenRoom());
        app.expect(10000, "the kitchen chosen", () -> shownIn(kitchenRoom(), "roomSettings") && in(kitchenRoom(), "roomSettings").hasOnClickListeners());
        tap(in(kitchenRoom(), "roomSettings"));
        app.expect(10000, "the kitchen's page", () -> top("editDevicesLayout") != null);
        tapTop("editDevicesLayout");
        // The kitchen lights are already in the room, so tapping them in the picker takes them
        // out.
        tap(card("Kitchen lights"));
        tapTop("nextBtn");
        // str gives null both for a missing key and for a JSON null, so either counts as no room.
        app.expect(10000, "the lights in no room at the hub", () -> device(KITCHEN_LIGHTS) != null && str(device(KITCHEN_LIGHTS), "room_id") == null);
        tapTop("closeBtn");

        // The Home entry of the rooms list shows every device again, so the lights' card can be
        // found.
        tap(clickable(textIn(top("roomsRv"), "Home")));
        tap(in(card("Kitchen lights"), "details_iv"));
        tapTop("edit_name_btn");
        app.expect(10000, "the colours to pick", () -> top("colorGridView") != null);
    }

    // ---- IR remotes ----

    @Test
    public void aVirtualRemoteIsAddedToAnIrHub() {
        tap(in(card("Living room remote hub"), "details_iv"));
        tapTop("addVirtualRemote");
        app.expect(10000, "the remote types", () -> textIn(top("typeRv"), app.string(R.string.tv)) != null);
        // clickable climbs from the text to the row that takes the tap.
        tap(clickable(textIn(top("typeRv"), app.string(R.string.tv))));
        app.expect(10000, "the brands", () -> textIn(top("brandsRv"), "Screenly") != null);
        tap(clickable(textIn(top("brandsRv"), "Screenly")));
        app.expect(10000, "the remotes to try", () -> top("select_btn") != null && top("power_btn") != null);
        tapTop("power_btn");
        // A tested command is logged at the hub with an event that begins with Tested.
        app.expect(10000, "the test command at the hub", () -> standIns.hubHome(HUB).logs().stream()
                .anyMatch(l -> l.get("event").getAsString().startsWith("Tested")));
        tapTop("select_btn");
        // The name field starts out holding the brand's name.
        app.expect(10000, "the name of the new remote", () -> top("nextBtn") != null && "Screenly".contentEquals(((TextView) top("nameEt")).getText()));
        typeTop("nameEt", "Bedroom TV");
        tapTop("nextBtn");
        // The new remote is a device of its own at the hub, tied to the IR hub by parent_mac.
        app.expect(10000, "the named remote at the hub", () -> standIns.hubHome(HUB).devices().stream()
                .anyMatch(d -> "Bedroom TV".equals(d.get("name").getAsString()) && IR_HUB.equals(str(d, "parent_mac"))));
        app.expect(10000, "the new remote on the hub's screen", () -> textIn(top("remotesRv"), "Bedroom TV") != null);
    }

    @Test
    public void anIrHubThatDropsOutAnswersTheAddWithAnError() {
        tap(in(card("Living room remote hub"), "details_iv"));
        tapTop("addVirtualRemote");
        app.expect(10000, "the remote types", () -> textIn(top("typeRv"), app.string(R.string.split)) != null);
        // The IR hub drops out after the types are shown but before one is chosen, so the choice
        // meets the error.
        standIns.deviceReports(HUB, IR_HUB, json("{\"active\":false}"));
        tap(clickable(textIn(top("typeRv"), app.string(R.string.split))));
        app.expect(10000, "the error", () -> app.string(R.string.device_is_not_connected).contentEquals(((TextView) top("errorTv")).getText()));
        // The system re-creates the screens with the error still shown; the test passes if that
        // throws nothing.
        recreateByTheSystem();
    }

    // ---- audio system ----

    @Test
    @Config(qualifiers = PHONE)
    public void theAudioSystemPlaysFollowsItsControlsAndPlaysAChosenList() {
        tap(in(card("Audio system"), "details_iv"));
        // The power button must have room on a phone before the other controls are used.
        app.expect(10000, "its power button with room on a phone", () -> hasRoom("music_on_off"));
        tapTop("playPauseBtnIv");
        expectDevice(AUDIO, "track_is_playing", "true");
        // image compares the drawable's resource id with the pause icon.
        app.expect(10000, "the pause button", () -> image(top("playPauseBtnIv")) == R.drawable.ic_music_pause);
        SeekBar volume = (SeekBar) top("musicVolumeSeekBar");
        // One right-arrow key press moves the seek bar one key step, which the hub then holds as
        // volume 9.
        volume.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        expectDevice(AUDIO, "volume", "9");
        tapTop("shuffleIv");
        expectDevice(AUDIO, "shuffle", "true");
        tapTop("repeatIv");
        // One tap on repeat stores repeat 2 at the hub.
        expectDevice(AUDIO, "repeat", "2");
        app.expect(10000, "shuffle and repeat on", () -> image(top("shuffleIv")) == R.drawable.ic_music_shuffle_on
                && image(top("repeatIv")) == R.drawable.ic_music_repeat && ((SeekBar) top("musicVolumeSeekBar")).getProgress() == 9);

        // The manage page holds the zone switches; back_btn returns to the player.
        tapTop("manageButtonLayout");
        tapTop("zone2LS");
        expectDevice(AUDIO, "zone2", "true");
        tapTop("back_btn");

        tapTop("playListBtn");
        tapTop("albumTypeBtn");
        app.expect(10000, "the albums", () -> textIn(top("playlistViewPager"), "Best of") != null);
        tapTop("folderTypeBtn");
        app.expect(10000, "the folders", () -> textIn(top("playlistViewPager"), "Jazz") != null);
        // Tapping a folder lists its tracks in trackList.
        tap(clickable(textIn(top("playlistViewPager"), "Jazz")));
        app.expect(10000, "the folder's tracks", () -> textIn(top("trackList"), "Night drive") != null);
        tapTop("saveBtn");
        // The whole record is turned into text, so the track name is found wherever the list sits
        // in it.
        app.expect(10000, "the list at the audio system", () -> device(AUDIO).toString().contains("Blue walk"));
        app.expect(10000, "the saved list on the screen", () -> textIn(top("musicTrackListRv"), "Blue walk") != null);

        // The audio system drops out and comes back; its status text follows each report.
        standIns.deviceReports(HUB, AUDIO, json("{\"active\":false}"));
        app.expect(10000, "its status disconnected", () -> app.string(R.string.disconnected).contentEquals(((TextView) top("ConnectionStatusTv")).getText()));
        standIns.deviceReports(HUB, AUDIO, json("{\"active\":true}"));
        app.expect(10000, "its status connected again", () -> app.string(R.string.device_connected).contentEquals(((TextView) top("ConnectionStatusTv")).getText()));
    }

    // ---- scene switch ----

    @Test
    public void aSceneSwitchKeyIsMappedAndRunsItsScenario() {
        tap(in(card("Scene switch"), "details_iv"));
        app.expect(10000, "the keys", () -> textIn(top("sceneRecyclerView"), "Good night") != null);
        // getChildAt counts the rows laid out, not adapter positions; on the tall screen child 2
        // is the third key.
        View third = ((RecyclerView) top("sceneRecyclerView")).getChildAt(2);
        assertTrue(textIn(third, app.string(R.string.no_scene_set)) != null);
        tap(in(third, "keyEditBtn"));
        app.expect(10000, "the scenarios to pick", () -> textIn(top("associatedSceneRv"), "Welcome home") != null);
        // row climbs from the scenario's text to its item layout, which takes the tap.
        tap(row(textIn(top("associatedSceneRv"), "Welcome home"), "scenario_adapter_item_layout"));
        // Returns the code of the colour tapped, which the hub must then hold as the key's colour.
        int colour = pickColour(2);
        tapTop("saveBtn");
        // Keys are numbered from 1 at the hub, so the third row writes scenario3 and color3.
        expectDevice(SCENE_SWITCH, "scenario3", "2");
        expectDevice(SCENE_SWITCH, "color3", String.valueOf(colour));
        app.expect(10000, "the third key's scenario", () -> textIn(((RecyclerView) top("sceneRecyclerView")).getChildAt(2), "Welcome home") != null);

        // The play button of the first key runs its scenario at once; its effect shows on the
        // living room lights.
        tap(in(((RecyclerView) top("sceneRecyclerView")).getChildAt(0), "key_scenario_play_btn"));
        expectDevice(LIVING_LIGHTS, "state1", "false");
        // The scenario run is also logged at the hub.
        assertTrue(standIns.hubHome(HUB).logs().stream().anyMatch(l -> "Ran the scenario".equals(l.get("event").getAsString())));
    }

    // ---- names, LED colour, identify, delete ----

    @Test
    public void aSwitchIsRenamedWithItsPoles() {
        tap(in(card("Living room lights"), "details_iv"));
        tapTop("edit_name_btn");
        tapTop("editNameBtn");
        typeTop("nameEt", "Lounge lights");
        tapTop("saveNameBtn");
        expectDevice(LIVING_LIGHTS, "name", "Lounge lights");
        // Each pole has its own editor, stored as switch1_name and switch2_name.
        tapTop("poleOneEditNameBtn");
        typeTop("poleOneNameEt", "Sofa");
        tapTop("poleOneSaveNameBtn");
        expectDevice(LIVING_LIGHTS, "switch1_name", "Sofa");
        tapTop("poleTwoEditNameBtn");
        typeTop("poleTwoNameEt", " ");
        tapTop("poleTwoSaveNameBtn");
        // A blank pole name is refused on the screen, and the hub keeps the old name, Wall.
        assertEquals("a blank pole name is refused", app.string(R.string.enterDeviceNameError), String.valueOf(((TextView) top("poleTwoNameEt")).getError()));
        assertEquals("Wall", str(device(LIVING_LIGHTS), "switch2_name"));
        // The switch's LED colour is picked from the grid on the same page.
        int colour = pickColour(4);
        expectDevice(LIVING_LIGHTS, "color", String.valueOf(colour));
        app.expect(10000, "the new colour chosen on the screen", () -> textIn(top("colorGridView"), TitanSwitchLEDColor.COLOR_4.getName(app.activity)) != null);
        tapTop("closeBtn");
        // The detail screen's title follows the new name once the settings close.
        app.expect(10000, "the new name on the screen", () -> "Lounge lights".contentEquals(((TextView) top("device_title")).getText()));
        tapTop("back");
        // The card shows the new device name with the pole's new name.
        app.expect(10000, "the new names on the card", () -> textIn(card("Lounge lights"), "Sofa") != null);
    }

    @Test
    public void aDeviceIsIdentifiedDeletedAndThenAllDevicesAre() {
        tap(in(card("Hall lamp"), "details_iv"));
        app.expect(10000, "the identify button", () -> top("indicate") != null);
        tapTop("indicate");
        // The identify event names the device in its object, so the check also finds the right
        // lamp.
        app.expect(10000, "the lamp blinking at the hub", () -> standIns.hubHome(HUB).logs().stream()
                .anyMatch(l -> "Identified the device".equals(l.get("event").getAsString()) && "Hall lamp".equals(str(l.getAsJsonObject("object"), "name"))));
        tapTop("delete");
        // acceptPopup waits until the popup takes taps.
        acceptPopup("the delete popup");
        app.expect(10000, "the lamp gone from the hub", () -> device(HALL_LAMP) == null);
        // The deleted device's card and its detail screen both leave.
        app.expect(10000, "the lamp gone from the list", () -> shownCard("Hall lamp") == null && top("device_detail_main_layout") == null);

        app.click("settings");
        app.expect(10000, "the settings", () -> app.findText(app.string(R.string.about)) != null);
        app.clickText(app.string(R.string.about));
        app.expect(10000, "the about page", () -> top("client_version_value_layout") != null);
        // Tapping the client version row opens the advanced settings.
        tapTop("client_version_value_layout");
        app.expect(10000, "the advanced settings", () -> top("show_delete_all_device_switch") != null);
        tapTop("show_delete_all_device_switch");
        // The option is kept in SettingManager's live value, read directly.
        app.expect(10000, "the delete-all option on", () -> SettingManager.Companion.getInstance(app.activity, app.activity).getShowingDeleteAllBtn().getValue() == Boolean.TRUE);
        tapTop("back");
        app.expect(10000, "the about page again", () -> top("back_btn") != null);
        tapTop("back_btn");
        app.expect(10000, "the home tab", () -> app.find("home") != null);
        app.click("home");
        // The delete-all button shows on the home tab only while that option is on.
        app.expect(10000, "the delete-all button", () -> top("deleteAllDevice") != null);
        tapTop("deleteAllDevice");
        acceptPopup("the delete-all popup");
        // Deleting every device gets a longer wait than a single change.
        app.expect(15000, "no device at the hub", () -> standIns.hubHome(HUB).devices().isEmpty());
        app.expect(10000, "the empty list", () -> top("noDeviceLayout") != null);
    }

    @Test
    public void theDeletePopupIsRecreatedByTheSystem() {
        tap(in(card("Hall lamp"), "details_iv"));
        app.expect(10000, "the delete button", () -> top("delete") != null);
        tapTop("delete");
        // The popup is shown but not accepted, so the screens are re-created with it open.
        app.expect(10000, "the delete popup", () -> top("popup_accept") != null);
        recreateByTheSystem();
    }

    // ---- helpers ----

    /**
     * The system re-creates the screens (a configuration change). Frames run again first, so that
     * the new window gets its first one.
     */
    private void recreateByTheSystem() {
        // Frames run again from here until the test ends; the activity is not re-created until one
        // has drawn.
        ShadowChoreographer.setPaused(false);
        app.idle(100);
        // recreate tears down and rebuilds the activity, as a configuration change would.
        app.controller.recreate();
        app.idle(500);
    }

    private static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /**
     * Null for a null object, a missing key or a JSON null; otherwise the value as text, so true
     * reads as "true" and 25 as "25".
     */
    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    /**
     * Null once the hub holds no such device, which the delete tests wait for.
     */
    private JsonObject device(String mac) {
        return standIns.hubHome(HUB).device(mac);
    }

    /** Waits until the stand-in hub holds this value for the device's key. */
    private void expectDevice(String mac, String key, String value) {
        // The message takes the record as it stood when the wait began, which shows what was there
        // before a failure.
        app.expect(10000, key + " " + value + " at the hub (" + device(mac) + ")", () -> value.equals(str(device(mac), key)));
    }

    /** The hub's log entries about the named device, newest first. */
    private List<JsonObject> logsAbout(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : standIns.hubHome(HUB).logs())
            if (name.equals(str(l.getAsJsonObject("object"), "name")) && str(l, "event").startsWith("Changed")) out.add(l);
        return out;
    }

    /** The kitchen's entry in the device list's rooms (the one bound last, while a change animates). */
    private View kitchenRoom() {
        // top gives null while no rooms list is shown; the loop then ends at once and the result
        // is null.
        RecyclerView rooms = (RecyclerView) top("roomsRv");
        View kitchen = null;
        for (int i = 0; rooms != null && i < rooms.getChildCount(); i++)
            if (textIn(rooms.getChildAt(i), "Kitchen") != null) kitchen = rooms.getChildAt(i);
        return kitchen;
    }

    /** The last frame the app sent that carries this key, as it wrote it to its log. */
    private static String sent(String key) {
        // With no matching frame the result is empty, so a contains check on it fails.
        String last = "";
        // ShadowLog keeps the app's Log calls by tag; the app logs each frame it sends with the
        // send prefix.
        for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("SocketHandler"))
            if (l.msg.startsWith("send: ") && l.msg.contains("\"" + key + "\"")) last = l.msg;
        return last;
    }

    /** The shown view with this id has room to be tapped (on the screen or scrolled to). */
    private boolean hasRoom(String idName) {
        View v = top(idName);
        // A view that has never been laid out has zero size.
        return v != null && v.getWidth() > 0 && v.getHeight() > 0;
    }

    private int id(String name) {
        // An unknown name gives 0, which no view id matches because views without an id hold -1.
        return app.activity.getResources().getIdentifier(name, "id", app.activity.getPackageName());
    }

    private static void collect(View v, List<View> out) {
        // A view that is not visible is skipped along with all its children, so nothing under a
        // hidden parent is ever found.
        if (v.getVisibility() != View.VISIBLE) return;
        // Parents are added before their children, in drawing order.
        out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** The topmost shown view with this id: screens are added over one another, so the last found. */
    private View top(String idName) {
        List<View> views = new ArrayList<>();
        collect(app.root(), views);
        View found = null;
        // Later matches overwrite earlier ones, so a screen added over another, drawn later, is
        // the one returned.
        for (View v : views) if (v.getId() == id(idName)) found = v;
        return found;
    }

    /** The first shown view with this id inside root. */
    private View in(View root, String idName) {
        List<View> views = new ArrayList<>();
        if (root != null) collect(root, views);
        // Unlike top, the first match wins, and a missing view fails the test with the view tree.
        for (View v : views) if (v.getId() == id(idName)) return v;
        throw new AssertionError("no shown " + idName + "\n" + app.tree());
    }

    private boolean shownIn(View root, String idName) {
        List<View> views = new ArrayList<>();
        if (root != null) collect(root, views);
        // The same search as in, giving false instead of failing.
        for (View v : views) if (v.getId() == id(idName)) return true;
        return false;
    }

    /** The first shown text view inside root whose text contains the given text. */
    private TextView textIn(View root, String text) {
        List<View> views = new ArrayList<>();
        if (root != null) collect(root, views);
        for (View v : views)
            if (v instanceof TextView && ((TextView) v).getText() != null && norm(((TextView) v).getText()).contains(text))
                return (TextView) v;
        return null;
    }

    /** The text with the Persian digits that the app shows numbers in read as ASCII digits. */
    private static String norm(CharSequence text) {
        // Example: U+06F5 becomes '0' + (0x06F5 - 0x06F0), which is '5'; every other character is
        // kept.
        StringBuilder out = new StringBuilder(text);
        for (int i = 0; i < out.length(); i++)
            if (out.charAt(i) >= '\u06f0' && out.charAt(i) <= '\u06f9') out.setCharAt(i, (char) ('0' + out.charAt(i) - '\u06f0'));
        return out.toString();
    }

    /** The view a finger on this one reaches: itself or its first clickable ancestor. */
    private static View clickable(View v) {
        // Null stays null, so tap then fails with the view tree.
        if (v == null) return null;
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        return v;
    }

    private void tap(View v) {
        if (v == null) throw new AssertionError("nothing to tap\n" + app.tree());
        // controls act only while the app holds the hub's data
        app.expect(30000, "the hub's data", () -> ConnectionManager.getInstance().getConnectionStatus().getValue() == ConnectionManager.ConnectionStatus.DATA_RECEIVED);
        v.performClick();
        // The pause lets the click's handlers and messages run before the next step.
        app.idle(300);
    }

    private void tapTop(String idName) {
        View v = top(idName);
        if (v == null) throw new AssertionError("no shown " + idName + "\n" + app.tree());
        // tap still waits for the hub's data before clicking.
        tap(v);
    }

    private void typeTop(String idName, String text) {
        View v = top(idName);
        if (!(v instanceof TextView)) throw new AssertionError("no text field " + idName + "\n" + app.tree());
        ((TextView) v).setText(text);
        // Lets the text watchers run before the next step.
        app.idle(100);
    }

    private static int image(View v) {
        // A view that is not an image, or has no drawable, gives 0, which matches no resource id.
        return v instanceof ImageView && ((ImageView) v).getDrawable() != null
                ? shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId() : 0;
    }

    /** The card of the named device now on the screen, or null. */
    private View shownCard(String name) {
        RecyclerView list = (RecyclerView) top("rvDevices");
        // With no device list shown there is no card to find.
        if (list == null) return null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView title = child.findViewById(id("adapter_device_name_tv"));
            // Only cards whose title is shown count, so a card being removed with a hidden title
            // is passed over.
            if (title != null && title.isShown() && name.contentEquals(title.getText())) return child;
        }
        return null;
    }

    /** The card of the named device, scrolled into view as a user scrolls the device list, or null. */
    private View findCard(String name) {
        View card = shownCard(name);
        RecyclerView list = (RecyclerView) top("rvDevices");
        // Every adapter position is scrolled to in turn until the card is laid out; the list stays
        // scrolled where the card was found.
        for (int i = 0; card == null && list != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // Gives the list time to lay out the rows at the new position.
            app.idle(60);
            card = shownCard(name);
        }
        return card;
    }

    private View card(String name) {
        View card = findCard(name);
        // Fails with the view tree when no card has the name.
        if (card == null) throw new AssertionError("no card " + name + "\n" + app.tree());
        return card;
    }

    /** The enclosing view with this id, such as the row of a list that a text sits in. */
    private View row(View v, String idName) {
        while (v != null && v.getId() != id(idName)) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        // Null when no ancestor has the id, since the climb ends at the root.
        return v;
    }

    /** Accepts the confirmation popup once it has faded in: only then does it take taps. */
    private void acceptPopup(String what) {
        // The accept button takes a click listener only after the fade, so tapping earlier would
        // do nothing.
        app.expect(10000, what, () -> top("popup_accept") != null && top("popup_accept").hasOnClickListeners());
        tapTop("popup_accept");
    }

    /** Taps the colour at this position of the shown colour grid; returns the colour's code. */
    private int pickColour(int position) {
        AdapterView<?> grid = (AdapterView<?>) top("colorGridView");
        // Grid children are the laid-out rows only, so the position is taken relative to the first
        // visible one.
        tap(in(grid.getChildAt(position - grid.getFirstVisiblePosition()), "colorLayout"));
        Object colour = grid.getItemAtPosition(position);
        // The grid holds switch colours or scene-switch colours, and either one's code is
        // returned.
        return colour instanceof TitanSwitchLEDColor ? ((TitanSwitchLEDColor) colour).getValue() : ((SceneSwitchLEDColor) colour).getValue();
    }
}
