/*
 * Robolectric tests that drive MainActivity through AppHarness against the servers StandIns starts
 * before each test and stops after it. They check each outcome in two places: in the app
 * (RegistrationPref, DatabaseHandler, views on screen) and in the homes that the StandIns store
 * holds. The tests cover the first start (language and home type), solo sign-up by SMS code and
 * home creation, the country code picker, and switching, adding, removing and leaving homes. They
 * also cover solo log-out and the solo home's settings. Shared helpers do the repeated steps:
 * createSoloHome signs NEW_PHONE in and returns the id that newHome finds at the server, row and
 * removeRow pick home-list rows by their name text, and tapWhenShown waits out a pop-up's fade-in.
 */
package com.privifen.clientapp.ui.home;

import static com.privifen.clientapp.AppHarness.HUB_PHONE;
import static com.privifen.clientapp.AppHarness.SOLO_PHONE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.privifen.clientapp.AppHarness;
import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.SharedMem.RegistrationPref;
import com.privifen.clientapp.database.DatabaseHandler;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.telecommunication.webSocket.SocketHandler;
import com.privifen.clientapp.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standins.Home;
import standins.StandIns;

/**
 * The first start (language, home type), creating a solo home, and
 * the homes of the app (switch, add, remove or leave, solo log-out, the solo home's settings).
 */
@RunWith(RobolectricTestRunner.class)
public class HomesJobsTest {

    /** A solo account without homes (stubs/data/homes.json lists none for it). */
    private static final String NEW_PHONE = "+989350000007";
    /**
     * The full number the picker test expects at the server: the dialing code "+964" from the
     * picker joined to the typed "0770 123 4567" without its spaces and leading zero.
     */
    private static final String IRAQ_PHONE = "+9647701234567";
    /**
     * A fresh StandIns per test, so homes created by one test never reach the next.
     */
    private StandIns s;

    @Before
    public void startStandIns() throws Exception {
        s = StandIns.start();
    }

    @After
    public void stopStandIns() {
        // Closes the app's web-socket only when one was created, and does so before the servers it
        // talks to are stopped.
        if (SocketHandler.hasInstance()) SocketHandler.getInstance().endConnection();
        s.stop();
    }

    // ---- first start ----

    @Test
    public void firstStartStoresAndAppliesTheChosenLanguageAndOffersBothHomeTypes() {
        AppHarness app = AppHarness.start();
        // The first assertion relies on a first start laying out right to left, which the test
        // message ties to Persian.
        app.expect(5000, "welcome", () -> app.find("hub_type_of_home") != null && app.find("solo_type_of_home") != null);
        assertEquals("a first start is in Persian", View.LAYOUT_DIRECTION_RTL, app.activity.getResources().getConfiguration().getLayoutDirection());

        // Choosing English must do three things at once: store LANGUAGE.ENGLISH in
        // RegistrationPref, move the check mark, and switch the running activity's configuration
        // to "en" and left to right.
        app.click("edit_language_btn");
        app.click("english_btn");
        app.expect(3000, "English marked", () -> app.find("accept_en_iv") != null && app.find("accept_ir_iv") == null);
        assertEquals(LanguageManager.LANGUAGE.ENGLISH, RegistrationPref.getInstance(app.activity).getDefaultLanguage());
        assertEquals("en", app.activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(View.LAYOUT_DIRECTION_LTR, app.activity.getResources().getConfiguration().getLayoutDirection());

        // the next start of the app comes up in the stored language
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A MainActivity built from scratch can only come up in English by reading the language
        // stored above.
        assertEquals("en", again.getResources().getConfiguration().getLocales().get(0).getLanguage());

        // Each home type leads to its own phone screen. The hub screen is recognised by
        // simulatedHubBtn and the solo screen by countryNameTv, since both share phoneEt.
        app.click("back_btn");
        app.click("hub_type_of_home");
        app.expect(3000, "the hub number screen", () -> app.find("phoneEt") != null && app.activity.findViewById(R.id.simulatedHubBtn) != null);
        app.click("back");
        app.click("solo_type_of_home");
        app.expect(3000, "the solo phone screen", () -> app.find("phoneEt") != null && app.activity.findViewById(R.id.countryNameTv) != null);
    }

    // ---- create a solo home ----

    @Test
    public void newSoloAccountCreatesAHomeThatOpensConnected() {
        AppHarness app = AppHarness.start();
        // Local digits are typed; the lookups by NEW_PHONE below only succeed if the app sends
        // them to the server as NEW_PHONE.
        app.enterSoloPhone("935 000 0007");
        // The SMS code is asked from StandIns for the same number, so verification passes.
        app.type("numberEt", String.valueOf(s.smsCode(NEW_PHONE)));
        app.click("verifyBtn");
        app.expect(15000, "the create-home screen", () -> app.find("createBtn") != null);

        // A name of spaces only must not advance, which is why the create button is still found
        // right after the tap.
        app.type("nameEt", "   ");
        app.click("createBtn");
        assertNotNull("a blank home name is not taken", app.find("createBtn"));
        // Picking avatar 4 returns to the create screen; the server profile is later checked for
        // avatar 4.
        app.click("avatarBtnLayout");
        app.click("avatar_4");
        app.expect(3000, "back on the create-home screen", () -> app.find("createBtn") != null);
        app.type("nameEt", "Lake house");
        app.click("createBtn");

        app.expect(3000, "my name screen", () -> app.find("nextBtn") != null);
        // Avatar 5 and English are set on the member screen before the name, and both are checked
        // in the server's user entry.
        app.click("avatarBtnLayout");
        app.click("avatar_5");
        app.click("edit_language_btn");
        app.click("english_btn");
        app.click("back_btn");
        app.type("nameEt", "Kian");
        app.click("nextBtn");

        // Polls the StandIns store until a solo home with NEW_PHONE as member exists; newHome
        // returns null until then.
        app.expect(15000, "the home at the stand-in", () -> newHome() != null);
        Home home = newHome();
        assertEquals("Lake house", home.profile().get("name").getAsString());
        assertEquals(4, home.profile().get("avatar").getAsInt());
        // The first user entry of the new home is taken as the creator's.
        JsonObject me = home.users().get(0);
        assertEquals("Kian", me.get("name").getAsString());
        assertEquals(5, me.get("avatar").getAsInt());
        assertEquals("en", me.get("language").getAsString());

        // Once the home's name shows, its server id must be the current home, marked solo, with
        // exactly one hub connection counted by StandIns.
        app.expect(15000, "the home open and named", () -> app.findText("Lake house") != null);
        assertEquals(home.id(), RegistrationPref.getInstance(app.activity).getCurrentHomeId());
        assertTrue(RegistrationPref.getInstance(app.activity).isCurrentHomeSolo());
        assertEquals(1, s.hubConnections());
    }

    // ---- a number of another country, picked in the country code picker ----

    @Test
    public void theCountryPickedInTheCodePickerGivesTheNumbersDialingCode() {
        AppHarness app = AppHarness.start();
        app.click("solo_type_of_home");
        app.expect(3000, "the solo phone screen", () -> app.find("country_code_layout") != null);
        app.click("country_code_layout");
        // The picker is a dialog with two country rows; the second is tapped and is expected to
        // give "+964".
        app.expect(3000, "the country picker", () -> countryOptions() != null && countryOptions().getChildCount() == 2);
        countryOptions().getChildAt(1).performClick();
        // getText returns a CharSequence, hence contentEquals rather than equals.
        app.expect(3000, "Iraq chosen", () -> "+964".contentEquals(((TextView) app.find("countryCodeTv")).getText()));
        app.type("phoneEt", "0770 123 4567");
        app.click("nextBtnLayout");
        app.expect(15000, "the SMS code screen", () -> app.find("numberEt") != null);
        app.type("numberEt", String.valueOf(s.smsCode(IRAQ_PHONE)));
        app.click("verifyBtn");
        app.expect(15000, "the create-home screen", () -> app.find("createBtn") != null);
        // The solo token must be stored right after verification, before any home exists.
        assertTrue("the token is kept", RegistrationPref.getInstance(app.activity).hasSoloToken());

        // the stand-in's new home names its member by the number as the app sent it
        app.type("nameEt", "Lake house");
        app.click("createBtn");
        app.expect(3000, "my name screen", () -> app.find("nextBtn") != null);
        app.type("nameEt", "Kian");
        app.click("nextBtn");
        // Matches any solo home that has a member with IRAQ_PHONE, so the check holds only if the
        // app sent the number in that form.
        app.expect(15000, "the home at the stand-in", () -> s.store().homes().stream().anyMatch(h -> h.isSolo()
                && h.users().stream().anyMatch(u -> IRAQ_PHONE.equals(u.get("phone_number").getAsString()))));
    }

    /** The rows of the country code picker while it shows, else null. */
    private static ViewGroup countryOptions() {
        // getLatestDialog returns the last dialog created, so a dismissed one counts as absent and
        // the wait keeps polling.
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? null : d.findViewById(R.id.country_options_container);
    }

    /**
     * Returns the first solo home in store order that has NEW_PHONE as member, or null before one
     * is created; it serves both as a wait condition and as the source of the new home's id.
     */
    private Home newHome() {
        for (Home h : s.store().homes())
            if (h.isSolo() && h.users().stream().anyMatch(u -> NEW_PHONE.equals(u.get("phone_number").getAsString()))) return h;
        return null;
    }

    // ---- the homes of the app ----

    @Test
    public void anotherHomeIsAddedAndTheCurrentHomeSwitches() {
        // Opens the app already on the HUB_PHONE hub home.
        AppHarness app = AppHarness.openHubHome(s);
        app.click("home_selection_layout");
        // Adding a home leads to the registration screen, from which createSoloHome runs; the new
        // home must then become current.
        app.click("addHomeBtn");
        String homeId = createSoloHome(app, "Lake house");
        assertEquals(homeId, RegistrationPref.getInstance(app.activity).getCurrentHomeId());

        app.click("home_selection_layout");
        // Switching back means tapping the hub's row, after which the hub's devices must show and
        // HUB_PHONE must be the current id, not marked solo.
        app.expect(5000, "the hub listed", () -> row(app, "Stand-in villa") != null);
        app.clickText("Stand-in villa");
        app.expectDevices(s.hubHome(HUB_PHONE).devices());
        assertEquals(HUB_PHONE, RegistrationPref.getInstance(app.activity).getCurrentHomeId());
        assertFalse(RegistrationPref.getInstance(app.activity).isCurrentHomeSolo());

        // the system re-creates the screens (a configuration change) while a new home is chosen
        app.click("home_selection_layout");
        app.click("addHomeBtn");
        app.expect(5000, "the home types", () -> app.find("hub_type_of_home") != null);
        app.controller.recreate();
        app.idle(500);
    }

    @Test
    public void aHubHomeIsRemovedOnlyFromThisPhone() {
        AppHarness app = AppHarness.openHubHome(s);
        app.click("home_selection_layout");
        // A hub home's row offers only leave, never delete.
        app.expect(5000, "the home listed", () -> app.find("remove_gateway") != null);
        app.click("remove_gateway");
        app.expect(3000, "leave offered", () -> app.find("popup_leave") != null && app.find("popup_delete") == null);
        tapWhenShown(app, "popup_leave");

        app.expect(5000, "the registration screen", () -> app.find("hub_type_of_home") != null);
        // Leaving clears the home from the local database and the current id, yet the hub still
        // lists the user named "Tester".
        assertNull(DatabaseHandler.getInstance(app.activity).getHomeByPhoneNumber(HUB_PHONE));
        assertFalse(RegistrationPref.getInstance(app.activity).hasCurrentHomeId());
        assertTrue("still a user of the hub", s.hubHome(HUB_PHONE).users().stream()
                .anyMatch(u -> u.get("name").getAsString().equals("Tester")));
    }

    @Test
    public void aSoloHomeIsLeftAtTheServerWhileItsOnlyAdminMayOnlyDeleteIt() {
        AppHarness app = AppHarness.start();
        // NEW_PHONE is added as a member of "solo-home-2" at the server after creating its own
        // home, so the list must show both.
        createSoloHome(app, "Lake house");
        s.inviteToSoloHome("solo-home-2", NEW_PHONE);
        app.click("home_selection_layout");
        app.expect(10000, "both solo homes listed", () -> row(app, "Lake house") != null && row(app, soloHome2Name()) != null);

        // the new home: its only admin is offered delete, not leave
        removeRow(app, "Lake house");
        // NEW_PHONE is the new home's only admin, so delete is offered instead of leave; cancel
        // keeps the home.
        app.expect(3000, "delete offered", () -> app.find("popup_delete") != null && app.find("popup_leave") == null);
        tapWhenShown(app, "popup_cancel");

        // solo-home-2: a member, who may only leave
        removeRow(app, soloHome2Name());
        // In "solo-home-2" NEW_PHONE is only a member, so leave is offered. It removes the
        // membership at the server while the home itself stays.
        app.expect(3000, "leave offered", () -> app.find("popup_leave") != null && app.find("popup_delete") == null);
        tapWhenShown(app, "popup_leave");
        app.expect(10000, "left at the server", () -> !isMember("solo-home-2", NEW_PHONE));
        // Only the left home may drop out of the list; the created home must still be listed.
        app.expect(5000, "the home gone from the list", () -> row(app, "Lake house") != null && row(app, soloHome2Name()) == null);
        assertNotNull("the home itself stays", s.soloHome("solo-home-2"));
    }

    @Test
    public void loggingOutOfTheSoloAccountLeavesNoSoloHome() {
        AppHarness app = AppHarness.start();
        // Logging out clears the solo token and the current home in the app but does not touch the
        // membership at the server.
        String homeId = createSoloHome(app, "Lake house");
        app.click("home_selection_layout");
        app.expect(5000, "the log-out button", () -> app.find("logout_from_solo_btn") != null);
        app.click("logout_from_solo_btn");
        tapWhenShown(app, "popup_leave");

        app.expect(5000, "the registration screen", () -> app.find("hub_type_of_home") != null);
        RegistrationPref pref = RegistrationPref.getInstance(app.activity);
        assertFalse(pref.hasSoloToken());
        assertFalse(pref.hasCurrentHomeId());
        assertTrue("still a member at the server", isMember(homeId, NEW_PHONE));
    }

    @Test
    public void theSoloHomesNameAndAvatarAreEditedAndItsOnlyAdminDeletesIt() {
        AppHarness app = AppHarness.start();
        String homeId = createSoloHome(app, "Lake house");
        app.click("settings");
        // The settings entry is found by its localized text from R.string.soloHomeSettings.
        app.clickText(app.string(R.string.soloHomeSettings));
        app.expect(5000, "the home's settings", () -> app.find("edit_name_btn") != null);

        app.click("edit_name_btn");
        app.type("nameEt", "Forest cabin");
        app.click("saveNameBtn");
        // Each edit is checked at the server's profile, waiting up to 10 s for the request to
        // land.
        app.expect(10000, "the new name at the server", () -> "Forest cabin".equals(s.soloHome(homeId).profile().get("name").getAsString()));

        app.click("changeAvatarBtn");
        app.click("avatar_2");
        app.expect(10000, "the new avatar at the server", () -> s.soloHome(homeId).profile().get("avatar").getAsInt() == 2);
        // Picking an avatar must return to the settings screen, whose delete button is used next.
        app.expect(3000, "back on the home's settings", () -> app.find("deleteBtn") != null);

        app.click("deleteBtn");
        // Deleting needs the confirm button of the pop-up, tapped once its fade-in is over.
        tapWhenShown(app, "popup_accept");
        app.expect(10000, "the home deleted at the server", () -> s.soloHome(homeId) == null);
        // After deletion no home is current, and the deleted name must be gone both from the
        // screen and from the homes list.
        app.expect(5000, "the home left", () -> app.find("home_selection_layout") != null && app.findText("Forest cabin") == null);
        assertFalse(RegistrationPref.getInstance(app.activity).hasCurrentHomeId());
        app.click("home_selection_layout");
        app.expect(5000, "the homes list without it", () -> app.find("addHomeBtn") != null && row(app, "Forest cabin") == null);
    }

    /**
     * From the solo choice of a registration screen, signs NEW_PHONE in, creates a home of this
     * name as "Kian" and returns its id once it opens.
     */
    private String createSoloHome(AppHarness app, String name) {
        // Must start from a registration screen where the solo choice is reachable; it goes
        // through sign-up and creation without avatar or language changes.
        app.enterSoloPhone("935 000 0007");
        app.type("numberEt", String.valueOf(s.smsCode(NEW_PHONE)));
        app.click("verifyBtn");
        app.expect(15000, "the create-home screen", () -> app.find("createBtn") != null);
        app.type("nameEt", name);
        app.click("createBtn");
        app.expect(3000, "my name screen", () -> app.find("nextBtn") != null);
        app.type("nameEt", "Kian");
        app.click("nextBtn");
        // Waits both for the home at the server and for its name on screen, so the returned id
        // belongs to a home the app has opened.
        app.expect(15000, "the home open", () -> newHome() != null && app.findText(name) != null);
        return newHome().id();
    }

    private String soloHome2Name() {
        // Reads the name from the server so the test does not hard-code it; it relies on
        // "solo-home-2" existing there.
        return s.soloHome("solo-home-2").profile().get("name").getAsString();
    }

    private boolean isMember(String homeId, String phone) {
        Home h = s.soloHome(homeId);
        // False when the home is gone as well as when the phone is not among its users.
        return h != null && h.users().stream().anyMatch(u -> phone.equals(u.get("phone_number").getAsString()));
    }

    /** Taps a pop-up's button once its fade-in, which arms the buttons, is over. */
    private static void tapWhenShown(AppHarness app, String id) {
        app.expect(3000, id, () -> app.find(id) != null);
        // The 500 ms idle covers the fade-in; the button is clicked only afterwards, since it is
        // armed only once the fade-in is over.
        app.idle(500);
        app.click(id);
    }

    /** The homes list's row that shows this name, or null. */
    private static View row(AppHarness app, String name) {
        // Returns null when the list is not shown; a row matches only when its home_name text
        // equals the name exactly.
        ViewGroup list = (ViewGroup) app.find("homes");
        for (int i = 0; list != null && i < list.getChildCount(); i++)
            if (name.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.home_name)).getText())) return list.getChildAt(i);
        return null;
    }

    /** Taps the remove button of the homes list's row that shows this name. */
    private static void removeRow(AppHarness app, String name) {
        View row = row(app, name);
        // Fails with the view tree dumped, which shows what was on screen instead.
        if (row == null) throw new AssertionError("no row " + name + "\n" + app.tree());
        // Clicks inside this row; each row has its own remove_gateway, so a lookup by id alone
        // would not say which one.
        row.findViewById(R.id.remove_gateway).performClick();
        app.idle(300);
    }
}
