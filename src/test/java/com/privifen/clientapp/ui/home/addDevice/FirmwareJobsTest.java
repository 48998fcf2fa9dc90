/*
 * Drives the hub home's firmware update screens under Robolectric and checks both what the screens
 * show and what the StandIns hub records afterwards. Each test opens the home through hub(), which
 * keeps the harness in shown so the @After method can destroy its activity before StandIns stops.
 * The static helpers find views by resource id name or by text in the visible view tree. views
 * walks that tree depth-first and skips non-visible subtrees, last takes the final match as the
 * screen on top, and press and tap click and then idle so the app can react before the next expect
 * polls its condition.
 */
package com.privifen.clientapp.ui.home.addDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privifen.clientapp.AppHarness;
import com.privifen.clientapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import standins.StandIns;

/**
 * Firmware updates: a device's from its settings and all devices' from the settings
 * list, with the hub stand-in's progress frames; the hub's own when it reports a newer version.
 * Hall lamp has a newer firmware at the hub; Stairs lamp is offered one whose file the hub lacks.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FirmwareJobsTest {

    /**
     * HUB is the phone the harness opens as its hub home; the two MACs key the device records that
     * the tests read back through s.hubHome(HUB).
     */
    private static final String HUB = AppHarness.HUB_PHONE, HALL_LAMP = "00:12:4b:00:01:05", TV_PLUG = "00:12:4b:00:01:04";
    private StandIns s;
    private AppHarness shown;

    @Before
    public void startStandIns() throws Exception {
        s = StandIns.start();
    }

    @After
    public void stopStandIns() {
        // the home's screens end with the test, so that they lay out no more over the next one's
        if (shown != null) shown.controller.pause().stop().destroy();
        // StandIns stops last, after the harness activity (if any) has gone through pause, stop
        // and destroy.
        s.stop();
    }

    private AppHarness hub() {
        // Assigns and returns in one step, so every harness a test opens is the one stopStandIns
        // tears down.
        return shown = AppHarness.openHubHome(s);
    }

    @Test
    public void updatesADeviceFromItsSettingsThroughToFinished() throws Exception {
        AppHarness app = hub();
        openFirmwareUpdateOf(app, "Hall lamp");
        // Two waits in a fixed order: the status must first read downloading within 5 s, and only
        // then finished within a further 10 s.
        app.expect(5000, "downloading", () -> status(app).equals(app.string(R.string.downloading)));
        app.expect(10000, "finished", () -> status(app).equals(app.string(R.string.update_finished)));
        // After the finish, the hub's record of the lamp holds the new version_name and no longer
        // offers an update, since ota_exists reads false.
        assertEquals("2.1.0", s.hubHome(HUB).device(HALL_LAMP).get("version_name").getAsString());
        assertFalse(s.hubHome(HUB).device(HALL_LAMP).get("ota_exists").getAsBoolean());
    }

    @Test
    public void aFailedDeviceUpdateShowsAsFailure() throws Exception {
        AppHarness app = hub();
        // offered an update whose file the hub lacks; a plug's settings are the plain settings page
        s.deviceReports(HUB, TV_PLUG, com.google.gson.JsonParser.parseString("{\"ota_exists\":true}").getAsJsonObject());
        openFirmwareUpdateOf(app, "TV plug");
        app.expect(10000, "failure", () -> status(app).equals(app.string(R.string.ota_error_occurred)));
        // failedIv is looked up anywhere in the visible tree, so it only has to be shown, not be
        // on top.
        assertTrue(shown(app, "failedIv"));
        assertEquals("1.4.0", s.hubHome(HUB).device(TV_PLUG).get("version_name").getAsString());
    }

    @Test
    public void updatesAllDevicesFromTheSettingsList() throws Exception {
        AppHarness app = hub();
        press(app, "settings");
        // The settings list is a RecyclerView, so the entry is scrolled into view first; tap only
        // sees views that are laid out.
        scrollTo(app, "rvSettings", app.string(R.string.device_firmware_update));
        tap(app, app.string(R.string.device_firmware_update));
        // row returns null until devices_rv is shown and has a laid-out child with the name, so
        // this waits until both lamps are listed.
        app.expect(5000, "update list", () -> row(app, "Hall lamp") != null && row(app, "Stairs lamp") != null);

        press(app, "update_all_device_btn");
        // The constant is on the left because rowText returns null while the row or its status
        // text is absent.
        app.expect(15000, "hall lamp finished", () -> app.string(R.string.update_finished).equals(rowText(app, "Hall lamp", "update_status_tv")));
        assertEquals("2.1.0", s.hubHome(HUB).device(HALL_LAMP).get("version_name").getAsString());
        // the failed one offers its update again rather than staying at downloading
        app.expect(5000, "stairs lamp offered again", () -> find(row(app, "Stairs lamp"), "update_device_btn") != null);
        assertNull(rowText(app, "Stairs lamp", "update_status_tv"));
    }

    @Test
    public void hubUpdateIsOfferedByItsLevelAndRunsThroughToFinished() throws Exception {
        AppHarness app = hub();
        // the data's newer hub version is a minor one: no popup
        app.idle(1000);
        assertFalse(shown(app, "update_hub_button"));

        // After this publish, the popup must appear with both update_hub_button and later_button.
        s.publishHubFirmware(HUB, "Production-5.4.0", 540, 3);
        app.expect(5000, "urgent update popup", () -> shown(app, "update_hub_button") && shown(app, "later_button"));
        app.idle(500);
        press(app, "update_hub_button");

        app.expect(5000, "downloading", () -> status(app).equals(app.string(R.string.downloading)));
        app.expect(10000, "finished", () -> status(app).equals(app.string(R.string.update_finished)));
        // The finish is also checked in the hub's logs, by an entry that names the new version.
        assertTrue(s.hubHome(HUB).logs().stream().anyMatch(l -> l.toString().contains("Hub updated to Production-5.4.0")));
    }

    /** From the device list: the device's details, its settings, install firmware. */
    private static void openFirmwareUpdateOf(AppHarness app, String device) {
        scrollTo(app, "rvDevices", device);
        // The first text match is usually a label inside the tile, so the loop climbs parents to
        // adapter_device_layout, the view that takes the click.
        View tile = views(last(app, "rvDevices"), v -> text(v).equals(device)).get(0);
        while (tile.getId() != R.id.adapter_device_layout) tile = (View) tile.getParent();
        tile.performClick();
        // Each step waits for the next screen's button before pressing it: the details show
        // edit_name_btn, which opens the settings with install_firmware_btn.
        app.expect(5000, "device details", () -> shown(app, "edit_name_btn"));
        press(app, "edit_name_btn");
        app.expect(5000, "install firmware", () -> shown(app, "install_firmware_btn"));
        press(app, "install_firmware_btn");
    }

    private static String status(AppHarness app) {
        // Returns an empty string while statusTv is absent, so the equals checks inside expect
        // stay false instead of throwing from last.
        return shown(app, "statusTv") ? text(last(app, "statusTv")) : "";
    }

    /** The row of the update list that shows this device. */
    private static View row(AppHarness app, String device) {
        if (!shown(app, "devices_rv")) return null;
        // Only the laid-out children are searched, so a row scrolled out of the list reads as
        // null.
        RecyclerView list = (RecyclerView) last(app, "devices_rv");
        for (int i = 0; i < list.getChildCount(); i++)
            if (!views(list.getChildAt(i), v -> text(v).equals(device)).isEmpty()) return list.getChildAt(i);
        return null;
    }

    private static String rowText(AppHarness app, String device, String id) {
        View v = find(row(app, device), id);
        return v == null ? null : text(v);
    }

    private static View find(View in, String id) {
        if (in == null) return null;
        // Resolves the id name against the view's own package on every call.
        int res = in.getResources().getIdentifier(id, "id", in.getContext().getPackageName());
        List<View> found = views(in, v -> v.getId() == res);
        // Takes the first match in depth-first order, unlike last, which takes the final one.
        return found.isEmpty() ? null : found.get(0);
    }

    private static void scrollTo(AppHarness app, String listId, String text) {
        RecyclerView list = (RecyclerView) last(app, listId);
        // Scrolls to positions 0, 1, 2 and so on, with 50 ms of idle for layout each time. It
        // stops once the text is visible or the positions run out, and it never fails itself: a
        // missing text surfaces in the caller's lookup.
        for (int i = 0; i < list.getAdapter().getItemCount() && views(list, v -> text(v).equals(text)).isEmpty(); i++) {
            list.scrollToPosition(i);
            app.idle(50);
        }
    }

    private static boolean shown(AppHarness app, String id) {
        // True when the id is anywhere in the visible tree, including screens under the top one.
        return find(app.root(), id) != null;
    }

    private static void press(AppHarness app, String id) {
        last(app, id).performClick();
        app.idle(300);
    }

    /** Clicks the text on the screen on top (the clickable view that holds it). */
    private static void tap(AppHarness app, String text) {
        List<View> found = views(app.root(), v -> text(v).equals(text));
        if (found.isEmpty()) throw new AssertionError("no shown text " + text + "\n" + app.tree());
        // The last match lies on the top screen; the loop then climbs to its nearest clickable
        // ancestor, because the label itself may not take clicks.
        View v = found.get(found.size() - 1);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        app.idle(300);
    }

    private static String text(View v) {
        // Non-text views read as the empty string, so text predicates never match them.
        return v instanceof TextView ? ((TextView) v).getText().toString() : "";
    }

    /** The last shown view of this id: the screen on top. */
    private static View last(AppHarness app, String id) {
        int res = app.activity.getResources().getIdentifier(id, "id", app.activity.getPackageName());
        List<View> found = views(app.root(), v -> v.getId() == res);
        // Fails with the dumped view tree, so a missing view shows what was on screen at that
        // moment.
        if (found.isEmpty()) throw new AssertionError("no shown view " + id + "\n" + app.tree());
        return found.get(found.size() - 1);
    }

    private static List<View> views(View v, Predicate<View> which) {
        List<View> out = new ArrayList<>();
        // A view that is not VISIBLE hides its whole subtree, so gone or invisible screens are
        // skipped along with their children.
        if (v.getVisibility() != View.VISIBLE) return out;
        if (which.test(v)) out.add(v);
        // Children are visited in index order, which puts views drawn later, and so higher, later
        // in the list.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(views(((ViewGroup) v).getChildAt(i), which));
        return out;
    }
}
