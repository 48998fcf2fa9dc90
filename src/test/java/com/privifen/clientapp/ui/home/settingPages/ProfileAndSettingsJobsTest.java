/*
 * Runs the app under Robolectric against StandIns to check profile set-up in a new home, name,
 * avatar and language changes, app settings, report display options, the About page, the client
 * update check and the vendor's messages. The UDP hub search is replaced by
 * ShadowLoopbackUDPHandler, whose round counter the local-only test reads. The cached version
 * answer and the SettingManager instance are static and outlive a test, so setup clears both.
 * Teardown ends the socket and UDP handlers before stopping StandIns, then clears the version
 * answer again. Each test opens the app itself through AppHarness and checks the results at the
 * hub, in the database or shared preferences, and on screen.
 */
package com.privifen.clientapp.ui.home.settingPages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privifen.clientapp.AppHarness;
import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.SharedMem.RegistrationPref;
import com.privifen.clientapp.SharedMem.SettingManager;
import com.privifen.clientapp.data.model.CheckVersionResponse;
import com.privifen.clientapp.database.DatabaseHandler;
import com.privifen.clientapp.repository.CheckVersionRepository;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.telecommunication.webSocket.SocketHandler;
import com.privifen.clientapp.udp.UDPHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.internal.bytecode.ShadowedObject;
import org.robolectric.shadows.ShadowNetworkCapabilities;


import standins.StandIns;

/**
 * Profile set-up in a new home, name / avatar / language, app settings, report display
 * options, about and support, the client update check and the vendor's messages.
 */
@RunWith(RobolectricTestRunner.class)
// the hub search on Wi-Fi kept on loopback
@Config(shadows = ShadowLoopbackUDPHandler.class)
public class ProfileAndSettingsJobsTest {

    /**
     * Phone number of the hub home that openHubHome opens; the database lookups are keyed by it.
     */
    private static final String HUB = AppHarness.HUB_PHONE;
    private StandIns s;

    /**
     * StandIns starts before the process-wide state is reset, so each test's first version check
     * starts with no update known.
     */
    @Before
    public void startStandIns() throws Exception {
        s = StandIns.start();
        noUpdateKnown();
        noSettingManager();
    }

    /** The app leaves its home before the stand-ins go, so no reconnection outlives the test. */
    @After
    public void stopStandIns() {
        if (SocketHandler.hasInstance()) SocketHandler.getInstance().endConnection();
        if (UDPHandler.hasInstance()) UDPHandler.getInstance().stopUDPTransactions("test end");
        s.stop();
        // Cleared again so no answer from this test's releases stays in the process.
        noUpdateKnown();
    }

    // ---- profile set-up in a home that reports my user without name and avatar ----

    @Test
    public void profileIsSetUpWhenTheHomeReportsMeWithoutNameAndAvatar() {
        String phone = "+989350000008";
        // Invites the phone into a solo home, whose user list member() reads.
        s.inviteToSoloHome("solo-home-1", phone);
        AppHarness app = AppHarness.start();
        app.enterSoloPhone("935 000 0008");
        // The SMS code is taken from StandIns for the same phone.
        app.type("numberEt", String.valueOf(s.smsCode(phone)));
        app.click("verifyBtn");
        app.expect(15000, "my homes", () -> app.findText("Stand-in cottage") != null);
        app.clickText("Stand-in cottage");
        app.expect(15000, "the profile set-up", () -> app.find("edit_language_btn") != null && app.find("nameEt") != null);

        app.click("avatarBtnLayout");
        app.click("avatar_3");
        app.expect(10000, "the avatar at the home", () -> member(phone).get("avatar").getAsInt() == 3);
        app.expect(3000, "back on the set-up", () -> app.find("edit_language_btn") != null);
        app.click("edit_language_btn");
        app.expect(3000, "the languages", () -> app.find("persian_btn") != null);
        app.click("persian_btn");
        // Only the Persian check mark may show once Persian is picked.
        app.expect(3000, "Persian ticked", () -> app.find("accept_ir_iv") != null && app.find("accept_en_iv") == null);
        app.click("back_btn");
        app.expect(3000, "back on the set-up", () -> app.find("nameEt") != null);

        // A name of three spaces must be refused: the name field is still there right after the
        // click.
        app.type("nameEt", "   ");
        app.click("nextBtn");
        assertNotNull("a blank name is not taken", app.find("nameEt"));
        app.type("nameEt", "Sara");
        app.click("nextBtn");
        // Name and language must both reach the home; the language is stored as fa.
        app.expect(10000, "the profile at the home", () -> "Sara".equals(member(phone).get("name").getAsString())
                && "fa".equals(member(phone).get("language").getAsString()));
        app.expect(5000, "the home's main page", () -> app.find("nameEt") == null && app.find("settings") != null);
        // The avatar picked on the set-up is also kept locally as the profile picture.
        assertEquals(3, RegistrationPref.getInstance(app.activity).getProfilePic());
        assertEquals(LanguageManager.LANGUAGE.PERSIAN, LanguageManager.getInstance().getCurrentLanguage());
    }

    private JsonObject member(String phone) {
        // Searches the solo home's users by phone number and fails the test rather than return
        // null.
        for (JsonObject u : s.soloHome("solo-home-1").users())
            if (phone.equals(u.get("phone_number").getAsString())) return u;
        throw new AssertionError(phone + " is not in the home");
    }

    // ---- name, avatar, language from the settings ----

    @Test
    public void nameAvatarAndLanguageChangeFromTheSettings() {
        AppHarness app = AppHarness.openHubHome(s);
        app.click("settings");
        // Labels are looked up through string resources, so the clicks match the app's current
        // language.
        app.clickText(app.string(com.privifen.clientapp.R.string.settings_profile_management));
        app.expect(5000, "my profile", () -> app.find("edit_name_btn") != null);

        app.click("edit_name_btn");
        app.type("nameEt", "Parisa");
        app.click("saveNameBtn");
        app.expect(10000, "the new name at the hub", () -> "Parisa".equals(me().get("name").getAsString()));
        app.expect(5000, "the name stored", () -> "Parisa".equals(DatabaseHandler.getInstance(app.activity).getUserAliasName(HUB)));

        app.click("avatar");
        app.click("avatar_4");
        app.expect(10000, "the new avatar at the hub", () -> me().get("avatar").getAsInt() == 4);
        app.expect(5000, "the avatar stored", () -> DatabaseHandler.getInstance(app.activity).getUserAvatarId(HUB) == 4
                && RegistrationPref.getInstance(app.activity).getProfilePic() == 4);

        // Precondition for the switch below: the hub home starts in Persian.
        assertEquals("the home starts in Persian", LanguageManager.LANGUAGE.PERSIAN, LanguageManager.getInstance().getCurrentLanguage());
        app.click("changeLanguageBtn");
        app.click("english_btn");
        app.expect(10000, "the language at the hub", () -> "en".equals(me().get("language").getAsString()));
        app.expect(5000, "the profile shown again in English", () -> app.findText("English") != null
                && ((TextView) app.find("profile_header")).getText().toString().endsWith("\u2019s Profile"));
        assertEquals("en", app.activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(View.LAYOUT_DIRECTION_LTR, app.activity.getResources().getConfiguration().getLayoutDirection());
        // Leaving the app and coming back must not bring the earlier language back.
        app.controller.pause().resume();
        app.idle(300);
        assertEquals("English after leaving the app and coming back", LanguageManager.LANGUAGE.ENGLISH, LanguageManager.getInstance().getCurrentLanguage());
        assertEquals("en", app.activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    private JsonObject me() {
        // The app's user is the first whose user_id does not start with u-.
        for (JsonObject u : s.hubHome(HUB).users())
            if (!u.get("user_id").getAsString().startsWith("u-")) return u;
        throw new AssertionError("the app's user is not at the hub");
    }

    // ---- connect only locally ----

    @Test
    public void onlyLocalConnectionIsStoredAndKeepsTheAppOffTheCloudOnWifi() {
        AppHarness app = AppHarness.openHubHome(s);
        // Robolectric marks classes it instruments with ShadowedObject; this confirms the loopback
        // shadow is in place before any search runs.
        assertTrue("the hub search is shadowed, so no packet leaves loopback", ShadowedObject.class.isAssignableFrom(UDPHandler.class));
        onWifi();
        // not only local: the hub is searched on the LAN, then reached through the cloud 3 s on
        int rounds = ShadowLoopbackUDPHandler.rounds.get();
        s.dropHubConnections();
        app.expect(10000, "the LAN searched", () -> ShadowLoopbackUDPHandler.rounds.get() > rounds);
        // With the switch still off, exactly one connection reaches the hub through the cloud.
        app.expect(15000, "the cloud reached", () -> s.hubConnections() == 1);

        openSettingsItem(app, app.string(com.privifen.clientapp.R.string.app_settings));
        app.click("only_local_network_switch");
        // The switch is stored on the home's database row as soon as it is clicked.
        assertTrue(DatabaseHandler.getInstance(app.activity).getHomeByPhoneNumber(HUB).isOnlyConnectInLocal());
        app.expect(10000, "connected through the cloud", () -> app.string(com.privifen.clientapp.R.string.stable_connection).equals(status(app)));

        int roundsBefore = ShadowLoopbackUDPHandler.rounds.get();
        s.dropHubConnections();
        app.expect(10000, "the LAN searched", () -> ShadowLoopbackUDPHandler.rounds.get() > roundsBefore);
        // past the 3 s after which the app would have gone to the cloud (the looper's clock)
        long searched = SystemClock.uptimeMillis();
        // Waits until more than 3.5 s have passed since the search, beyond the 3 s after which the
        // cloud would otherwise be tried.
        assertTrue(app.waitFor(15000, () -> SystemClock.uptimeMillis() - searched > 3500));
        assertEquals("not through the cloud", 0, s.hubConnections());
        assertEquals(app.string(com.privifen.clientapp.R.string.try_to_connect), status(app));
        assertNotEquals(ConnectionManager.ConnectionStatus.DATA_RECEIVED, ConnectionManager.getInstance().getConnectionStatus().getValue());
    }

    /** The phone's network is Wi-Fi now. */
    private static void onWifi() {
        // Gives the active network capabilities with Wi-Fi transport and internet access.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** The home's status line, also while its bar is folded away. */
    private static String status(AppHarness app) {
        // Looks up the view by id on the activity directly, so it is found even while its bar is
        // folded; null when it is not a TextView.
        View v = app.activity.findViewById(com.privifen.clientapp.R.id.status_tv);
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }

    // ---- report display options ----

    @Test
    public void reportDisplayOptionsAreStoredAndHonoured() {
        AppHarness app = AppHarness.openHubHome(s);
        app.click("reports");
        // Date text read before the options change, to compare colon counts afterwards.
        String before = app.find("date") == null ? null : ((TextView) app.find("date")).getText().toString();
        openSettingsItem(app, app.string(com.privifen.clientapp.R.string.about));
        // The version row is clicked before the two switches below are used.
        app.click("client_version_value_layout");
        app.click("show_delete_all_device_switch");
        // Each switch is checked by its key in the app's shared preferences.
        app.expect(3000, "delete-all stored", () -> prefs(app).getBoolean("show_delete_all_btn", false));
        app.click("time_switch");
        app.expect(3000, "seconds stored", () -> prefs(app).getBoolean("show_second_in_log", false));
        app.click("back");
        app.click("back_btn");
        app.click("home");
        app.expect(3000, "the delete-all button", () -> app.find("deleteAllDevice") != null);
        app.click("reports");
        String after = ((TextView) app.find("date")).getText().toString();
        // With hours and minutes only, the date holds one colon (as in 12:30); with seconds two
        // (as in 12:30:15).
        assertEquals("no seconds at first: " + before, 1, before.chars().filter(c -> c == ':').count());
        assertEquals("seconds now: " + after, 2, after.chars().filter(c -> c == ':').count());
    }

    // ---- about and support ----

    @Test
    public void aboutShowsTheVersionsOpensSupportAndTheOfferedDownload() {
        AppHarness app = AppHarness.openHubHome(s);
        openSettingsItem(app, app.string(com.privifen.clientapp.R.string.about));
        // The About page shows the hub's version and the client's version.
        app.expect(5000, "the hub's version", () -> app.findText("5.2.0") != null);
        assertNotNull(app.findText("5.0.1"));
        // No releases are published in this test, yet an update is expected, along with the
        // download address of release 85.
        app.expect(5000, "the offered update", () -> app.find("update_client_button") != null);
        assertNotNull(app.findText(app.string(com.privifen.clientapp.R.string.app_out_of_date_update_it)));
        assertNull(app.findText(app.string(com.privifen.clientapp.R.string.clients_software_is_up_to_date)));
        app.click("update_client_button");
        assertEquals("https://appupdate.example/download/client-85.apk", startedAddress(app));
        app.clickText(app.string(com.privifen.clientapp.R.string.support));
        assertNotNull(app.find("title"));
        app.click("back");
        assertNotNull(app.find("client_version_value_layout"));
    }

    // ---- client updates ----

    @Test
    public void noUpdateShowsNoDialogNorButton() {
        // Only release 84 at severity 1: About reports up to date and shows neither update button.
        s.publishReleases("AndroidClient", releases(release(84, 1)));
        AppHarness app = AppHarness.openHubHome(s);
        openSettingsItem(app, app.string(com.privifen.clientapp.R.string.about));
        app.expect(5000, "up to date", () -> app.findText(app.string(com.privifen.clientapp.R.string.clients_software_is_up_to_date)) != null);
        assertNull(app.find("update_client_button"));
        assertNull(app.find("later_button"));
    }

    @Test
    public void offeredUpdateCanWaitOrDownloadTheGivenAddress() {
        s.publishReleases("AndroidClient", releases(release(86, 2)));
        AppHarness app = AppHarness.openHubHome(s);
        // The later button marks a dialog that can be put off.
        app.expect(10000, "the update dialog", () -> app.find("later_button") != null);
        app.click("update_client_button");
        app.idle(500);
        assertEquals("https://appupdate.example/download/client-86.apk", startedAddress(app));
        // After the download click no update button is left, so only one dialog was shown.
        assertNull("one dialog", app.find("update_client_button"));
    }

    @Test
    public void theUpdateDialogIsRecreatedByTheSystem() {
        s.publishReleases("AndroidClient", releases(release(86, 2)));
        AppHarness app = AppHarness.openHubHome(s);
        app.expect(10000, "the update dialog", () -> app.find("later_button") != null);
        // Recreating the activity while the dialog shows must complete without an exception;
        // nothing else is asserted.
        app.controller.recreate();
        app.idle(500);
    }

    @Test
    public void necessaryUpdateBlocksTheHome() {
        // With release 86 at severity 4 the dialog offers changing home but no later button, and
        // downloads 86.
        s.publishReleases("AndroidClient", releases(release(85, 1), release(86, 4)));
        AppHarness app = AppHarness.openHubHome(s);
        app.expect(10000, "the update dialog", () -> app.find("change_home_btn") != null);
        assertNull("it cannot be put off", app.find("later_button"));
        app.click("update_client_button");
        app.idle(500);
        assertEquals("https://appupdate.example/download/client-86.apk", startedAddress(app));
    }

    // ---- vendor messages ----

    @Test
    public void bellShowsNewMessagesInTheHomesLanguageAndReadingClearsIt() {
        AppHarness app = AppHarness.openHubHome(s);
        app.expect(10000, "the bell's badge", () -> badge(app).getVisibility() == View.VISIBLE);
        app.click("message_layout");
        // The message title is expected in Persian, the home's language.
        app.expect(10000, "the messages", () -> app.findText("به‌روزرسانی هاب") != null);
        assertNull("titles in the home's language", app.findText("Hub update"));
        app.click("back_btn");
        // Reading the messages clears the badge once back on the main page.
        app.expect(5000, "no badge", () -> badge(app).getVisibility() != View.VISIBLE);
    }

    // ---- helpers ----

    /** The bell's badge on the main page (the settings list items have views of that id too). */
    private static View badge(AppHarness app) {
        // Scoped to the bell's layout so a settings item's view with the same id is not picked.
        return app.find("message_layout").findViewById(com.privifen.clientapp.R.id.new_notification_iv);
    }

    /**
     * SettingManager keeps the lifecycle owner of its first caller, whose observers store the
     * options; a new process starts without it, as a fresh install does.
     */
    private static void noSettingManager() throws ReflectiveOperationException {
        java.lang.reflect.Field f = SettingManager.class.getDeclaredField("instance");
        f.setAccessible(true);
        // Nulls the static instance by reflection; the field must be named instance.
        f.set(null, null);
    }

    private static JsonObject release(int id, int severity) {
        JsonObject r = new JsonObject();
        r.addProperty("version_id", id);
        // The version name is built from the id: release 86 gives Production-5.6.0.
        r.addProperty("version_name", "Production-5." + (id - 80) + ".0");
        r.addProperty("url", "https://appupdate.example/download/client-" + id + ".apk");
        r.addProperty("release_note_fa", "-");
        r.addProperty("release_note_en", "-");
        r.addProperty("update_severity_level", severity);
        return r;
    }

    private static JsonArray releases(JsonObject... rs) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rs) a.add(r);
        return a;
    }

    /** The version check's answer is shared by the whole process: a fresh start has none. */
    private static void noUpdateKnown() {
        // A fresh response with no update and no details replaces whatever an earlier test left.
        CheckVersionRepository.INSTANCE.getVersionService().setValue(new CheckVersionResponse(false, null, null));
    }

    private void openSettingsItem(AppHarness app, String text) {
        app.click("settings");
        RecyclerView rv = (RecyclerView) app.find("rvSettings");
        // Scrolling to the last item lays out the entries at the end of the list, so clickText can
        // find them.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        app.idle(300);
        app.clickText(text);
        app.idle(500);
    }

    private static SharedPreferences prefs(AppHarness app) {
        // Mode 0 is MODE_PRIVATE, for the app's own preferences file.
        return app.activity.getSharedPreferences("PrivifenSharedPref", 0);
    }

    private static String startedAddress(AppHarness app) {
        // Each call takes the next started activity off Robolectric's queue, so one download click
        // is checked only once.
        Intent intent = shadowOf(app.activity).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }
}
