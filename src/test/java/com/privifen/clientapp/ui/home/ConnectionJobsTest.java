/*
 * Covers the home's connection status, the push token and the hub's Wi-Fi page, with the app
 * opened through AppHarness and the hub side driven through calls on s. A typical test opens a
 * connected hub home, changes something on the hub side or the network, and then waits with
 * app.expect until the status line, a dialog, the database or the hub's user record shows the
 * result. The helpers reach the network page by tapping through the add-device screens. They read
 * the app's user at the hub by matching client_token against the home profile's UUID, and they
 * read status_tv even while its bar is folded away. tearDown ends the app's socket before s.stop.
 */
package com.privifen.clientapp.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.privifen.clientapp.AppHarness;
import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.RegistrationPref;
import com.privifen.clientapp.data.model.GatewayProfile;
import com.privifen.clientapp.database.DatabaseHandler;
import com.privifen.clientapp.pushNotification.MyFirebaseMessagingService;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.telecommunication.webSocket.SocketHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import standins.StandIns;

/**
 * The home's connection status as the hub's answers bring it about and the reconnection,
 * the push token handed to the hub, and the hub's Wi-Fi on the add-device network page.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionJobsTest {

    /**
     * The hub phone number that AppHarness opens homes with.
     */
    private static final String HUB = AppHarness.HUB_PHONE;
    private StandIns s;

    @Before
    public void startStandIns() throws Exception {
        s = StandIns.start();
    }

    /** The app leaves its home before the stand-ins go, so no reconnection outlives the test. */
    @After
    public void stopStandIns() {
        if (SocketHandler.hasInstance()) SocketHandler.getInstance().endConnection();
        s.stop();
    }

    // ---- connection status ----

    @Test
    public void homeShowsConnectingThenConnectedWhenTheHubDropsTheConnection() {
        // Starts with the status bar already folded away, so any status that shows up afterwards
        // comes from what the test does.
        AppHarness app = openConnected();

        // seen keeps each distinct status sampled, in the order first seen; a status that never
        // coincides with a poll is missed.
        s.dropHubConnections();
        Set<String> seen = new LinkedHashSet<>();
        app.expect(15000, "connected again", () -> seen(app, seen).contains(app.string(R.string.stable_connection)));
        assertTrue("seen: " + seen, seen.contains(app.string(R.string.wait_for_data)));
        // After reconnecting, the hub holds exactly one connection, not one per attempt.
        assertEquals(1, s.hubConnections());
        app.expect(5000, "the status bar closed", () -> app.find("status_tv") == null);
    }

    @Test
    public void removedUserWaitsForTheAdminUntilAcceptedAgain() {
        AppHarness app = openConnected();
        // The home profile's UUID is the value the hub stores as client_token for this app's user.
        String token = ((GatewayProfile) ConnectionManager.getInstance().getCurrentHome().getHomeProfile()).getUUID();
        s.removeHubUser(HUB, ConnectionManager.getInstance().getCurrentHome().getUserId());

        expectStatus(app, R.string.wait_to_accept);
        // Being removed makes the app register again, which shows up as a pending user with the
        // same token.
        assertTrue("registered again", s.hubHome(HUB).pendingUsers().stream().anyMatch(p -> token.equals(p.get("client_token").getAsString())));
        assertTrue(s.acceptPendingUser(HUB, token));
        // accepted: the waiting status gives way (the bar folds away once the home's data is in)
        app.expect(15000, "the waiting status gone", () -> app.find("status_tv") == null
                || app.string(R.string.stable_connection).equals(status(app)));
    }

    @Test
    public void gatewayNotFoundWhileTheHubIsOffTheCloud() {
        AppHarness app = openConnected();
        s.hubOnline(HUB, false);
        s.dropHubConnections();
        expectStatus(app, R.string.gateway_not_found);
        app.idle(1000);
        // Still gateway_not_found after another second, so the status does not move on by itself.
        assertEquals("it stays", app.string(R.string.gateway_not_found), status(app));

        s.hubOnline(HUB, true);
        // A second drop, made after the hub is back online, is what brings the stable status.
        s.dropHubConnections();
        expectStatus(app, R.string.stable_connection);
    }

    @Test
    public void noInternetUntilTheNetworkComesBack() {
        AppHarness app = openConnected();
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Null capabilities on the active network mean the app sees no internet when the drop
        // comes.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), null);
        s.dropHubConnections();
        expectStatus(app, R.string.no_internet);
        app.idle(1000);
        // While there is no network the app opens no connection at all.
        assertEquals("no connection without a network", 0, s.hubConnections());

        AppHarness.onMobileData();
        // the app looks again every 5 s
        app.expect(15000, "connected again", () -> app.string(R.string.stable_connection).equals(status(app)));
        // Also checks that the repeated checks every 5 s left only one connection open.
        app.expect(10000, "one connection at the hub", () -> s.hubConnections() == 1);
    }

    @Test
    public void newerHubAsksToUpdateTheClient() {
        AppHarness app = openConnected();
        // the hub no longer speaks the app's protocols 29-39
        s.hubSpeaks(HUB, 40, 41);
        s.dropHubConnections();
        // A hub speaking only newer protocols asks for a client update, shown by
        // update_client_button.
        expectStatus(app, R.string.cl_need_update);
        app.expect(5000, "the client update dialog", () -> app.find("update_client_button") != null);
    }

    @Test
    public void olderHubAsksToUpdateTheHub() {
        AppHarness app = openConnected();
        s.hubSpeaks(HUB, 20, 28);
        s.dropHubConnections();
        // With an older hub the dialog offers change_home_btn instead of the client's update
        // button.
        expectStatus(app, R.string.gw_need_update);
        // a necessary hub update: the home cannot be used until then
        app.expect(5000, "the hub update dialog", () -> app.find("change_home_btn") != null);
        assertNull("not the client's", app.find("update_client_button"));
    }

    // ---- push token ----

    @Test
    public void pushTokenReachesTheHubAndTheHomeIsMarked() {
        AppHarness app = AppHarness.start();
        // The token is delivered before a home exists; it reaches the hub only after the user is
        // accepted.
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("fcm-token-1");
        app.enterHubNumber("912 000 0001");
        app.expect(30000, "waiting for accept", () -> app.findText(app.string(R.string.wait_to_accept)) != null);
        String token = ((GatewayProfile) ConnectionManager.getInstance().getCurrentHome().getHomeProfile()).getUUID();
        assertTrue(s.acceptPendingUser(HUB, token));

        // str returns null until the hub's user record holds push_token, so this polls until it
        // appears.
        app.expect(15000, "the token at the hub", () -> "fcm-token-1".equals(str(me(token), "push_token")));
        app.expect(5000, "the home marked", () -> {
            // The home is read from the database again on every poll, so the flag set after
            // sending is seen.
            GatewayProfile home = DatabaseHandler.getInstance(app.activity).getHomeByPhoneNumber(HUB);
            return home != null && home.isFirebaseTokenSent();
        });
    }

    @Test
    public void withoutATokenFirebaseIsAskedAndTheAppGoesOn() {
        AppHarness app = AppHarness.openHubHome(s);
        String token = ((GatewayProfile) ConnectionManager.getInstance().getCurrentHome().getHomeProfile()).getUUID();
        // Four seconds give a token, had one been sent, time to reach the hub.
        app.idle(4000);
        assertNull("no token sent", str(me(token), "push_token"));
        assertFalse(DatabaseHandler.getInstance(app.activity).getHomeByPhoneNumber(HUB).isFirebaseTokenSent());
        // No token was stored, and the home list still shows, so the app carried on without one.
        assertFalse(RegistrationPref.getInstance(app.activity).hasToken());
        assertNotNull("the home still shows", app.find("rvDevices"));
    }

    // ---- the hub's Wi-Fi ----

    @Test
    public void networkPageShowsTheHubsWifiAndItsPassword() {
        AppHarness app = AppHarness.openHubHome(s);
        openNetworkPage(app);
        // The Wi-Fi name and password shown are expected to match those set on the hub side.
        app.expect(5000, "the hub's Wi-Fi", () -> "StandInNet".equals(text(app.find("networkSSID"))));
        app.expect(5000, "its password", () -> "stand-in-pass".equals(text(app.find("passwordET"))));
    }

    @Test
    public void hubWithoutWifiShowsTheError() {
        // Set before the home opens, so the network page asks a hub that has no Wi-Fi.
        s.hubJoinsWifi(HUB, null, null, false);
        AppHarness app = AppHarness.openHubHome(s);
        openNetworkPage(app);
        app.expect(5000, "the error", () -> app.findText(app.string(R.string.wifi_not_connected)) != null);
    }

    // ---- helpers ----

    /** Opens the hub home and waits until the first connection's status bar has folded away. */
    private AppHarness openConnected() {
        AppHarness app = AppHarness.openHubHome(s);
        // Waits for the bar to fold away after the first connection, so later status checks start
        // from a connected home.
        app.expect(5000, "no status while connected", () -> app.find("status_tv") == null);
        return app;
    }

    /** Device list -> add device -> light switches -> lamp -> Titan switch -> guidance -> network page. */
    private static void openNetworkPage(AppHarness app) {
        app.click("addDevice");
        tap(app, "Light switches");
        tap(app, app.string(R.string.lamp));
        tap(app, app.string(R.string.titan_switch));
        app.expect(5000, "guidance", () -> app.find("guidance_txt") != null);
        // The nextBtn id is looked up by name at run time, and the last matching view is clicked,
        // the one on the screen shown on top.
        int next = app.activity.getResources().getIdentifier("nextBtn", "id", app.activity.getPackageName());
        last(app, v -> v.getId() == next).performClick();
        app.idle(300);
    }

    /** Clicks the clickable view holding the last shown text (the screen on top) that contains this. */
    private static void tap(AppHarness app, String text) {
        View v = last(app, t -> t instanceof TextView && ((TextView) t).getText().toString().contains(text));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        app.idle(300);
    }

    private static View last(AppHarness app, Predicate<View> which) {
        List<View> found = new ArrayList<>();
        // Fills found again on every poll, so the list returned comes from the last check; if
        // nothing was ever shown, the view tree goes into the error.
        app.waitFor(5000, () -> {
            found.clear();
            found.addAll(AppHarness.shown(app.root(), which));
            return !found.isEmpty();
        });
        if (found.isEmpty()) throw new AssertionError("not shown\n" + app.tree());
        return found.get(found.size() - 1);
    }

    private JsonObject me(String clientToken) {
        // A linear search through the hub's users; fails the test if the token is missing.
        for (JsonObject u : s.hubHome(HUB).users())
            if (clientToken.equals(str(u, "client_token"))) return u;
        throw new AssertionError("the app's user is not at the hub");
    }

    private static String str(JsonObject o, String key) {
        // Returns null both for a missing key and for an explicit JSON null.
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static void expectStatus(AppHarness app, int text) {
        // Waits up to 10 s for status_tv to show that exact text.
        app.expect(10000, "status " + app.string(text), () -> app.string(text).equals(status(app)));
    }

    private static String status(AppHarness app) {
        // the status line's text, also while the bar that holds it is folded away
        return text(app.activity.findViewById(R.id.status_tv));
    }

    /** Adds the status shown now to those seen. */
    private static Set<String> seen(AppHarness app, Set<String> seen) {
        // app.find gives null while the bar is folded away, so only statuses actually shown are
        // added.
        String now = text(app.find("status_tv")); // as shown
        if (now != null) seen.add(now);
        return seen;
    }

    private static String text(View v) {
        // Null for anything not a TextView, including a null view, so callers can compare without
        // a null check.
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }
}
