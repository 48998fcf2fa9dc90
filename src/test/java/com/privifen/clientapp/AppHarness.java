/*
 * Drives the real MainActivity under Robolectric. start tears down the previous app, resets the
 * singletons, network and preferences, then builds the activity; openHubHome and openSoloHome walk
 * the sign-up screens with the StandIns object given. click, type and clickText find views by id
 * name or text among visible views and idle afterwards so the looper delivers the result. expect
 * and waitFor poll a condition while idle advances the main looper in step with wall-clock time.
 * Instance lookups take the first match and the static helpers take the last; every failure
 * carries the printed view tree.
 */
package com.privifen.clientapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privifen.clientapp.ui.MainActivity;

import com.google.gson.JsonObject;
import com.privifen.clientapp.SharedMem.SettingManager;
import com.privifen.clientapp.SharedMem.SmartHomeConfiguration;
import com.privifen.clientapp.data.model.CurrentHome;
import com.privifen.clientapp.data.model.GatewayProfile;
import com.privifen.clientapp.database.DatabaseHandler;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.telecommunication.webSocket.SocketHandler;
import com.privifen.clientapp.udp.UDPHandler;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.android.controller.ActivityController;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import standins.StandIns;

/** Starts the app from MainActivity as a user does and looks at what its screen shows. */
public class AppHarness {

    /**
     * Kept so that the next start can pause, stop and destroy this activity.
     */
    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;

    private AppHarness(ActivityController<MainActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    /** The last test's app: ended before the next starts, so that its screens stop observing the home. */
    private static AppHarness last;

    /**
     * The order matters: the old activity is ended, the network is set and the singletons and
     * preferences are cleared before the new activity is built, so it starts from a clean state.
     */
    public static AppHarness start() {
        if (last != null) {
            try {
                // Ending the old activity before the reset keeps its observers from reacting to
                // the home being cleared.
                last.controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already ended by its test
            }
            last = null;
        }
        onMobileData();
        freshInstall();
        // Passing -Dharness.log=true to the JVM sends Log output to stdout.
        if (Boolean.getBoolean("harness.log")) ShadowLog.stream = System.out;
        // setup() runs the lifecycle from create through resume and makes the window visible.
        AppHarness app = new AppHarness(Robolectric.buildActivity(MainActivity.class).setup());
        last = app;
        // 300 ms of real-time idling lets the first screen's posted work run before the test
        // begins.
        app.idle(300);
        return app;
    }

    /**
     * The app's singletons live in Robolectric's class loader from test to test, holding the last
     * test's database, socket and home: they are dropped and the application's choice of home is
     * made again, so that each start is that of a fresh install.
     */
    static void freshInstall() {
        // The old socket and UDP work is ended before the instances are dropped, so the old
        // connection stops first.
        if (SocketHandler.hasInstance()) SocketHandler.getInstance().endConnection();
        if (UDPHandler.hasInstance()) UDPHandler.getInstance().stopUDPTransactions("fresh install");
        try {
            // Each listed class must declare a static field named instance; a missing field throws
            // NoSuchFieldException, which is rethrown as an AssertionError, so a rename fails
            // every test.
            for (Class<?> c : new Class<?>[]{DatabaseHandler.class, UDPHandler.class, ConnectionManager.class, SettingManager.class}) {
                Field f = c.getDeclaredField("instance");
                f.setAccessible(true);
                f.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        if (CurrentHome.hasInstance()) CurrentHome.clear();
        // and the old home's work still queued, e.g. its reconnect 5 s on
        List<Message> queued = new ArrayList<>();
        // Walks the main looper's private message list through mMessages and next, collecting the
        // messages first so that removing callbacks cannot disturb the walk.
        for (Message m = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages"); m != null; m = ReflectionHelpers.getField(m, "next")) queued.add(m);
        // Only Runnables whose class name starts with ConnectionManager's, meaning its own inner
        // and lambda classes, are removed; other queued work stays.
        for (Message m : queued)
            if (m.getCallback() != null && m.getCallback().getClass().getName().startsWith(ConnectionManager.class.getName()))
                m.getTarget().removeCallbacks(m.getCallback());
        // commit, not apply, so the wipe is written before the home configuration below is
        // rebuilt.
        RuntimeEnvironment.getApplication().getSharedPreferences("PrivifenSharedPref", 0).edit().clear().commit();
        SmartHomeConfiguration.getInstance().initHomeConfiguration();
        SmartHomeConfiguration.getInstance().updateHomeProfilesLiveData();
    }

    /**
     * The host's network as a phone on mobile data has it: Robolectric's default network lacks the
     * internet capability that Utility.getNetworkType looks for.
     */
    public static void onMobileData() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Attaches the capabilities to whatever network getActiveNetwork reports, so a lookup of
        // the active network's capabilities sees cellular with internet.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** The stand-ins' hub home and the solo phone that has homes (stubs/data/homes.json). */
    public static final String HUB_PHONE = "+989120000001", SOLO_PHONE = "+989350000001";

    /**
     * From a fresh start, registers with the stand-in hub through the app's screens (welcome, hub
     * number, user name, connecting), accepts the client as the home's admin would and returns once
     * the home shows its devices.
     */
    public static AppHarness openHubHome(StandIns s) {
        AppHarness app = start();
        app.enterHubNumber("912 000 0001");
        // The admin-accept text on screen shows that registration reached the hub; the harness
        // waits up to 30 s for it.
        app.expect(30000, "waiting for accept", () -> app.findText(app.string(R.string.wait_to_accept)) != null);
        // The UUID of the current home's profile is passed as the token to acceptPendingUser; the
        // cast requires the current home to hold a GatewayProfile.
        String token = ((GatewayProfile) ConnectionManager.getInstance().getCurrentHome().getHomeProfile()).getUUID();
        if (!s.acceptPendingUser(HUB_PHONE, token)) throw new AssertionError("no pending user for this client");
        // Passes as soon as any one device name of the hub home appears.
        app.expectDevices(s.hubHome(HUB_PHONE).devices());
        return app;
    }

    /** Welcome -> hub -> number -> name "Tester" -> connecting. */
    public void enterHubNumber(String number) {
        // Each step looks up its view by resource id name, so a view that is not visible fails the
        // test with the tree dump.
        click("hub_type_of_home");
        type("phoneEt", number);
        click("nextBtnLayout");
        type("nameEt", "Tester");
        click("nextBtn");
    }

    /**
     * From a fresh start, signs in to the solo account of SOLO_PHONE through the app's screens
     * (phone, SMS code from the stand-in), picks the home "Stand-in cottage" and returns once it
     * shows its devices.
     */
    public static AppHarness openSoloHome(StandIns s) {
        AppHarness app = start();
        app.enterSoloPhone("935 000 0001");
        // The code that s holds for SOLO_PHONE is typed in as its decimal text.
        app.type("numberEt", String.valueOf(s.smsCode(SOLO_PHONE)));
        app.click("verifyBtn");
        // findText matches by containment, so any visible text containing the home name passes.
        app.expect(30000, "home list", () -> app.findText("Stand-in cottage") != null);
        app.clickText("Stand-in cottage");
        app.expectDevices(s.soloHome("solo-home-1").devices());
        return app;
    }

    /** Welcome -> solo -> phone number -> SMS code screen. */
    public void enterSoloPhone(String number) {
        click("solo_type_of_home");
        type("phoneEt", number);
        click("nextBtnLayout");
        expect(30000, "SMS code screen", () -> find("numberEt") != null);
    }

    /** Waits until one of these devices' names shows on the screen. */
    public void expectDevices(List<JsonObject> devices) {
        // Each device object must have a name member; a device without one throws inside the poll
        // rather than waiting.
        expect(60000, "device list", () -> devices.stream().anyMatch(d -> findText(d.get("name").getAsString()) != null));
    }

    /** Waits for the condition, failing with the view tree when it does not come. */
    public void expect(long millis, String what, BooleanSupplier condition) {
        // For example, expect(30000, "home list", ...) fails with the message "no home list within
        // 30000 ms", followed by the dump.
        if (!waitFor(millis, condition)) throw new AssertionError("no " + what + " within " + millis + " ms\n" + tree());
    }

    /** Runs the main looper in step with real time, so that work of other threads lands too. */
    public void idle(long millis) {
        // The loop runs at least once, so idle(0) still advances 20 ms; each round moves the
        // looper's clock 20 ms and then sleeps 20 ms, giving other threads real time to post their
        // results.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and ends the idling early.
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
        // A final idle runs whatever is now due, without moving the clock further.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles until the condition holds or the time is up; returns the condition. */
    public boolean waitFor(long millis, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + millis;
        // A condition that is already true returns without idling; otherwise it is rechecked about
        // every 50 ms, and the deadline can overshoot by one round.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            idle(50);
        }
        return true;
    }

    public boolean waitForText(long millis, String text) {
        return waitFor(millis, () -> findText(text) != null);
    }

    public View root() {
        return activity.getWindow().getDecorView();
    }

    /** The first shown view with the given id name, searching the whole window. */
    public View find(String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        // Searches depth-first in pre-order; an unknown name makes getIdentifier return 0, so only
        // a view whose id is 0 could match.
        for (View v : shownViews(root())) if (v.getId() == id) return v;
        return null;
    }

    /** The first shown text view whose text contains the given text. */
    public TextView findText(String text) {
        // Matches by containment in pre-order, so findText("12") also matches a view that shows
        // "1234".
        for (View v : shownViews(root()))
            if (v instanceof TextView && ((TextView) v).getText() != null
                    && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        return null;
    }

    public void click(String idName) {
        View v = find(idName);
        if (v == null) throw new AssertionError("no shown view " + idName + "\n" + tree());
        v.performClick();
        idle(300);
    }

    public void clickText(String text) {
        View v = findText(text);
        if (v == null) throw new AssertionError("no shown text " + text + "\n" + tree());
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle(300);
    }

    public void type(String idName, String text) {
        View v = find(idName);
        if (!(v instanceof TextView)) throw new AssertionError("no text field " + idName + "\n" + tree());
        ((TextView) v).setText(text);
        idle(100);
    }

    public String string(int id) {
        return activity.getString(id);
    }

    static List<View> shownViews(View v) {
        List<View> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<View> out) {
        // A hidden view prunes its whole subtree, so a VISIBLE view inside a GONE parent is never
        // found.
        if (v.getVisibility() != View.VISIBLE) return;
        out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** The shown views under root that match, in order. */
    public static List<View> shown(View root, Predicate<View> which) {
        List<View> out = new ArrayList<>();
        // Unlike collect, a null root gives an empty list, and the predicate filters the views
        // during the walk.
        if (root == null || root.getVisibility() != View.VISIBLE) return out;
        if (which.test(root)) out.add(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(shown(((ViewGroup) root).getChildAt(i), which));
        return out;
    }

    public static boolean hasId(View v, String idName) {
        // The NO_ID check keeps views without an id from matching, and an unknown name gives id 0,
        // which matches nothing unless a view's id is 0.
        return v.getId() != View.NO_ID && v.getId() == v.getResources().getIdentifier(idName, "id", v.getContext().getPackageName());
    }

    /** The last shown view with this id under root (the page on top). */
    public static View find(View root, String idName) {
        List<View> all = shown(root, v -> hasId(v, idName));
        // Takes the last view in depth-first order, so when two pages are both visible, the match
        // in the later sibling wins.
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    /** The last shown text view under root with exactly this text. */
    public static TextView text(View root, String text) {
        // Exact equality, unlike findText's containment check.
        List<View> all = shown(root, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text));
        return all.isEmpty() ? null : (TextView) all.get(all.size() - 1);
    }

    /** The texts of the shown text views with this id under root, in order. */
    public static List<String> texts(View root, String idName) {
        List<String> out = new ArrayList<>();
        // Each match is cast to TextView, so this id must belong to text views.
        for (View v : shown(root, v -> hasId(v, idName))) out.add(((TextView) v).getText().toString());
        return out;
    }

    /** The view tree: class, id name, text and visibility of each view, one a line. */
    public String tree() {
        StringBuilder sb = new StringBuilder();
        tree(root(), 0, sb);
        return sb.toString();
    }

    private void tree(View v, int depth, StringBuilder sb) {
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(v.getClass().getName());
        if (v.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws NotFoundException for ids that are not resource ids,
                // such as those from View.generateViewId, so the raw number is printed instead.
                sb.append(" id=").append(activity.getResources().getResourceEntryName(v.getId()));
            } catch (Resources.NotFoundException e) {
                sb.append(" id=").append(v.getId());
            }
        }
        if (v instanceof TextView) sb.append(" text=\"").append(((TextView) v).getText()).append('"');
        // Position, size, translation and alpha reveal views that are VISIBLE but off screen or
        // transparent, which the visibility flag alone would not show.
        sb.append(" [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + " tx=" + v.getTranslationX() + " a=" + v.getAlpha() + "]");
        sb.append(v.getVisibility() == View.VISIBLE ? " visible" : v.getVisibility() == View.INVISIBLE ? " invisible" : " gone");
        sb.append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) tree(((ViewGroup) v).getChildAt(i), depth + 1, sb);
    }

    /** Draws the window into a PNG (needs GraphicsMode NATIVE). */
    public void screenshot(String path) throws IOException {
        View root = root();
        // A window that has not been laid out has width and height 0, which createBitmap rejects,
        // so 1080x1920 is used instead.
        int w = root.getWidth() > 0 ? root.getWidth() : 1080, h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality of 100 has no effect; try-with-resources closes the
            // file even when compress throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
