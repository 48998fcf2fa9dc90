/*
 * Each test opens a hub or solo home through AppHarness, walks the add-device screens by tapping
 * texts and ids, then checks the device record at s.hubHome(HUB) or s.soloHome("solo-home-1")
 * under its address key. Screens stack within one view tree, so last, press, tap and holding take
 * the last visible match of a depth-first walk as the screen on top. searchFor runs the common
 * path from "add device" to the start of the search. joinWifi sets up the Wi-Fi, location and DHCP
 * shadows the solo search needs.
 */
package com.privifen.clientapp.ui.home.addDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.net.DhcpInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.privifen.clientapp.AppHarness;
import com.privifen.clientapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWifiInfo;

import standins.StandIns;

/**
 * Adding devices: from the device list through category, type, guidance, the
 * Wi-Fi page and the search to the join and the naming, against the hub stand-in and, for a solo
 * home, the solo cloud and the Wi-Fi devices on loopback.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddDeviceJobsTest {

    private static final String HUB = AppHarness.HUB_PHONE;
    private StandIns s;
    /**
     * Kept so the teardown can destroy the activity the test opened.
     */
    private AppHarness shown;

    @Before
    public void startStandIns() throws Exception {
        s = StandIns.start();
    }

    @After
    public void stopStandIns() {
        // the home's screens end with the test, so that they lay out no more over the next one's
        if (shown != null) shown.controller.pause().stop().destroy();
        s.stop();
    }

    private AppHarness hub() {
        return shown = AppHarness.openHubHome(s);
    }

    private AppHarness solo() {
        return shown = AppHarness.openSoloHome(s);
    }

    @Test
    public void addsALampToTheHubHomeAndNamesIt() throws Exception {
        AppHarness app = hub();
        // The lamp type with the titan_switch sub type; null keeps the password as the page fills
        // it in.
        searchFor(app, "Light switches", app.string(R.string.lamp), app.string(R.string.titan_switch), "StandInNet", null);
        app.expect(5000, "search duration", () -> app.findText("seconds left") != null);
        app.expect(10000, "found lamp", () -> app.findText("New lamp") != null);
        tap(app, "New lamp");

        app.expect(10000, "naming", () -> app.find("nameEt") != null);
        // The naming page is filled in with the name the device was found under.
        assertEquals("New lamp", text(app.find("nameEt")));
        typeIn(app, "nameEt", "Porch lamp");
        press(app, "nextBtn");
        // Tapping "New lamp" joins the device at 00:12:4b:00:03:01, which the hub then lists under
        // the typed name.
        app.expect(5000, "renamed at the hub", () -> "Porch lamp".equals(name(s.hubHome(HUB).device("00:12:4b:00:03:01"))));
        scrollTo(app, "Porch lamp");
    }

    @Test
    public void addsSeveralFoundDevicesAtOnce() throws Exception {
        AppHarness app = hub();
        searchFor(app, "Light switches", app.string(R.string.lamp), app.string(R.string.old_switch), "StandInNet", null);
        // The old_switch sub type finds two lamps, so "add all" has more than one to join.
        app.expect(10000, "both lamps", () -> app.findText("New lamp") != null && app.findText("New hall lights") != null);
        tap(app, app.string(R.string.label_add_all_devices));

        // Counts views whose text equals the success text exactly; both rows must show it.
        app.expect(10000, "both joined", () -> count(app, app.string(R.string.successfully_added)) == 2);
        assertNotNull(s.hubHome(HUB).device("00:12:4b:00:03:01"));
        assertNotNull(s.hubHome(HUB).device("00:12:4b:00:03:05"));
        press(app, "doneBtn");
        scrollTo(app, "New hall lights");
    }

    @Test
    public void aCurtainIsJoinedWithTheChosenChannelCount() throws Exception {
        AppHarness app = hub();
        // The category and the type share the curtain text, so the first tap is the category and
        // the second the type.
        searchFor(app, app.string(R.string.curtain), app.string(R.string.curtain), app.string(R.string.lite_switch), "StandInNet", null);
        app.expect(10000, "found curtain", () -> app.findText("New curtain") != null);
        tap(app, "New curtain");
        press(app, "one_channel_control_item");

        app.expect(10000, "naming", () -> app.find("nameEt") != null);
        // Picking the one-channel item is what sets num_channels to 1 at the hub before naming.
        assertEquals(1, s.hubHome(HUB).device("00:12:4b:00:03:02").get("num_channels").getAsInt());
    }

    @Test
    public void aTitanCurtainGetsTheCurtainGuidance() throws Exception {
        AppHarness app = hub();
        press(app, "addDevice");
        tap(app, app.string(R.string.curtain));
        tap(app, app.string(R.string.curtain));
        tap(app, app.string(R.string.titan_switch));
        app.expect(5000, "guidance", () -> app.find("guidance_txt") != null);
        // last reads the guidance on the top screen, in case an earlier screen still holds one.
        assertEquals(app.string(R.string.curtain_config_guidance), text(last(app, "guidance_txt")));
    }

    @Test
    public void anAddedSceneSwitchGetsItsKeysSetAndItsName() throws Exception {
        AppHarness app = hub();
        // null sub type: the scene switch goes straight from its type to the guidance.
        searchFor(app, app.string(R.string.scenarioSwitch), app.string(R.string.scenarioSwitch), null, "StandInNet", null);
        app.expect(10000, "found scene switch", () -> app.findText("New scene switch") != null);
        tap(app, "New scene switch");

        app.expect(10000, "its keys", () -> app.findText(app.string(R.string.circle_key)) != null
                && app.findText(app.string(R.string.no_scene_set)) != null);
        app.find("keyEditBtn").performClick(); // the circle key, the first
        app.expect(5000, "scenes to choose", () -> app.find("associatedSceneRv") != null && app.findText("Good night") != null);
        // holding picks the list row that contains "Good night", not just the text inside it.
        holding(app, "scenario_adapter_item_layout", "Good night").performClick();
        app.idle(300);
        press(app, "saveBtn");
        // String.valueOf gives the element's JSON text, so only a JSON number 1 matches; a JSON
        // string would print with quotes and a missing key as "null".
        app.expect(5000, "key set at the hub", () -> "1".equals(String.valueOf(s.hubHome(HUB).device("00:12:4b:00:03:06").get("scenario1"))));
        app.expect(5000, "key shows its scene", () -> app.find("associatedSceneRv") == null
                && "Good night".equals(text(app.find("key_scenario_name_tv"))));

        typeIn(app, "nameEt", "Hall scenes");
        press(app, "saveBtn");
        app.expect(5000, "renamed at the hub", () -> "Hall scenes".equals(name(s.hubHome(HUB).device("00:12:4b:00:03:06"))));
    }

    @Test
    public void searchErrorsShowOnTheErrorScreen() throws Exception {
        AppHarness app = hub();
        // the hub's devices cannot join its Wi-Fi with a wrong password
        searchFor(app, "Light switches", app.string(R.string.lamp), app.string(R.string.titan_switch), "StandInNet", "wrong-pass");
        app.expect(10000, "error screen", () -> app.findText(app.string(R.string.can_not_connect_to_specific_ssid)) != null);
        // The failed search joined nothing at the hub.
        assertNull(s.hubHome(HUB).device("00:12:4b:00:03:01"));
        press(app, "retryBtn");
        // Retry goes back to the type choices, which the toilet_switch text marks.
        app.expect(5000, "types again", () -> app.findText(app.string(R.string.toilet_switch)) != null);

        // a search that finds nothing ends on "not found"
        tap(app, app.string(R.string.toilet_switch));
        press(app, "nextBtn");
        app.expect(5000, "network page", () -> "StandInNet".equals(text(app.find("networkSSID"))));
        assertEquals("the hub's remembered password", "stand-in-pass", text(app.find("passwordET")));
        press(app, "nextBtn");
        app.expect(15000, "not found", () -> app.findText(app.string(R.string.not_found)) != null);
        // The countdown must disappear once the search ends without finding anything.
        app.expect(10000, "the countdown gone once the search is over", () -> app.findText("seconds left") == null);
    }

    @Test
    public void addsAWifiDeviceToTheSoloHome() throws Exception {
        AppHarness app = solo();
        // Must come before searchFor, since the Wi-Fi page has to show CottageNet.
        joinWifi("CottageNet");
        searchFor(app, "Light switches", app.string(R.string.lamp), app.string(R.string.titan_switch), "CottageNet", "cottage-pass");
        // The first reading must be between 1 and 90; a later reading below it shows the seconds
        // counting down.
        app.expect(10000, "seconds left of the search", () -> secondsLeft(app) > 0 && secondsLeft(app) <= 90);
        int first = secondsLeft(app);
        app.expect(15000, "the seconds counting down", () -> secondsLeft(app) > 0 && secondsLeft(app) < first);
        app.expect(15000, "found Wi-Fi lamp", () -> app.findText("WL2") != null);
        tap(app, "WL2");

        app.expect(20000, "naming", () -> app.find("nameEt") != null);
        // Once naming shows, the device is already recorded in the solo cloud under solo-home-1.
        assertNotNull(s.soloHome("solo-home-1").device("a4:cf:12:00:20:01"));
        assertEquals("Wi-Fi lamp", text(app.find("nameEt"))); // the name the cloud lists it under
        typeIn(app, "nameEt", "Porch lights");
        press(app, "nextBtn");
        app.expect(5000, "renamed in the cloud", () -> "Porch lights".equals(name(s.soloHome("solo-home-1").device("a4:cf:12:00:20:01"))));

        // the next device on this Wi-Fi: the app fills in the password it stored
        app.expect(10000, "device list", () -> app.find("addDevice") != null);
        press(app, "addDevice");
        tap(app, "Light switches");
        tap(app, app.string(R.string.lamp));
        tap(app, app.string(R.string.titan_switch));
        app.expect(5000, "guidance", () -> app.find("guidance_txt") != null);
        press(app, "nextBtn");
        // The stored password for CottageNet is filled in, without being typed again.
        app.expect(10000, "remembered password", () -> app.find("passwordET") != null && "cottage-pass".equals(text(last(app, "passwordET"))));
        app.idle(500); // the page's own Wi-Fi check, 300 ms on, has run before the app ends
    }

    /**
     * From the device list: add device, a type of a category, the type, its sub type, the
     * guidance, the Wi-Fi page once it shows this network (with this password, else as it is
     * filled in), then next: the search.
     */
    private static void searchFor(AppHarness app, String categoryItem, String type, String subType, String ssid, String password) {
        press(app, "addDevice");
        tap(app, categoryItem);
        tap(app, type);
        // A null subType skips that step, for types that have none.
        if (subType != null) tap(app, subType);
        app.expect(5000, "guidance", () -> app.find("guidance_txt") != null);
        press(app, "nextBtn");
        // Waits until the page shows this SSID, so the password is typed on the right network's
        // page.
        app.expect(5000, "network " + ssid, () -> app.find("passwordET") != null && ssid.equals(text(app.find("networkSSID"))));
        if (password != null) typeIn(app, "passwordET", password);
        press(app, "nextBtn");
    }

    /** The phone joins this Wi-Fi: loopback 127.0.0.10/8, so the search goes to 127.255.255.255. */
    private static void joinWifi(String ssid) {
        Application context = RuntimeEnvironment.getApplication();
        // Location permission and location enabled are what Android needs before the app may read
        // the SSID.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid); // WifiInfo.getSSID quotes it
        // A non-negative network id and a COMPLETED supplicant state make the phone count as
        // connected.
        shadowOf(info).setNetworkId(1);
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(info).setFrequency(2412);
        shadowOf(wifi).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 0x0a00007f; // 127.0.0.10, first byte lowest
        dhcp.netmask = 0x000000ff; // 255.0.0.0
        shadowOf(wifi).setDhcpInfo(dhcp);
    }

    /** Scrolls the device list until a device of this name shows. */
    private static void scrollTo(AppHarness app, String name) {
        RecyclerView list = (RecyclerView) app.find("rvDevices");
        // Scrolls one position at a time until the text shows, stopping at the adapter's item
        // count; the expect then fails if it never showed.
        for (int i = 0; i < list.getAdapter().getItemCount() && app.findText(name) == null; i++) {
            list.scrollToPosition(i);
            app.idle(50);
        }
        app.expect(1000, name + " in the device list", () -> app.findText(name) != null);
    }

    /** Clicks the view of this id on the screen on top. */
    private static void press(AppHarness app, String id) {
        last(app, id).performClick();
        // Lets the click's screen change run before the next step.
        app.idle(300);
    }

    /** Clicks the text on the screen on top (the clickable view that holds it). */
    private static void tap(AppHarness app, String text) {
        // Matches by contains, so a label inside longer text still counts; the last match is on
        // the top screen.
        java.util.List<View> found = views(app.root(), v -> text(v).contains(text));
        if (found.isEmpty()) throw new AssertionError("no shown text " + text + "\n" + app.tree());
        View v = found.get(found.size() - 1);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        app.idle(300);
    }

    private static void typeIn(AppHarness app, String id, String text) {
        ((TextView) last(app, id)).setText(text);
        app.idle(100);
    }

    private static String text(View v) {
        // Non-TextViews and null give "", so they match only an empty search text.
        return v instanceof TextView ? ((TextView) v).getText().toString() : "";
    }

    private static String name(JsonObject device) {
        // A missing device gives null, so an expect condition is simply false instead of throwing.
        return device == null ? null : device.get("name").getAsString();
    }

    /** The seconds number the search page shows, in the digits of the app's language; -1 if none. */
    private static int secondsLeft(AppHarness app) {
        View v = app.find("searchTimeTv");
        // Character.isDigit also accepts non-Latin digits and Character.digit maps them to 0–9, so
        // a Persian 45 reads as "45"; all digits in the text are joined.
        String digits = text(v).codePoints().filter(Character::isDigit).map(c -> Character.digit(c, 10))
                .collect(StringBuilder::new, StringBuilder::append, StringBuilder::append).toString();
        // With no view, or no digits, the result is -1, which the callers' > 0 checks reject.
        return v == null || digits.isEmpty() ? -1 : Integer.parseInt(digits);
    }

    private static int count(AppHarness app, String text) {
        // Counts every visible exact match, not just those on the top screen.
        return views(app.root(), v -> text(v).equals(text)).size();
    }

    /** The last shown view of this id that holds this text. */
    private static View holding(AppHarness app, String id, String text) {
        int res = app.activity.getResources().getIdentifier(id, "id", app.activity.getPackageName());
        // A view counts if it has the id and some visible descendant, itself included, with
        // exactly this text.
        java.util.List<View> found = views(app.root(), v -> v.getId() == res && !views(v, t -> text(t).equals(text)).isEmpty());
        if (found.isEmpty()) throw new AssertionError("no shown " + id + " with " + text + "\n" + app.tree());
        return found.get(found.size() - 1);
    }

    /** The last shown view of this id: the screen on top. */
    private static View last(AppHarness app, String id) {
        // Resolves the id name at run time from the app's package, so the helpers take ids as
        // strings.
        int res = app.activity.getResources().getIdentifier(id, "id", app.activity.getPackageName());
        java.util.List<View> found = views(app.root(), v -> v.getId() == res);
        if (found.isEmpty()) throw new AssertionError("no shown view " + id + "\n" + app.tree());
        return found.get(found.size() - 1);
    }

    private static java.util.List<View> views(View v, java.util.function.Predicate<View> which) {
        java.util.List<View> out = new java.util.ArrayList<>();
        // A view that is not VISIBLE is skipped with its whole subtree, so hidden screens never
        // match.
        if (v.getVisibility() != View.VISIBLE) return out;
        // Depth-first, parent before children and children in order, so views drawn later come
        // later in the list.
        if (which.test(v)) out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(views(((ViewGroup) v).getChildAt(i), which));
        return out;
    }
}
