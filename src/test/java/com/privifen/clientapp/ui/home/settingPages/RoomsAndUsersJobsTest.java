/*
 * Drives the app's room and user settings screens end to end under Robolectric, and after each
 * action checks both the screen and the data held by StandIns. Each test opens a hub or solo home
 * through AppHarness and reaches a page with openSetting or the device list. It acts through tap
 * and tapItem, then polls with app.expect until the hub Home's rooms or users and the rendered
 * rows agree. Row lookups only see laid-out children, which is why the class runs on a tall
 * screen. room, user and setting read the hub Home afresh on every call, so they can sit inside
 * polled conditions.
 */
package com.privifen.clientapp.ui.home.settingPages;

import static com.privifen.clientapp.AppHarness.find;
import static com.privifen.clientapp.AppHarness.shown;
import static com.privifen.clientapp.AppHarness.text;
import static com.privifen.clientapp.AppHarness.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.privifen.clientapp.AppHarness;
import com.privifen.clientapp.R;
import com.privifen.clientapp.data.model.type.PrivifenRoomAvatar;
import com.privifen.clientapp.data.model.type.TitanSwitchLEDColor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import standins.Home;
import standins.StandIns;

/**
 * Rooms from the settings and the device list; users, pending users, another
 * user's permissions, my own setting access and removing a user.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// a tall screen, so that each list's rows are all laid out at once
@Config(qualifiers = "w360dp-h1600dp")
public class RoomsAndUsersJobsTest {

    /**
     * Device addresses as they appear in a room's device_macs array; the tests match them as
     * substrings of that array's JSON text.
     */
    private static final String HALL_LAMP = "00:12:4b:00:01:05", GARDEN_RELAY = "00:12:4b:00:01:25",
            SIREN = "00:12:4b:00:01:13", BEDROOM_LIGHTS = "00:12:4b:00:01:19";

    private StandIns s;

    /**
     * A fresh StandIns is started for each test, so rooms and users changed by one test never
     * reach the next.
     */
    @Before
    public void startStandIns() throws Exception {
        s = StandIns.start();
    }

    @After
    public void stopStandIns() {
        s.stop();
    }

    /**
     * Looked up on every call rather than cached, so polled conditions always see the latest rooms
     * and users.
     */
    private Home hub() {
        return s.hubHome(AppHarness.HUB_PHONE);
    }

    @Test
    public void aRoomIsCreatedWithNameColourAvatarAndDevices() throws Exception {
        AppHarness app = AppHarness.openHubHome(s);
        View rooms = openSetting(app, R.string.room_management, "room_management_main_layout");
        app.expect(10000, "the home's rooms", () -> texts(rooms, "roomNameTv").containsAll(List.of("Living room", "Bedroom", "Kitchen")));

        // Devices are picked before the name page; the first nextBtn moves from the device list to
        // the name, colour and avatar page.
        tap(app, find(rooms, "CreateRoomLayout"));
        RecyclerView devices = (RecyclerView) find(rooms, "rvDevices");
        tapItem(app, devices, "Garden relay", "adapter_device_layout");
        tapItem(app, devices, "Hall lamp", "adapter_device_layout");
        tap(app, find(rooms, "nextBtn"));

        app.type("nameEt", "Office");
        // Taps the fifth colour cell; the assertion below expects index 4 of TitanSwitchLEDColor's
        // list, so the grid order must match that list.
        tap(app, find(((ViewGroup) find(rooms, "colorGv")).getChildAt(4), "colorLayout"));
        RecyclerView avatars = (RecyclerView) find(rooms, "avatarsFbL");
        tap(app, find(avatars.getChildAt(3), "rootLayout"));
        tap(app, find(rooms, "nextBtn"));

        app.expect(10000, "the new room in the stand-in", () -> room("Office") != null);
        JsonObject office = room("Office");
        assertEquals(TitanSwitchLEDColor.Companion.getList()[4].getValue(), office.get("color").getAsInt());
        assertEquals(PrivifenRoomAvatar.Companion.getList()[3].getValue(), office.get("avatar").getAsInt());
        // The expected order is hall lamp then garden relay, the reverse of the tap order, so this
        // check depends on how the stored array is ordered rather than on the order of taps.
        assertEquals("[\"" + HALL_LAMP + "\",\"" + GARDEN_RELAY + "\"]", office.get("device_macs").toString());
        app.expect(10000, "the new room listed", () -> texts(rooms, "roomNameTv").contains("Office"));
        // The hall lamp started in the living room, so giving it to the new room must also take it
        // out of the old one.
        assertFalse("the hall lamp left the living room", room("Living room").get("device_macs").toString().contains(HALL_LAMP));
    }

    @Test
    public void aRoomOpenedFromTheDeviceListIsRenamedRecolouredAndGetsOtherDevices() throws Exception {
        AppHarness app = AppHarness.openHubHome(s);
        RecyclerView roomsRv = (RecyclerView) app.find("roomsRv");
        // A null id taps the whole room row, which opens that room's card with its settings
        // button.
        View bedroom = tapItem(app, roomsRv, "Bedroom", null);
        tap(app, find(bedroom, "roomSettings"));
        View details = app.find("profile_settings_main_layout");
        // Waits for the device rows, so the page has loaded before its settings are opened.
        app.expect(10000, "the bedroom's page", () -> text(details, "Bedroom lights") != null);

        tap(app, find(details, "settingsLayout"));
        app.type("nameEt", "Master bedroom");
        tap(app, find(((ViewGroup) find(details, "colorGv")).getChildAt(6), "colorLayout"));
        tap(app, find(details, "nextBtn"));
        app.expect(10000, "the renamed room", () -> room("Master bedroom") != null);
        assertEquals(TitanSwitchLEDColor.Companion.getList()[6].getValue(), room("Master bedroom").get("color").getAsInt());
        app.expect(10000, "the new name on the room's page", () -> texts(details, "roomNameTv").contains("Master bedroom"));

        tap(app, find(details, "editDevicesLayout"));
        RecyclerView devices = (RecyclerView) find(details, "rvDevices");
        // The device list toggles: the siren is added while the already assigned bedroom lights
        // are deselected, so one step checks both an addition and a removal.
        tapItem(app, devices, "Siren", "adapter_device_layout");
        tapItem(app, devices, "Bedroom lights", "adapter_device_layout");
        tap(app, find(details, "nextBtn"));
        app.expect(10000, "the siren in the room", () -> room("Master bedroom").get("device_macs").toString().contains(SIREN));
        assertFalse(room("Master bedroom").get("device_macs").toString().contains(BEDROOM_LIGHTS));
        app.expect(10000, "the room's devices on its page", () -> text(details, "Siren") != null && text(details, "Bedroom lights") == null);
    }

    @Test
    public void roomsAreReorderedAndARoomIsRemoved() {
        AppHarness app = AppHarness.openHubHome(s);
        View rooms = openSetting(app, R.string.room_management, "room_management_main_layout");
        app.expect(10000, "the home's rooms", () -> texts(rooms, "roomNameTv").size() == 3);

        tap(app, find(rooms, "orderRoomsLayout"));
        // Worked order: the list starts Living room, Bedroom, Kitchen; moving Living room down one
        // step swaps it with Bedroom, giving Bedroom, Living room, Kitchen.
        tap(app, find(row((RecyclerView) find(rooms, "roomsRv"), "Living room"), "sortDown"));
        tap(app, find(rooms, "saveBtn"));
        app.expect(10000, "the new order in the stand-in", () -> names(hub().rooms()).equals(List.of("Bedroom", "Living room", "Kitchen")));
        app.expect(10000, "the new order listed", () -> texts(rooms, "roomNameTv").equals(List.of("Bedroom", "Living room", "Kitchen")));

        tap(app, row((RecyclerView) find(rooms, "roomsRv"), "Kitchen"));
        tap(app, find(rooms, "deleteBtn"));
        // Fixed waits are used here, since a dialog appearing and nothing changing after a cancel
        // cannot be polled for.
        app.idle(500);
        tap(app, find(rooms, "popup_cancel"));
        app.idle(1000);
        assertEquals("keeping it removes nothing", 3, hub().rooms().size());
        tap(app, find(rooms, "deleteBtn"));
        app.idle(500);
        tap(app, find(rooms, "popup_accept"));
        app.expect(10000, "the room removed from the stand-in", () -> room("Kitchen") == null);
        app.expect(10000, "the room gone from the list", () -> texts(rooms, "roomNameTv").equals(List.of("Bedroom", "Living room")));
    }

    @Test
    public void pendingUsersAreAcceptedOrRejected() throws Exception {
        AppHarness app = AppHarness.openHubHome(s);
        View users = openSetting(app, R.string.user_management, "profile_settings_main_layout");
        RecyclerView members = (RecyclerView) find(users, "homeUsersRv"), pending = (RecyclerView) find(users, "pendingUsersRv");
        app.expect(10000, "users and pending users", () -> texts(members, "user_name_tv").containsAll(List.of("Sara", "Omid", "Tester"))
                && texts(pending, "user_name_tv").equals(List.of("Reza", "Nima")));

        // Reza and Nima start as pending; accepting one moves it into both the members list and
        // the hub's users.
        tap(app, find(row(pending, "Reza"), "acceptBtn"));
        app.expect(10000, "Reza accepted", () -> names(hub().users()).contains("Reza") && texts(members, "user_name_tv").contains("Reza"));
        tap(app, find(row(pending, "Nima"), "deleteBtn"));
        // Once no one is pending, the whole pending section is removed, so its layout lookup
        // returns null.
        app.expect(10000, "Nima rejected", () -> hub().pendingUsers().isEmpty() && find(users, "pendingUsersLayout") == null);
        assertFalse(names(hub().users()).contains("Nima"));
    }

    @Test
    public void anotherUsersPermissionAndNotificationChangeThenTheUserIsRemoved() {
        AppHarness app = AppHarness.openHubHome(s);
        View users = openSetting(app, R.string.user_management, "profile_settings_main_layout");
        RecyclerView members = (RecyclerView) find(users, "homeUsersRv");
        app.expect(10000, "users", () -> texts(members, "user_name_tv").contains("Omid"));
        tap(app, row(members, "Omid"));

        RecyclerView permissions = (RecyclerView) find(users, "permissionRecycleView");
        // Of the six permission rows, the first is the setting switch; turning it on must also set
        // the scenario setting flag, as the next check shows.
        app.expect(5000, "the permission rows", () -> permissions.getChildCount() == 6);
        tap(app, find(permissions.getChildAt(0), "permissionSwitch"));
        app.expect(10000, "Omid made an admin", () -> setting("Omid")
                && user("Omid").getAsJsonObject("permissions").getAsJsonObject("scenario").get("setting").getAsBoolean());
        // only an admin's automation notifications can be changed
        app.expect(5000, "the notification switch enabled", () -> find(users, "automationNotificationSwitch").isEnabled());
        tap(app, find(users, "automationNotificationSwitch"));
        // bind is read as an integer flag, where 1 means automation notifications are on.
        app.expect(10000, "Omid's automation notifications on", () -> user("Omid").getAsJsonObject("notification").get("bind").getAsInt() == 1);

        // Removal asks first, and popup_accept confirms it.
        tap(app, find(users, "removeUserBtn"));
        app.idle(500);
        tap(app, find(users, "popup_accept"));
        app.expect(10000, "Omid removed", () -> user("Omid") == null && !texts(members, "user_name_tv").contains("Omid"));
    }

    @Test
    public void removingMyOwnSettingAccessIsConfirmedFirst() {
        AppHarness app = AppHarness.openHubHome(s);
        View users = openSetting(app, R.string.user_management, "profile_settings_main_layout");
        RecyclerView members = (RecyclerView) find(users, "homeUsersRv");
        app.expect(10000, "users", () -> texts(members, "user_name_tv").contains("Tester"));
        tap(app, row(members, "Tester"));
        RecyclerView permissions = (RecyclerView) find(users, "permissionRecycleView");
        app.expect(5000, "the permission rows", () -> permissions.getChildCount() == 6);

        // Turning off the current user's own setting access raises the areYouSure dialog instead
        // of applying the change at once.
        tap(app, find(permissions.getChildAt(0), "permissionSwitch"));
        app.idle(500);
        assertNotNull("the confirmation", text(users, app.string(R.string.areYouSure)));
        tap(app, find(users, "popup_cancel"));
        app.idle(1000);
        // A cancel must leave the flag true; a fixed idle is used because there is no change to
        // wait for.
        assertTrue("cancelled: nothing changes", setting("Tester"));

        tap(app, find(permissions.getChildAt(0), "permissionSwitch"));
        app.idle(500);
        tap(app, find(users, "popup_accept"));
        app.expect(10000, "my setting access removed", () -> !setting("Tester"));
    }

    // ---- helpers ----

    /** The settings tab, then the entry with this text; returns the container of the opened page. */
    @Test
    public void aSoloAdminInvitesAPhoneNumberAndAWrongNumberIsRefused() throws Exception {
        // Runs on the solo home, whose users are read through soloHome("solo-home-1").
        AppHarness app = AppHarness.openSoloHome(s);
        View users = openSetting(app, R.string.user_management, "profile_settings_main_layout");
        tap(app, find(users, "addUserLayout"));

        app.type("phoneEt", "+98 912 345");
        // performClick is called directly on the layout, bypassing tap's climb to a clickable
        // parent and its enabled check.
        find(users, "addUserBtnLayout").performClick();
        app.idle(1000);
        assertNotNull("the hint stays", find(users, "nextBtnGuide"));
        // The home has two users both before and after, so the short number sent no invite.
        assertEquals("nothing is sent", 2, s.soloHome("solo-home-1").users().size());

        app.type("phoneEt", "+98 912 345 6789");
        tap(app, find(users, "addUserBtnLayout"));
        // The number is stored with its spaces removed: "+98 912 345 6789" becomes
        // "+989123456789".
        app.expect(10000, "the invited member", () -> s.soloHome("solo-home-1").users().stream()
                .anyMatch(u -> u.get("phone_number").getAsString().equals("+989123456789")));
        RecyclerView members = (RecyclerView) find(users, "homeUsersRv");
        // shown in the digits of the user's language (Persian by default)
        app.expect(10000, "the invited number listed", () -> texts(members, "user_name_tv").stream().anyMatch(t -> latinDigits(t).replace(" ", "").contains("9123456789")));
    }

    /**
     * Maps the ten Extended Arabic-Indic digits U+06F0 to U+06F9 to ASCII 0 to 9 by offset,
     * leaving every other character as is; for example U+06F9 becomes '0' + 9, that is '9'.
     */
    private static String latinDigits(String text) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) out.append(c >= '\u06F0' && c <= '\u06F9' ? (char) ('0' + c - '\u06F0') : c);
        return out.toString();
    }

    /**
     * Opens the settings tab, waits for the entry showing the given string resource, taps it, and
     * waits until the view with the container id exists. The view is looked up again for the
     * return value because the polled condition only yields a boolean.
     */
    private static View openSetting(AppHarness app, int entry, String container) {
        app.click("settings");
        app.expect(10000, "the settings entry", () -> app.findText(app.string(entry)) != null);
        app.clickText(app.string(entry));
        app.expect(10000, "the page", () -> app.find(container) != null);
        return app.find(container);
    }

    /**
     * Returns null when no room has this name, which is how the removal and rename checks detect a
     * room that is gone; if names repeat, the first match wins.
     */
    private JsonObject room(String name) {
        return hub().rooms().stream().filter(r -> name.equals(r.get("name").getAsString())).findFirst().orElse(null);
    }

    /**
     * Same lookup for users, returning the first user with this name or null.
     */
    private JsonObject user(String name) {
        return hub().users().stream().filter(u -> name.equals(u.get("name").getAsString())).findFirst().orElse(null);
    }

    /**
     * The user must exist: for a missing name, user returns null and this call throws a
     * NullPointerException.
     */
    private boolean setting(String name) {
        return user(name).getAsJsonObject("permissions").get("setting").getAsBoolean();
    }

    /**
     * Keeps the source order, so comparing the result with List.of also checks the ordering.
     */
    private static List<String> names(List<JsonObject> items) {
        List<String> out = new ArrayList<>();
        for (JsonObject o : items) out.add(o.get("name").getAsString());
        return out;
    }

    /** The list row that shows this text. */
    private static View row(RecyclerView rv, String text) {
        // Only rows currently laid out are searched, so rows beyond the screen are not found, and
        // finding no match fails the test.
        for (int i = 0; i < rv.getChildCount(); i++) if (text(rv.getChildAt(i), text) != null) return rv.getChildAt(i);
        throw new AssertionError("no row " + text);
    }

    /** Scrolls the list to the row showing this text and taps it (or its view with this id); returns the row. */
    private static View tapItem(AppHarness app, RecyclerView rv, String text, String idName) {
        // Scrolls to each adapter position in turn and gives the list 50 ms to lay it out, so rows
        // beyond the first screen are reached; an item that is never found fails the test.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            app.idle(50);
            for (int c = 0; c < rv.getChildCount(); c++) {
                View child = rv.getChildAt(c);
                if (text(child, text) == null) continue;
                tap(app, idName == null ? child : find(child, idName));
                // the row as bound after the tap, where it still shows the text
                for (int r = 0; r < rv.getChildCount(); r++) if (text(rv.getChildAt(r), text) != null) return rv.getChildAt(r);
                // If no row shows the text after the tap, the tapped row is returned as it was.
                return child;
            }
        }
        throw new AssertionError("no item " + text);
    }

    /** Taps the view, or the nearest enclosing view that takes taps. */
    private static void tap(AppHarness app, View v) {
        // A null view fails the test and prints the current view tree, showing what was on screen.
        if (v == null) throw new AssertionError("nothing to tap\n" + app.tree());
        View target = v;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
        if (!target.isEnabled()) throw new AssertionError("disabled: " + target);
        target.performClick();
        // 400 ms of idle lets the click's work and any redraws settle before the next step.
        app.idle(400);
    }
}
