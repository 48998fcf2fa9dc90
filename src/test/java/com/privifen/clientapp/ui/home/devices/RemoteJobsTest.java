/*
 * Drives the app's device screens under Robolectric against a hub home run by StandIns. Each test
 * presses real views and then waits until the hub's device record, not just the screen, holds the
 * expected value. openHome pauses the choreographer and keeps animator durations real, so the
 * siren's three-second hold advances only as the main looper is idled. Views are found with top,
 * which searches the whole window, or with in, which searches one card; card scrolls the device
 * list until a title matches. tap waits for ConnectionManager's DATA_RECEIVED status first, so no
 * control is pressed before the hub's data has arrived.
 */
package com.privifen.clientapp.ui.home.devices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.privifen.clientapp.AppHarness;
import com.privifen.clientapp.R;
import com.privifen.clientapp.telecommunication.ConnectionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import standins.StandIns;

/**
 * The TV and split A/C remotes of the stand-in hub's IR hub, each opened
 * from its tile on the hub's card (the app lists no other remote kind) or from the hub's own screen, renamed
 * and removed from its screen, and the siren from its card
 * (with its short-press rule) and from its detail screen.
 */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so that most cards are laid out without scrolling.
@Config(qualifiers = "w360dp-h1600dp")
public class RemoteJobsTest {

    /**
     * Key of the hub home whose device records and logs every assertion reads.
     */
    private static final String HUB = AppHarness.HUB_PHONE;
    /**
     * IR_HUB is matched against card titles; TV, SPLIT and SIREN are passed to device, so they
     * must equal the keys of the hub's device records.
     */
    private static final String IR_HUB = "Living room remote hub", TV = "00:12:4b:00:01:08-1", SPLIT = "00:12:4b:00:01:08-2",
            SIREN = "00:12:4b:00:01:13";

    private StandIns standIns;
    private AppHarness app;

    @Before
    public void openHome() throws Exception {
        // frames only as the clock runs, animators at their own speed: the siren's hold is a
        // three-second animation, and its blink restarts itself from its last frame
        ShadowChoreographer.setPaused(true);
        // setDurationScale is reached by reflection; a scale of 1 keeps real durations, so idling
        // 3100 ms carries the three-second hold past its end and idling 1000 ms does not.
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale", ReflectionHelpers.ClassParameter.from(float.class, 1f));
        // The StandIns must be running before openHubHome connects to them.
        standIns = StandIns.start();
        app = AppHarness.openHubHome(standIns);
    }

    @After
    public void stopStandIns() {
        // app stays null if openHubHome threw, so only an opened activity is torn down; standIns
        // is stopped either way.
        if (app != null) app.controller.pause().stop().destroy();
        standIns.stop();
    }

    // ---- IR remotes ----

    @Test
    public void aTvRemoteSendsItsButtonsToTheHub() {
        openRemote("TV");
        assertEquals("TV", text(top("name")));
        tapTop("power_btn");
        // expectDevice polls the hub's record, so this passes only once the button's request has
        // reached the hub and been stored.
        expectDevice(TV, "function", "0");
        tapTop("mute_btn");
        expectDevice(TV, "function", "6");
        tapTop("joystick_enter_btn");
        expectDevice(TV, "function", "13");
        // a finger on the screen's own back button, which the remote's keys must not cover
        touchOnScreen(top("back"));
        app.expect(10000, "the device list again " + device(TV), () -> top("rvDevices") != null && top("power_btn") == null);
    }

    @Test
    public void theSplitRemoteSetsTheAirConditionerAndShowsItsState() {
        openRemote("Air conditioner");
        // The monitor starts from the hub's stored set point, so this wait also proves the screen
        // read the record before any button is pressed.
        app.expect(10000, "the set point on the monitor", () -> "24".equals(text(top("remote_split_monitor_temperature_tv"))));
        tapTop("power_btn");
        expectDevice(SPLIT, "is_on", "true");
        tapTop("increment_temperature_btn");
        // One increment from the stored 24 gives 25 at the hub, and then 25 on the monitor.
        expectDevice(SPLIT, "set_point", "25");
        app.expect(10000, "the new set point", () -> "25".equals(text(top("remote_split_monitor_temperature_tv"))));
        tapTop("vertical_swing_split_btn");
        expectDevice(SPLIT, "v_swing", "1");
        tapTop("change_fan_split_btn");
        expectDevice(SPLIT, "fan", "2");
        // The power state is read from the layout's alpha of 1; each pair checks one icon present
        // and its neighbour absent, so only the expected swing and fan level are shown.
        app.expect(10000, "on, the vertical swing and the middle fan on the monitor", () -> top("splitStateLayout").getAlpha() == 1f
                && top("split_monitor_vertical_swing_iv") != null && top("split_monitor_horizontal_swing_iv") == null
                && top("fan_speed_3") != null && top("fan_speed_4") == null);
    }

    /** The monitor's rule: drying has no set point, the auto mode no fan speed. */
    @Test
    public void theSplitMonitorHidesWhatAModeDoesNotUse() {
        openRemote("Air conditioner");
        tapTop("change_mode_split_btn");
        expectDevice(SPLIT, "mode", "2");
        app.expect(10000, "no set point while drying", () -> "----".equals(text(top("remote_split_monitor_temperature_tv")))
                && top("fan_degree_layout") != null);
        // From mode 2, three more presses are expected to land on mode 0, so the mode steps wrap
        // around.
        tapTop("change_mode_split_btn");
        tapTop("change_mode_split_btn");
        tapTop("change_mode_split_btn");
        expectDevice(SPLIT, "mode", "0");
        app.expect(10000, "auto: the set point without a fan", () -> "24".equals(text(top("remote_split_monitor_temperature_tv")))
                && top("remote_auto_mode") != null && top("fan_degree_layout") == null && top("fan_auto_degree") == null);
    }

    /** From the IR hub's own screen: its list opens a remote, whose screen removes it from the hub. */
    @Test
    public void aRemoteOpenedFromItsHubsScreenIsRemoved() {
        tap(in(card(IR_HUB), "details_iv"));
        app.expect(10000, "the hub's remotes", () -> AppHarness.text(top("remotesRv"), "Air conditioner") != null);
        // The text match may be an inner view; the loop below climbs from it to the enclosing item
        // card, the view that gets clicked.
        View item = AppHarness.text(top("remotesRv"), "Air conditioner");
        while (!AppHarness.hasId(item, "remote_adapter_item_card_view")) item = (View) item.getParent();
        tap(item);
        app.expect(10000, "the split remote's screen", () -> "Air conditioner".equals(text(top("name"))) && top("power_btn") != null);
        // Delete is reached by a real touch through the screens' dispatch, so whichever view is on
        // top at that point takes it.
        touchOnScreen(top("delete"));
        // The accept button is tapped only once it has a click listener, because performClick on a
        // view without one does nothing.
        app.expect(10000, "the delete popup", () -> top("popup_accept") != null && top("popup_accept").hasOnClickListeners());
        tapTop("popup_accept");
        // TV is still required at the hub, so the delete must remove only the split remote.
        app.expect(10000, "the remote gone from the hub", () -> device(SPLIT) == null && device(TV) != null);
        app.expect(10000, "the hub's screen without it", () -> top("power_btn") == null && top("remotesRv") != null
                && AppHarness.text(top("remotesRv"), "Air conditioner") == null && AppHarness.text(top("remotesRv"), "TV") != null);
    }

    /** Renamed from its screen, the remote's screen and its tile show the name the hub echoes. */
    @Test
    public void aRemoteRenamedFromItsScreenShowsTheNewName() {
        openRemote("TV");
        tapTop("edit_name_btn");
        app.expect(10000, "the rename page", () -> top("editNameBtn") != null && top("editNameBtn").hasOnClickListeners());
        tapTop("editNameBtn");
        app.expect(10000, "the name field", () -> top("nameEt") instanceof TextView);
        ((TextView) top("nameEt")).setText("Bedroom TV");
        tapTop("saveNameBtn");
        // The new name is checked at the hub before the page is closed.
        expectDevice(TV, "name", "Bedroom TV");
        tapTop("closeBtn");
        app.expect(10000, "the new name on the remote's screen", () -> "Bedroom TV".equals(text(top("name"))) && top("power_btn") != null);
    }

    // ---- siren ----

    /** Released before the hold is over, the siren goes back to waiting and nothing is sent. */
    @Test
    public void aShortPressLeavesTheSirenOff() {
        View button = in(card("Siren"), "adapter_first_item_state_rl");
        touch(button, MotionEvent.ACTION_DOWN);
        // 1000 ms into the 3000 ms hold, the label has switched to start_alarming but the hold has
        // not finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        app.expect(5000, "the hold started", () -> app.string(R.string.start_alarming).equals(text(in(card("Siren"), "adapter_first_item_state_tv"))));
        touch(button, MotionEvent.ACTION_UP);
        // Another 3000 ms runs past where an uncancelled hold would have ended, so a missed cancel
        // would have sent the state by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        app.idle(500);
        assertEquals(app.string(R.string.hold_to_alarm), text(in(card("Siren"), "adapter_first_item_state_tv")));
        assertEquals("false", str(device(SIREN), "state"));
    }

    /** Held through the three seconds, the siren sounds at the hub and stays on when released. */
    @Test
    public void aLongPressSoundsTheSirenUntilItIsTappedOff() {
        View button = in(card("Siren"), "adapter_first_item_state_rl");
        touch(button, MotionEvent.ACTION_DOWN);
        // 3100 ms passes the hold by 100 ms while the finger is still down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        expectDevice(SIREN, "state", "true");
        // The finger stays down for a further second, so the release comes well after the state
        // was sent.
        app.idle(1000);
        touch(button, MotionEvent.ACTION_UP);
        app.idle(1500);
        assertEquals("on after the release " + standIns.hubHome(HUB).logs(), "true", str(device(SIREN), "state"));
        app.expect(10000, "alarming", () -> app.string(R.string.alarming).equals(text(in(card("Siren"), "adapter_first_item_state_tv"))));

        // Looked up again rather than reused, so the touch reaches the view now bound to the
        // siren's card.
        View alarming = in(card("Siren"), "adapter_first_item_state_rl");
        // A plain down followed by an up is enough to turn an alarming siren off; no hold is
        // needed.
        touch(alarming, MotionEvent.ACTION_DOWN);
        touch(alarming, MotionEvent.ACTION_UP);
        expectDevice(SIREN, "state", "false");
        app.expect(10000, "hold to alarm again", () -> app.string(R.string.hold_to_alarm).equals(text(in(card("Siren"), "adapter_first_item_state_tv"))));
    }

    /** On its detail screen too: held through the three seconds the siren sounds at the hub, a tap turns it off. */
    @Test
    public void theSirensDetailScreenSoundsItAndTurnsItOff() {
        tap(in(card("Siren"), "details_iv"));
        app.expect(10000, "the siren's screen", () -> app.string(R.string.hold_to_alarm).equals(text(top("siren_tv"))));
        View button = top("siren_rl");
        touch(button, MotionEvent.ACTION_DOWN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        expectDevice(SIREN, "state", "true");
        app.idle(1000);
        touch(button, MotionEvent.ACTION_UP);
        app.expect(10000, "alarming on the screen", () -> app.string(R.string.alarming).equals(text(top("siren_tv"))));
        assertEquals("on after the release " + standIns.hubHome(HUB).logs(), "true", str(device(SIREN), "state"));

        touch(top("siren_rl"), MotionEvent.ACTION_DOWN);
        touch(top("siren_rl"), MotionEvent.ACTION_UP);
        expectDevice(SIREN, "state", "false");
        app.expect(10000, "hold to alarm again", () -> app.string(R.string.hold_to_alarm).equals(text(top("siren_tv"))));
    }

    // ---- helpers ----

    private static String str(JsonObject o, String key) {
        // Null for a missing object, a missing key or a JSON null; otherwise getAsString, so
        // booleans and numbers compare as text such as "true" or "25".
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    private static String text(View v) {
        // Null for a missing or non-text view, so the literal-first equals checks simply fail and
        // keep waiting.
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }

    private JsonObject device(String mac) {
        // Read anew on every call, so polling sees the hub's latest record.
        return standIns.hubHome(HUB).device(mac);
    }

    /** Waits until the stand-in hub holds this value for the device's key. */
    private void expectDevice(String mac, String key, String value) {
        // The message is built when the wait starts, so it shows the record and logs from before
        // the wait, not from the moment it fails.
        app.expect(10000, key + " " + value + " at the hub (" + device(mac) + ")" + standIns.hubHome(HUB).logs(), () -> value.equals(str(device(mac), key)));
    }

    /** The topmost shown view with this id: screens are added over one another. */
    private View top(String idName) {
        // Null when no shown view has the id; callers wrap it in expect to wait for it.
        return AppHarness.find(app.root(), idName);
    }

    private View in(View root, String idName) {
        View v = AppHarness.find(root, idName);
        // Unlike top, fails at once and prints the view tree.
        if (v == null) throw new AssertionError("no shown " + idName + "\n" + app.tree());
        return v;
    }

    private void tap(View v) {
        // controls act only while the app holds the hub's data
        app.expect(30000, "the hub's data", () -> ConnectionManager.getInstance().getConnectionStatus().getValue() == ConnectionManager.ConnectionStatus.DATA_RECEIVED);
        // performClick runs the listener directly, skipping touch dispatch and any parent
        // interception.
        v.performClick();
        app.idle(300);
    }

    private void tapTop(String idName) {
        // Found again after the wait, since the view seen inside the check is not kept.
        app.expect(10000, "a shown " + idName, () -> top(idName) != null);
        tap(top(idName));
    }

    private void touch(View v, int action) {
        long now = SystemClock.uptimeMillis();
        // Coordinates are local to v, at its centre, with down and event times both set to now.
        MotionEvent e = MotionEvent.obtain(now, now, action, v.getWidth() / 2f, v.getHeight() / 2f, 0);
        // Sent straight to v, so its parents never see or intercept the event.
        v.dispatchTouchEvent(e);
        e.recycle();
        app.idle(100);
    }

    /** A finger's tap where the view is shown on the device screens (their views decide who takes it). */
    private void touchOnScreen(View v) {
        View screens = top("device_detail_main_layout");
        // Window positions become coordinates local to the screens; for example, a 40×40 view at
        // (300, 40) over screens at (0, 24) is hit at (320, 36).
        int[] at = new int[2], origin = new int[2];
        v.getLocationInWindow(at);
        screens.getLocationInWindow(origin);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            long now = SystemClock.uptimeMillis();
            MotionEvent e = MotionEvent.obtain(now, now, action, at[0] - origin[0] + v.getWidth() / 2f, at[1] - origin[1] + v.getHeight() / 2f, 0);
            // Dispatching from the container lets overlapping child screens decide which view
            // takes the touch.
            screens.dispatchTouchEvent(e);
            e.recycle();
        }
        app.idle(300);
    }

    /** Opens a remote from its tile on the IR hub's card. */
    private void openRemote(String name) {
        app.expect(10000, "the device list", () -> top("rvDevices") != null);
        View body = AppHarness.text(card(IR_HUB), name);
        while (body != null && !AppHarness.hasId(body, "virtual_remote_body")) body = (View) body.getParent();
        if (body == null) throw new AssertionError("no remote " + name + "\n" + app.tree());
        tap(body);
        app.expect(10000, "the remote screen of " + name, () -> name.equals(text(top("name"))) && top("power_btn") != null);
    }

    /** The card of the named device, scrolled into view as a user scrolls the device list. */
    private View card(String name) {
        RecyclerView list = (RecyclerView) top("rvDevices");
        // i starts at -1 so the rows already laid out are checked before any scroll; after that,
        // every adapter position is scrolled to in turn.
        for (int i = -1; list != null && i < list.getAdapter().getItemCount(); i++) {
            if (i >= 0) {
                list.scrollToPosition(i);
                // The idle lets the list lay out and bind the newly scrolled rows.
                app.idle(60);
            }
            for (int c = 0; c < list.getChildCount(); c++) {
                View title = AppHarness.find(list.getChildAt(c), "adapter_device_name_tv");
                // Returns the list's direct child, the whole card, rather than its title.
                if (title != null && name.equals(text(title))) return list.getChildAt(c);
            }
        }
        // Also reached when no device list is shown, because list is then null.
        throw new AssertionError("no card " + name + "\n" + app.tree());
    }
}
