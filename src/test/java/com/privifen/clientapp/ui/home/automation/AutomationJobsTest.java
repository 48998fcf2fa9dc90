package com.privifen.clientapp.ui.home.automation;

import android.view.View;
import android.widget.CompoundButton;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privifen.clientapp.AppHarness;
import com.privifen.clientapp.R;
import com.shawnlin.numberpicker.NumberPicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.function.Predicate;

import standins.Home;
import standins.StandIns;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AutomationJobsTest {

    private StandIns standIns;
    private AppHarness app;

    @Before
    public void startStandIns() throws Exception {
        standIns = StandIns.start();
    }

    @After
    public void stopStandIns() {
        // the next test's start must not lay out this one's screens against the next home
        if (app != null) app.controller.pause().stop().destroy();
        standIns.stop();
    }

    private Home hub() {
        return standIns.hubHome(AppHarness.HUB_PHONE);
    }

    private JsonObject bind(String name) {
        return hub().binds().stream().filter(b -> name.equals(b.get("name").getAsString())).findFirst().orElse(null);
    }

    private boolean checked(View v) {
        return ((CompoundButton) v).isChecked();
    }

    private void openList() {
        app.click("automation");
        app.expect(10000, "automation list", () -> text("Door alarm") != null && text("Morning lamp") != null);
    }

    @Test
    public void listEnablesAndDisablesAutomationsFromTheListAndTheirDetails() {
        app = AppHarness.openHubHome(standIns);
        openList();
        View doorSwitch = within(card("Door alarm"), "activeSwitch");
        assertFalse(checked(doorSwitch));
        assertTrue(checked(within(card("Morning lamp"), "activeSwitch")));

        tap(doorSwitch);
        app.expect(10000, "Door alarm enabled on the hub", () -> bind("Door alarm").get("enable").getAsBoolean());
        app.expect(5000, "Door alarm switched on in the list", () -> checked(within(card("Door alarm"), "activeSwitch")));

        tap(card("Morning lamp"));
        app.expect(5000, "details of Morning lamp", () -> id("bind_name_tv") != null
                && ((TextView) id("bind_name_tv")).getText().toString().equals("Morning lamp"));
        assertTrue(checked(id("activeSwitch")));
        tap(id("activeSwitch"));
        app.expect(10000, "Morning lamp disabled on the hub", () -> !bind("Morning lamp").get("enable").getAsBoolean());
        app.expect(5000, "switched off in the details", () -> !checked(id("activeSwitch")));
    }

    @Test
    public void detailsShowTheAutomationWhichIsEditedAndDeleted() {
        app = AppHarness.openHubHome(standIns);
        openList();
        tap(card("Door alarm"));
        app.expect(5000, "details of Door alarm", () -> id("bind_name_tv") != null
                && ((TextView) id("bind_name_tv")).getText().toString().equals("Door alarm"));
        // if the front door opens, then the siren; between 23:00 and 06:00, 5 s later
        assertTrue(exact("Siren") != null && exact("Front door") != null);
        assertTrue(((TextView) id("periodTxt")).getText().toString(), ((TextView) id("periodTxt")).getText().length() > 0);

        tap(id("editButtonLayout"));
        app.expect(5000, "edit screen", () -> id("nameEt") != null);
        ((TextView) id("nameEt")).setText("Night door alarm");
        app.idle(200);
        tap(id("createBtn"));
        app.expect(10000, "new name on the hub", () -> bind("Night door alarm") != null);
        app.expect(5000, "new name in the details", () -> text("Night door alarm") != null);

        tap(id("delete_btn"));
        app.expect(5000, "remove dialog", () -> id("popup_accept") != null);
        tap(id("popup_accept"));
        app.expect(10000, "removed on the hub", () -> hub().binds().size() == 1 && bind("Night door alarm") == null);
        app.expect(5000, "list without it", () -> text("Morning lamp") != null && text("Night door alarm") == null);
    }

    /** The app keeps an id -> row map of the automations; after a removal it must follow the shorter list. */
    @Test
    public void anAutomationIsSwitchedAfterAnotherIsDeleted() {
        app = AppHarness.openHubHome(standIns);
        openList();
        tap(card("Morning lamp"));
        app.expect(5000, "details", () -> id("delete_btn") != null);
        tap(id("delete_btn"));
        tap(id("popup_accept"));
        app.expect(10000, "removed on the hub", () -> bind("Morning lamp") == null);
        app.expect(5000, "list without it", () -> text("Door alarm") != null && text("Morning lamp") == null);

        tap(within(card("Door alarm"), "activeSwitch"));
        app.expect(10000, "Door alarm enabled on the hub", () -> bind("Door alarm").get("enable").getAsBoolean());
        app.expect(5000, "switched on in the list", () -> checked(within(card("Door alarm"), "activeSwitch")));
    }

    /** Time condition, device task and SMS task; the name must not be blank. */
    @Test
    public void createAnAutomationWithATimeConditionAndDeviceAndSmsTasks() {
        app = AppHarness.openHubHome(standIns);
        openList();
        tap(id("createAutomation"));
        tap(id("createConditionBtn"));
        tap(id("conditionTypeTimeLayout"));
        ((NumberPicker) id("hour_picker")).setValue(6);
        ((NumberPicker) id("minute_picker")).setValue(45);
        tap(id("setBtn"));
        app.expect(5000, "the time condition", () -> id("createActionBtn") != null && id("condition_txt") != null);

        tap(id("createActionBtn"));
        tap(exact("Device"));
        tap(exact("Hall lamp"));
        tap(exact("On"));
        tap(id("next_btn"));
        app.expect(5000, "the device task", () -> id("addTaskBtn") != null && text("Hall lamp") != null);

        tap(id("addTaskBtn"));
        taskType(app.string(R.string.sms_str));
        ((TextView) id("numberEt")).setText("912 345 6789");
        app.idle(200);
        tap(id("nextBtn"));
        app.expect(5000, "the SMS task", () -> id("nameEt") != null && id("nameEt").getHeight() > 0);

        ((TextView) id("nameEt")).setText("  ");
        app.idle(200);
        tap(id("createBtn"));
        assertTrue("a blank name is refused", id("createError") != null);
        assertEquals(2, hub().binds().size());

        ((TextView) id("nameEt")).setText("Early lamp");
        app.idle(200);
        tap(id("createBtn"));
        app.expect(10000, "the new automation on the hub", () -> bind("Early lamp") != null);
        JsonObject created = bind("Early lamp");
        JsonObject condition = created.getAsJsonArray("conditions").get(0).getAsJsonObject();
        assertEquals(0, condition.get("condition_type").getAsInt());
        assertEquals("06:45", condition.get("time").getAsString());
        JsonArray actions = created.getAsJsonArray("actions");
        assertEquals(2, actions.size());
        assertEquals("00:12:4b:00:01:05", actions.get(0).getAsJsonObject().get("device_mac").getAsString());
        assertEquals(1, actions.get(0).getAsJsonObject().getAsJsonObject("device_state").get("state").getAsInt());
        assertEquals("+989123456789", actions.get(1).getAsJsonObject().get("phone_number").getAsString());
        app.expect(5000, "the new automation in the list", () -> scrollTo("automationsRv", "Early lamp") != null);
    }

    /** Picks a row of the task type list, scrolling it into view. */
    private void taskType(String name) {
        app.expect(5000, "task types", () -> id("rvSettings") != null);
        RecyclerView list = (RecyclerView) id("rvSettings");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.idle(300);
        tap(exact(name));
    }

    /** Scrolls the list down until a row shows this text. */
    private TextView scrollTo(String listId, String t) {
        RecyclerView list = (RecyclerView) id(listId);
        for (int i = 0; i < 30 && list != null && exact(t) == null; i++) {
            list.scrollBy(0, 200);
            app.idle(100);
        }
        return exact(t);
    }

    private TextView exact(String t) {
        return (TextView) top(v -> v instanceof TextView && ((TextView) v).getText().toString().equals(t));
    }

    /** The list card that holds this text. */
    private View card(String name) {
        View v = text(name);
        int id = app.activity.getResources().getIdentifier("adapter_automation_layout", "id", app.activity.getPackageName());
        while (v != null && v.getId() != id) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) throw new AssertionError("no card " + name);
        return v;
    }

    private View within(View parent, String name) {
        return parent.findViewById(app.activity.getResources().getIdentifier(name, "id", app.activity.getPackageName()));
    }

    // ---- the topmost view on the screen that matches (pager pages off screen are skipped) ----

    private View top(Predicate<View> p) {
        settle(app.root());
        View[] found = {null};
        walk(app.root(), p, found);
        return found[0];
    }

    private void settle(View v) {
        v.computeScroll();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) settle(((ViewGroup) v).getChildAt(i));
    }

    private void walk(View v, Predicate<View> p, View[] found) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (p.test(v) && onScreen(v)) found[0] = v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) walk(((ViewGroup) v).getChildAt(i), p, found);
    }

    private boolean onScreen(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View root = app.root();
        // pager pages beside the shown one lie left or right of the window; long screens run below it
        return v.getWidth() > 0 && v.getHeight() > 0 && at[0] < root.getWidth() && at[0] + v.getWidth() > 0;
    }

    private View id(String name) {
        int id = app.activity.getResources().getIdentifier(name, "id", app.activity.getPackageName());
        return top(v -> v.getId() == id);
    }

    private TextView text(String t) {
        return (TextView) top(v -> v instanceof TextView && ((TextView) v).getText().toString().contains(t));
    }

    private void tap(View v) {
        if (v == null) throw new AssertionError("nothing to tap\n" + app.tree());
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        app.idle(300);
    }
}
