/*
 * Robolectric tests for the home's reports screen: they drive a hub home started by StandIns
 * through the app, then compare what the reports list holds with the hub's own log. Each test
 * starts StandIns into the field `s`, opens the app on the hub home and makes entries happen by
 * sending requests through ConnectionManager, waiting until the hub has recorded them. Only then
 * does it open the reports tab and force a refresh. Assertions read ReportsAdapter.dataList, a
 * static list, and check its ids against `hub().logs()`, which is newest first. Filters are
 * applied by tapping through the filter page's type list, item list, next and save buttons.
 */
package com.privifen.clientapp.ui.home.mainpage.reports;

import static com.privifen.clientapp.AppHarness.find;
import static com.privifen.clientapp.AppHarness.hasId;
import static com.privifen.clientapp.AppHarness.shown;
import static com.privifen.clientapp.AppHarness.text;
import static com.privifen.clientapp.AppHarness.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privifen.clientapp.AppHarness;
import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.data.model.log.BasicLog;
import com.privifen.clientapp.data.model.type.DeviceType;
import com.privifen.clientapp.data.source.MessageParser;
import com.privifen.clientapp.data.source.message.ChangeBindEnable;
import com.privifen.clientapp.data.source.message.RunScenarioRequest;
import com.privifen.clientapp.data.source.message.changeStateNotification.ChangeStateNotificationMessageBody;
import com.privifen.clientapp.data.source.message.user.AcceptUserRequest;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.utility.JalaliCalendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Stream;

import standins.Home;
import standins.StandIns;

/** The home's reports, newest first and paged, in both formats, and their filters. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// a tall screen, so that the filter types are all laid out at once
@Config(qualifiers = "w360dp-h1600dp")
public class ReportsJobsTest {

    /**
     * Device ids sent in change-state requests; rows for HALL_LAMP show "Hall lamp" as their
     * object, as the first test asserts.
     */
    private static final String HALL_LAMP = "00:12:4b:00:01:05", KITCHEN_LIGHTS = "00:12:4b:00:01:18";
    /**
     * Child positions of the filter types in `filterRv`; getChildAt(type) finds a row only because
     * all six are laid out at once, which is why the helpers wait for exactly six children.
     */
    private static final int USERS = 0, DEVICES = 1, TIME = 2, AUTOMATIONS = 3, SCENARIOS = 4, ROOMS = 5;

    /**
     * Set by each test and stopped after it; still null when a test fails before StandIns.start
     * returns.
     */
    private StandIns s;

    @After
    public void stopStandIns() {
        if (s != null) s.stop();
    }

    /**
     * The hub home the harness's phone joined; its logs() is the expected list, newest first, so
     * subList(0, 30) is the first page the screen loads.
     */
    private Home hub() {
        return s.hubHome(AppHarness.HUB_PHONE);
    }

    @Test
    public void reportsShowWhatHappenedNewestFirstAndPageToOlderEntries() throws Exception {
        s = StandIns.start();
        AppHarness app = AppHarness.openHubHome(s);
        happen(app);
        int before = hub().logs().size();
        // Alternating on and off (on when i is even), so each request is a real change and the hub
        // logs all 30.
        for (int i = 0; i < 30; i++) switchDevice(HALL_LAMP, DeviceType.SINGLE_POLE_SWITCh, i % 2 == 0);
        app.expect(10000, "the stand-in's log", () -> hub().logs().size() == before + 30);

        View reports = openReports(app);
        List<JsonObject> log = hub().logs();
        // With happen()'s entries added, the log holds more than 30, so a page of exactly the 30
        // newest shows that loading is paged.
        app.expect(10000, "the newest page", () -> shownIds().equals(ids(log.subList(0, 30))));
        RecyclerView rows = (RecyclerView) find(reports, "rvLogs");
        // the entry in the user's language (Persian by default): its change ends both texts
        assertTrue(texts(rows.getChildAt(0), "event").get(0).endsWith(log.get(0).get("event").getAsString().replace("Changed ", "")));
        assertEquals("Hall lamp", texts(rows.getChildAt(0), "object").get(0));
        assertNotNull("the filter is offered", find(reports, "filter_report_layout"));

        // Scrolling past the end of the list makes the screen load the next, older page.
        rows.scrollBy(0, 100000);
        app.expect(10000, "the older entries", () -> shownIds().equals(ids(log)));
        // Each retry scrolls again until the last bound row's adapter position is log.size() - 1,
        // the oldest entry.
        app.expect(5000, "the oldest entry shown", () -> {
            rows.scrollBy(0, 100000);
            return rows.getChildAdapterPosition(rows.getChildAt(rows.getChildCount() - 1)) == log.size() - 1;
        });
    }

    @Test
    public void aHubBelowProtocol35GivesTheOldReportsPagedFromTheLastId() throws Exception {
        // The hub's data is rewritten to offer protocols 29 to 34, so the negotiated protocol is
        // the highest of them, 34.
        s = StandIns.start(oldHubStubs(), -1, StandIns.ALL);
        AppHarness app = AppHarness.openHubHome(s);
        assertEquals(34, (int) ConnectionManager.getInstance().getCurrentHome().getNegotiatedProtocolLiveData().getValue());
        int before = hub().logs().size();
        // 35 entries with no happen() call, so the log alone is longer than one page of 30.
        for (int i = 0; i < 35; i++) switchDevice(HALL_LAMP, DeviceType.SINGLE_POLE_SWITCh, i % 2 == 0);
        app.expect(10000, "the stand-in's log", () -> hub().logs().size() == before + 35);

        View reports = openReports(app);
        List<JsonObject> log = hub().logs();
        app.expect(10000, "the newest page", () -> shownIds().equals(ids(log.subList(0, 30))));
        RecyclerView rows = (RecyclerView) find(reports, "rvLogs");
        // the old entry carries both texts; the row shows the one of the user's language
        String change = log.get(0).get("event").getAsString().replace("Changed ", "");
        assertTrue(texts(rows.getChildAt(0), "event").get(0).endsWith(change));
        assertNull("no filter below protocol 35", find(reports, "filter_report_layout"));

        rows.scrollBy(0, 100000);
        app.expect(10000, "the older entries", () -> shownIds().equals(ids(log)));
    }

    @Test
    public void deviceAndUserFiltersAloneAndTogetherThenClearingRestoresTheList() throws Exception {
        s = StandIns.start();
        AppHarness app = AppHarness.openHubHome(s);
        happen(app);
        View reports = openReports(app);
        app.expect(10000, "the whole log", () -> shownIds().equals(ids(hub().logs())));

        filter(app, DEVICES, "Hall lamp");
        // the tester's switch and the scenario's
        app.expect(10000, "the hall lamp's entries", () -> shownObjects().equals(List.of("Hall lamp", "Hall lamp")));
        filter(app, USERS, "Tester");
        app.expect(10000, "the tester's hall lamp entry", () -> shownObjects().equals(List.of("Hall lamp")));
        // With a user filter set, the subject header shows that user through the by_user string.
        assertEquals(String.format(app.string(R.string.by_user), "Tester"), texts(reports, "subject").get(0));

        clearChips(app, reports);
        // The full log comes back only once every chip is closed.
        app.expect(10000, "the whole log again", () -> shownIds().equals(ids(hub().logs())));
    }

    @Test
    public void roomScenarioAndAutomationFiltersShowOnlyWhatMatches() throws Exception {
        s = StandIns.start();
        AppHarness app = AppHarness.openHubHome(s);
        happen(app);
        View reports = openReports(app);
        app.expect(10000, "the whole log", () -> shownIds().equals(ids(hub().logs())));

        // The kitchen only holds the kitchen lights, switched once in happen().
        filter(app, ROOMS, "Kitchen");
        app.expect(10000, "the kitchen's entries", () -> shownObjects().equals(List.of("Kitchen lights")));
        clearChips(app, reports);

        filter(app, SCENARIOS, "Welcome home");
        // Running the scenario logs the run, with the scenario as subject or object, and the
        // changes it made, so the expected list is every entry naming it in either place.
        List<JsonObject> byScenario = hub().logs().stream().filter(e -> name(e, "subject").equals("Welcome home") || name(e, "object").equals("Welcome home")).toList();
        app.expect(10000, "the scenario's run and its changes", () -> shownIds().equals(ids(byScenario)));
        clearChips(app, reports);

        filter(app, AUTOMATIONS, "Morning lamp");
        // happen() disabled automation 1; its entry names it as object.
        app.expect(10000, "the automation's entry", () -> shownObjects().equals(List.of("Morning lamp")));
    }

    @Test
    public void aDateFilterShowsOnlyThatDaysEntries() throws Exception {
        s = StandIns.start();
        AppHarness app = AppHarness.openHubHome(s);
        happen(app);
        View reports = openReports(app);
        app.expect(10000, "the whole log", () -> shownIds().equals(ids(hub().logs())));

        // the month calendar of the user's language: Jalali for Persian, the default
        Calendar now = Calendar.getInstance();
        int today = LanguageManager.getInstance().getCurrentLanguage() == LanguageManager.LANGUAGE.PERSIAN
                ? JalaliCalendar.Companion.toJalali(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH))[2]
                : now.get(Calendar.DAY_OF_MONTH);
        // Another day of the same month: yesterday, or the 2nd when today is the 1st (today 17
        // gives 16, today 1 gives 2). All entries were made today, so none match.
        filter(app, TIME, String.valueOf(today == 1 ? 2 : today - 1));
        // An empty result shows no_report_layout instead of rows.
        app.expect(10000, "nothing on another day", () -> shownIds().isEmpty() && find(reports, "no_report_layout") != null);
        clearChips(app, reports);
        filter(app, TIME, String.valueOf(today));
        // Tapping today alone gives a one-day range that holds every entry.
        app.expect(10000, "today's entries", () -> shownIds().equals(ids(hub().logs())));

        // today tapped first, then an earlier day (on the month before when today is the 1st):
        // the range runs from that day's 00:00:00 to today's 23:59:59
        clearChips(app, reports);
        tap(app, app.find("filter_report_layout"));
        View page = find(app.root(), "mainLayout");
        app.expect(5000, "the filter types", () -> find(page, "filterRv") != null && ((RecyclerView) find(page, "filterRv")).getChildCount() == 6);
        tap(app, ((RecyclerView) find(page, "filterRv")).getChildAt(TIME));
        tap(app, text(currentMonth(page), String.valueOf(today)));
        // On the 1st there is no earlier day this month, so the calendar moves back a month and
        // the 15th is picked.
        if (today == 1) tap(app, find(page, "left_month_btn"));
        tap(app, text(currentMonth(page), today == 1 ? "15" : String.valueOf(today - 1)));
        tap(app, find(page, "next_btn"));
        app.expect(5000, "the filter types", () -> find(page, "saveFilterBtn") != null);
        tap(app, find(page, "saveFilterBtn"));
        app.expect(10000, "today's entries in the range", () -> shownIds().equals(ids(hub().logs())));

        // the system re-creates the screens (a configuration change) while the filters show
        tap(app, app.find("filter_report_layout"));
        View filters = find(app.root(), "mainLayout");
        app.expect(5000, "the filter types", () -> find(filters, "filterRv") != null && ((RecyclerView) find(filters, "filterRv")).getChildCount() == 6);
        // Nothing is asserted afterwards: the test passes only if recreating the screens and
        // idling afterwards throw nothing.
        app.controller.recreate();
        app.idle(500);
    }

    // ---- what happens in the home, through the app's connection ----

    /** A device switched, a scenario run, an automation disabled and a user accepted, by this client. */
    private void happen(AppHarness app) {
        // Two switches of different types: the one-pole switch takes setState, the TPST kitchen
        // lights take setState1.
        switchDevice(HALL_LAMP, DeviceType.SINGLE_POLE_SWITCh, true);
        ChangeStateNotificationMessageBody kitchen = new ChangeStateNotificationMessageBody(KITCHEN_LIGHTS, DeviceType.TPST);
        kitchen.setState1(true);
        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, kitchen);
        RunScenarioRequest run = new RunScenarioRequest();
        // Scenario 2 and automation 1 are assumed to exist in the hub's data, as are the names the
        // filter tests look for.
        run.setId(2L);
        ConnectionManager.getInstance().sendRequest(MessageParser.RUN_SCENARIO, run);
        ChangeBindEnable enable = new ChangeBindEnable();
        enable.id = 1L;
        enable.enable = false;
        ConnectionManager.getInstance().sendRequest(MessageParser.ENABLE_BIND, enable);
        AcceptUserRequest accept = new AcceptUserRequest();
        accept.setUser_id("u-pending-3");
        ConnectionManager.getInstance().sendRequest(MessageParser.ACCEPT_USER, accept);
        // the stand-in takes one client's frames in order: the last one done means all are
        app.expect(10000, "the user accepted", () -> hub().pendingUsers().stream().noneMatch(p -> p.get("user_id").getAsString().equals("u-pending-3")));
    }

    /**
     * Sends one change request and returns at once; callers wait on the hub's log size.
     */
    private static void switchDevice(String mac, DeviceType type, boolean on) {
        ChangeStateNotificationMessageBody body = new ChangeStateNotificationMessageBody(mac, type);
        body.setState(on);
        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, body);
    }

    // ---- the reports screen ----

    /** The reports tab, refreshed by pulling it down. */
    private static View openReports(AppHarness app) throws Exception {
        app.click("reports");
        // The refresh must run after the tab shows, so that the rows reflect what happen()
        // produced.
        View reports = app.find("swipeRefreshLayout");
        // The pull gesture ends in the layout's refresh listener; its spinner animation does not
        // run here, so the listener is called as the gesture's end calls it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // mListener is private to SwipeRefreshLayout, so reflection is the only way to reach the
        // listener the gesture would call.
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(reports)).onRefresh();
        app.idle(500);
        // The parent holds the list, the filter button and the chips, which callers look up from
        // it.
        return (View) reports.getParent();
    }

    /** Filter button, the filter type's row, the item with this text, next, save. */
    private static void filter(AppHarness app, int type, String item) {
        tap(app, app.find("filter_report_layout"));
        View page = find(app.root(), "mainLayout");
        app.expect(5000, "the filter types", () -> find(page, "filterRv") != null && ((RecyclerView) find(page, "filterRv")).getChildCount() == 6);
        tap(app, ((RecyclerView) find(page, "filterRv")).getChildAt(type));
        // A date range is picked by tapping its first and last day; tapping the same day twice
        // gives a range of that one day.
        if (type == TIME) {
            RecyclerView month = currentMonth(page);
            tap(app, text(month, item));
            // The month grid is looked up again after the first tap instead of reusing `month`.
            tap(app, text(currentMonth(page), item));
        } else {
            // Every non-date filter type lists its choices in the same `users_rv` list.
            RecyclerView items = (RecyclerView) find(page, "users_rv");
            tapItem(app, items, item);
        }
        tap(app, find(page, "next_btn"));
        // Next leads to the summary holding the save button; saving applies the filter to the
        // list.
        app.expect(5000, "the filter types", () -> find(page, "saveFilterBtn") != null);
        tap(app, find(page, "saveFilterBtn"));
        app.idle(500);
    }

    /** The month grid of the calendar page on show. */
    private static RecyclerView currentMonth(View page) {
        View pager = find(page, "month_view_pager");
        // The pager keeps neighbouring months laid out, so several grids can be shown at once.
        for (View grid : shown(pager, v -> hasId(v, "month_grid_view"))) {
            View pageView = grid;
            while (pageView.getParent() != pager) pageView = (View) pageView.getParent();
            // The month on show is the page whose left edge matches the pager's horizontal scroll.
            if (pageView.getLeft() == pager.getScrollX()) return (RecyclerView) grid;
        }
        throw new AssertionError("no month on show");
    }

    /** Taps the close button of each filter chip. */
    private static void clearChips(AppHarness app, View reports) {
        // Looks up the first close button again after each tap and stops when none is left; this
        // relies on each tap removing its chip.
        for (View close = find(reports, "clear_this_filter_btn"); close != null; close = find(reports, "clear_this_filter_btn"))
            tap(app, close);
        app.idle(500);
    }

    /**
     * Reads the adapter's data, not the bound rows, so entries scrolled out of view are counted
     * too.
     */
    private static List<Long> shownIds() {
        List<Long> out = new ArrayList<>();
        for (BasicLog log : ReportsAdapter.dataList) out.add(log.getId());
        return out;
    }

    private static List<String> shownObjects() {
        List<String> out = new ArrayList<>();
        // Each entry is cast to LogV2 for its object name, so this only suits lists of LogV2
        // entries.
        for (BasicLog log : ReportsAdapter.dataList) out.add(((com.privifen.clientapp.data.model.log.LogV2) log).getLogObject().getName());
        return out;
    }

    private static List<Long> ids(List<JsonObject> log) {
        List<Long> out = new ArrayList<>();
        // The hub's "id" values, in log order, for comparison with the ids the list shows.
        for (JsonObject e : log) out.add(e.get("id").getAsLong());
        return out;
    }

    private static String name(JsonObject entry, String part) {
        // The name inside the entry's subject or object part.
        return entry.getAsJsonObject(part).get("name").getAsString();
    }

    /** A copy of stubs/ whose hub home speaks protocols 29 to 34 only. */
    private static Path oldHubStubs() throws Exception {
        // The copy lives in a fresh temporary directory, so the shared stubs are left untouched.
        Path from = StandIns.stubsDir(), to = Files.createTempDirectory("old-hub-stubs");
        Files.createDirectories(to.resolve("data"));
        Files.copy(from.resolve("hosts"), to.resolve("hosts"));
        Files.copy(from.resolve("standins.p12"), to.resolve("standins.p12"));
        // Closing the listing stream releases the directory handle.
        try (Stream<Path> files = Files.list(from.resolve("data"))) {
            for (Path f : (Iterable<Path>) files::iterator) Files.copy(f, to.resolve("data").resolve(f.getFileName()));
        }
        JsonObject homes = JsonParser.parseString(Files.readString(to.resolve("data/homes.json"))).getAsJsonObject();
        JsonArray protocols = new JsonArray();
        for (int p = 29; p <= 34; p++) protocols.add(p);
        // Only the first hub home is changed; the app joins that one in this test.
        homes.getAsJsonArray("hub_homes").get(0).getAsJsonObject().add("supported_protocols", protocols);
        Files.writeString(to.resolve("data/homes.json"), homes.toString());
        return to;
    }

    // ---- views ----

    private static void tapItem(AppHarness app, RecyclerView rv, String text) {
        // Each position is scrolled to and given 50 ms so its row is bound before its text is
        // searched.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            app.idle(50);
            TextView t = text(rv, text);
            if (t != null) {
                tap(app, t);
                return;
            }
        }
        // Reached only after every position was tried without a row showing the text.
        throw new AssertionError("no item " + text);
    }

    /** Taps the view, or the nearest enclosing view that takes taps. */
    private static void tap(AppHarness app, View v) {
        // The message carries the view tree, to show what was on screen.
        if (v == null) throw new AssertionError("nothing to tap\n" + app.tree());
        View target = v;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
        target.performClick();
        // Gives the click's results, such as new pages and lists, 400 ms to settle before the next
        // step.
        app.idle(400);
    }
}
