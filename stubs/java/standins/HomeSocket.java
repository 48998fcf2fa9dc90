/*
 * Runs a TLS WebSocket server that answers each JSON {ev, msg} frame from homes held in a shared
 * Store. Each connection carries a Session, created on open and marked solo when the path starts
 * with /ws/solo. A handshake binds the session to a home and negotiates a protocol, auth or
 * register then signs it in, and only after that are other events routed to per-event handlers.
 * Every handler runs under the Store's lock, including the delayed tasks on the single timer
 * thread, so state changes never interleave. Changes go out through broadcast, which reaches only
 * signed-in clients of the same home.
 */
package standins;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the home hub (wss://server.smarthome.example/ws/gateway/client) and the solo cloud
 * (…/ws/solo/client). The real hub commands devices and is not rebuilt: this plain WebSocket
 * server keeps the homes of stubs/data/homes.json in memory and answers every {ev, msg} frame of
 * ../shared/protocol.md from that state. Changes are applied to the state, echoed to every client
 * of the home and written to the home's log.
 */
public final class HomeSocket extends WebSocketServer {
    private final Store store;
    private final long autoAcceptMs;
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stand-in hub timer");
        t.setDaemon(true);
        return t;
    });
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception startError;
    private final SecureRandom random = new SecureRandom();

    /** What the stand-in knows of one client connection. */
    static final class Session {
        final boolean soloPath;
        Home home;
        String userId;
        String token;
        String nonce;
        boolean authed;
        int protocol;

        Session(boolean soloPath) {
            this.soloPath = soloPath;
        }
    }

    HomeSocket(Store store, InetSocketAddress address, SSLContext tls, long autoAcceptMs) {
        super(address);
        this.store = store;
        this.autoAcceptMs = autoAcceptMs;
        setWebSocketFactory(new DefaultSSLWebSocketServerFactory(tls));
        setReuseAddr(true);
        setConnectionLostTimeout(30);
    }

    void awaitStart() throws Exception {
        if (!started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("hub stand-in did not start");
        if (startError != null) throw startError;
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            startError = ex;
            started.countDown();
        } else {
            StandIns.log("hub: " + ex);
        }
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        conn.setAttachment(new Session(handshake.getResourceDescriptor().startsWith("/ws/solo")));
        StandIns.log("hub: client connected to " + handshake.getResourceDescriptor());
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        StandIns.log("hub: client left (" + code + ")");
    }

    @Override
    public void stop(int timeout) throws InterruptedException {
        timer.shutdownNow();
        super.stop(timeout);
    }

    // ---- frames ----

    static String frame(String ev, JsonObject msg) {
        return Json.GSON.toJson(Json.obj("ev", ev, "msg", msg));
    }

    private static void send(WebSocket conn, String ev, JsonObject msg) {
        if (conn.isOpen()) conn.send(frame(ev, msg));
    }

    /** Sends a frame to every signed-in client of the home. */
    void broadcast(Home home, String ev, JsonObject msg) {
        String text = frame(ev, msg);
        for (WebSocket c : getConnections()) {
            Session s = c.getAttachment();
            if (s != null && s.home == home && s.authed && c.isOpen()) c.send(text);
        }
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        Session s = conn.getAttachment();
        JsonObject frame;
        try {
            frame = Json.parse(text);
        } catch (RuntimeException e) {
            return;
        }
        String ev = Json.str(frame, "ev");
        JsonObject msg = Json.child(frame, "msg");
        if (ev == null) return;
        try {
            synchronized (store) {
                if (ev.equals("handshake") || ev.equals("solo_handshake")) handshake(conn, s, ev, msg);
                else if (s.home == null) return;
                else if (ev.equals("auth")) auth(conn, s, msg);
                else if (ev.equals("register")) register(conn, s, msg);
                else if (s.authed) event(conn, s, s.home, ev, msg);
            }
        } catch (RuntimeException e) {
            StandIns.log("hub: " + ev + " failed: " + e);
        }
    }

    // ---- handshake, auth, register ----

    private void handshake(WebSocket conn, Session s, String ev, JsonObject msg) {
        Home home = s.soloPath ? store.solo(first(msg, "home_id", "homeId")) : store.hub(first(msg, "phone_number", "phoneNumber"));
        if (home == null) {
            send(conn, ev, Json.obj("status", 404, "supported_protocols", new JsonArray()));
            return;
        }
        JsonArray ours = Json.arr(home.profile, "supported_protocols");
        JsonArray theirs = msg.has("protocols") ? Json.arr(msg, "protocols") : Json.arr(msg, "supported_protocols");
        Set<Integer> offered = new HashSet<>();
        for (JsonElement e : theirs) offered.add(e.getAsInt());
        int best = -1, min = Integer.MAX_VALUE, max = Integer.MIN_VALUE;
        for (JsonElement e : ours) {
            int p = e.getAsInt();
            min = Math.min(min, p);
            max = Math.max(max, p);
            if ((offered.isEmpty() || offered.contains(p)) && p > best) best = p;
        }
        int status = 200;
        if (best < 0) {
            int theirMax = offered.stream().max(Integer::compare).orElse(0);
            status = theirMax < min ? 460 : 461;
        }
        s.home = home;
        s.protocol = best;
        s.authed = false;
        send(conn, ev, Json.obj("status", status, "negotiated_protocol", Math.max(best, 0), "supported_protocols", ours));
    }

    /** The first of these keys that the message holds (the app's request classes name some keys either way). */
    private static String first(JsonObject msg, String... keys) {
        for (String k : keys) if (Json.str(msg, k) != null) return Json.str(msg, k);
        return null;
    }

    private void auth(WebSocket conn, Session s, JsonObject msg) {
        Home home = s.home;
        s.token = Json.str(msg, "token");
        if (home.solo) {
            String phone;
            synchronized (store) {
                phone = store.soloTokens.get(s.token);
            }
            JsonObject member = phone == null ? null : Store.member(home, phone);
            if (member == null) {
                send(conn, "auth", Json.obj("status", 403));
                return;
            }
            signedIn(conn, s, Json.str(member, "user_id"));
            return;
        }
        JsonObject user = Home.find(home.users, "client_token", s.token);
        if (user != null) signedIn(conn, s, Json.str(user, "user_id"));
        else if (Home.find(home.pending, "client_token", s.token) != null) send(conn, "auth", Json.obj("status", 401));
        else send(conn, "auth", Json.obj("status", 404));
    }

    private void signedIn(WebSocket conn, Session s, String userId) {
        s.userId = userId;
        s.authed = true;
        send(conn, "auth", Json.obj("status", 200, "uuid", userId));
    }

    /** An unknown client asks to join the hub home; it waits until an admin accepts it. */
    private void register(WebSocket conn, Session s, JsonObject msg) {
        Home home = s.home;
        if (home.solo) return;
        String token = Json.str(msg, "client_token") != null ? Json.str(msg, "client_token") : s.token;
        if (token == null) return;
        s.token = token;
        JsonObject p = Home.find(home.pending, "client_token", token);
        if (p == null && Home.find(home.users, "client_token", token) == null) {
            p = Json.obj("user_id", UUID.randomUUID().toString(), "client_token", token);
            home.pending.add(p);
        }
        if (p != null) {
            for (String k : new String[]{"name", "avatar", "language", "mobile_model", "mobile_brand", "os_version"})
                if (msg.has(k)) p.add(k, msg.get(k));
            home.log("Asked to join the home", "درخواست عضویت در خانه", Home.SUBJECT_HUB, home.name(), home.avatar(),
                    Home.OBJECT_USER, Json.str(p, "name"), null, Json.obj("user_id", Json.str(p, "user_id"), "icon", p.get("avatar")));
            broadcast(home, "user_list", home.userListJson());
            if (autoAcceptMs >= 0) {
                String userId = Json.str(p, "user_id");
                timer.schedule(() -> {
                    synchronized (store) {
                        accept(home, null, userId);
                    }
                }, autoAcceptMs, TimeUnit.MILLISECONDS);
            }
        }
        send(conn, "register", new JsonObject());
    }

    /** Moves a pending user to the users; its waiting clients are signed in. */
    boolean accept(Home home, String byUserId, String userId) {
        JsonObject p = Home.find(home.pending, "user_id", userId);
        if (p == null) return false;
        home.pending.remove(p);
        JsonObject u = p.deepCopy();
        for (String k : new String[]{"mobile_model", "mobile_brand", "os_version"}) u.remove(k);
        u.add("permissions", store.defaultPermissions.deepCopy());
        u.add("notification", Json.obj("bind", 1));
        home.users.add(u);
        if (byUserId != null)
            home.logByUser(byUserId, "Accepted a new user", "کاربر جدید را پذیرفت", Home.OBJECT_USER, Json.str(u, "name"), null, Json.obj("icon", u.get("avatar")));
        else
            home.log("Accepted a new user", "کاربر جدید پذیرفته شد", Home.SUBJECT_HUB, home.name(), home.avatar(),
                    Home.OBJECT_USER, Json.str(u, "name"), null, Json.obj("user_id", userId, "icon", u.get("avatar")));
        for (WebSocket c : getConnections()) {
            Session w = c.getAttachment();
            if (w != null && w.home == home && !w.authed && Json.str(u, "client_token").equals(w.token))
                signedIn(c, w, userId);
        }
        broadcast(home, "user_list", home.userListJson());
        return true;
    }

    // ---- events of a signed-in client ----

    private void event(WebSocket conn, Session s, Home home, String ev, JsonObject msg) {
        switch (ev) {
            case "gw_profile" -> send(conn, ev, home.gatewayProfileJson());
            case "solo_home_profile" -> send(conn, ev, home.soloProfileJson(s.userId));
            case "user_list" -> send(conn, ev, home.userListJson());
            case "device_list" -> send(conn, ev, home.deviceListJson());
            case "scenario_list" -> send(conn, ev, home.listJson("scenarios", home.scenarios));
            case "bind_list" -> send(conn, ev, home.listJson("binds", home.binds));
            case "room_list" -> send(conn, ev, home.roomListJson());
            case "connected_ssid" -> connectedSsid(conn, home, msg);
            case "log_list", "log_list_from_id" -> logList(conn, s, home, msg);
            case "push_token" -> pushToken(conn, s, home, msg);
            case "change_state" -> changeState(s, home, msg);
            case "change_device_name" -> rename(s, home, msg);
            case "remove_device" -> removeDevice(s, home, Json.str(msg, "mac"));
            case "indicate_device" -> indicate(s, home, msg);
            case "get_power" -> getPower(conn, home, msg);
            case "change_profile" -> changeProfile(conn, s, home, msg);
            case "change_solo_home_profile" -> changeSoloHome(s, home, msg);
            case "change_user" -> changeUser(s, home, msg);
            case "accept_user" -> accept(home, s.userId, Json.str(msg, "user_id"));
            case "reject_user" -> rejectUser(s, home, Json.str(msg, "user_id"));
            case "remove_user" -> removeUser(s, home, Json.str(msg, "user_id"));
            case "add_user" -> addUser(s, home, msg);
            case "new_scenario", "edit_scenario" -> saveScenario(s, home, ev, msg);
            case "remove_scenario" -> removeScenario(s, home, Json.num(msg, "id"));
            case "run_scenario" -> runScenario(s, home, Json.num(msg, "id"));
            case "new_bind", "edit_bind" -> saveBind(s, home, ev, msg);
            case "enable_bind" -> enableBind(s, home, msg);
            case "remove_bind" -> removeBind(s, home, Json.num(msg, "id"));
            case "new_room" -> newRoom(s, home, msg);
            case "change_room" -> changeRoom(home, msg);
            case "change_room_order" -> roomOrder(home, msg);
            case "remove_room" -> removeRoom(home, msg);
            case "add_device" -> addDevice(conn, s, home, msg);
            case "solo_add_device" -> soloAddDevice(conn, s, home, msg);
            case "add_virtual_remote" -> virtualRemote(conn, s, home, msg);
            case "audio_files" -> audioFiles(conn, home, msg);
            case "set_track_list" -> setTrackList(s, home, msg);
            case "start_ota" -> startOta(s, home, msg);
            case "start_hub_ota" -> startHubOta(s, home, msg);
            default -> StandIns.log("hub: no answer for " + ev);
        }
    }

    private void connectedSsid(WebSocket conn, Home home, JsonObject msg) {
        JsonObject wifi = Json.child(home.profile, "wifi");
        boolean remembered = Json.bool(wifi, "remembered_password");
        send(conn, "connected_ssid", Json.obj("name", Json.str(wifi, "name"), "remembered_password", remembered,
                "password", remembered && Json.bool(msg, "show_password") ? Json.str(wifi, "password") : null,
                "connected", Json.str(wifi, "name") != null));
    }

    private void logList(WebSocket conn, Session s, Home home, JsonObject msg) {
        Long before = msg.has("before_id") ? Json.num(msg, "before_id") : Json.num(msg, "id");
        String language = Json.str(msg, "language") == null ? "en" : Json.str(msg, "language");
        JsonArray logs = new JsonArray();
        // the format the app reads at the negotiated protocol: hub below 35 old, solo below 2 V1
        boolean old = !home.solo && s.protocol < 35, v1 = home.solo && s.protocol < 2;
        for (JsonObject e : home.logPage(before, msg.has("filter") ? Json.child(msg, "filter") : null, 30))
            logs.add(old ? home.oldLogJson(e) : v1 ? home.logV1Json(e, language) : home.logJson(e, language));
        send(conn, "log_list", Json.obj("logs", logs, "language", language));
    }

    private void pushToken(WebSocket conn, Session s, Home home, JsonObject msg) {
        JsonObject u = home.user(s.userId);
        if (u != null && Json.str(msg, "token") != null) u.addProperty("push_token", Json.str(msg, "token"));
        send(conn, "push_token", Json.obj("phone_number", home.id));
    }

    // ---- devices ----

    private static String describe(JsonObject applied) {
        List<String> parts = new ArrayList<>();
        for (String k : applied.keySet()) {
            JsonElement v = applied.get(k);
            String value = v.isJsonPrimitive() && v.getAsJsonPrimitive().isBoolean() ? (v.getAsBoolean() ? "on" : "off") : v.toString();
            parts.add(k + " " + value);
        }
        return String.join(", ", parts);
    }

    private void changeState(Session s, Home home, JsonObject msg) {
        JsonObject device = Home.find(home.devices, "mac", Json.str(msg, "mac"));
        if (device == null) return;
        JsonObject applied = home.apply(device, Json.num(device, "type") == 10 && msg.has("function") ? splitCommand(device, msg) : msg);
        if (applied.size() == 0) return;
        echoState(home, device, applied);
        stopCurtainLater(home, device, applied);
        home.logByUser(s.userId, "Changed " + describe(applied), "تغییر وضعیت: " + describe(applied),
                Home.OBJECT_DEVICE, Json.str(device, "name"), device, null);
    }

    /**
     * A split A/C remote's button (function 0 power, 1 and 2 temperature up and down, 3 horizontal
     * and 4 vertical swing, 5 mode, 6 fan): the hub sends the IR code and keeps the state it sets.
     */
    private static JsonObject splitCommand(JsonObject split, JsonObject msg) {
        int setPoint = Json.num(split, "set_point") == null ? 24 : Json.num(split, "set_point").intValue();
        return switch (Json.num(msg, "function").intValue()) {
            case 0 -> Json.obj("is_on", !Json.bool(split, "is_on"));
            case 1 -> Json.obj("set_point", Math.min(30, setPoint + 1));
            case 2 -> Json.obj("set_point", Math.max(16, setPoint - 1));
            case 3 -> Json.obj("h_swing", Json.num(split, "h_swing") != null && Json.num(split, "h_swing") != 0 ? 0 : 1);
            case 4 -> Json.obj("v_swing", Json.num(split, "v_swing") != null && Json.num(split, "v_swing") != 0 ? 0 : 1);
            case 5 -> Json.obj("mode", Json.num(split, "mode") == null ? 0 : (Json.num(split, "mode") + 1) % 5);
            case 6 -> Json.obj("fan", Json.num(split, "fan") == null ? 0 : (Json.num(split, "fan") + 1) % 4);
            default -> new JsonObject();
        };
    }

    /** A device of the home reports a change of its own (a sensor trips, it goes offline); every client is told. */
    void report(Home home, String mac, JsonObject change) {
        JsonObject device = Home.find(home.devices, "mac", mac);
        if (device == null) return;
        JsonObject applied = home.apply(device, change);
        if (applied.size() == 0) return;
        echoState(home, device, applied);
        home.log("Reported " + describe(applied), "گزارش وضعیت: " + describe(applied), Home.SUBJECT_HUB, home.name(), home.avatar(),
                Home.OBJECT_DEVICE, Json.str(device, "name"), device, null);
    }

    /**
     * A curtain motor told to open (1) or close (2) runs for the channel's travel time in seconds,
     * then stops by itself and reports idle (0), unless another command came in between.
     */
    private void stopCurtainLater(Home home, JsonObject device, JsonObject applied) {
        for (String[] k : new String[][]{{"channel1", "channel1_time"}, {"channel2", "channel2_time"}, {"curtain", "curtain_time"}}) {
            Long command = Json.num(applied, k[0]);
            if (command == null || command == 0 || Json.num(device, k[1]) == null) continue;
            timer.schedule(() -> {
                synchronized (store) {
                    if (command.equals(Json.num(device, k[0])) && home.devices.contains(device))
                        echoState(home, device, home.apply(device, Json.obj(k[0], 0)));
                }
            }, Json.num(device, k[1]), TimeUnit.SECONDS);
        }
    }

    /** The change_state frame the app applies to its copy of the device. */
    private void echoState(Home home, JsonObject device, JsonObject applied) {
        JsonObject body = applied.deepCopy();
        body.addProperty("mac", Json.str(device, "mac"));
        body.add("type", device.get("type"));
        if (device.has("sub_type")) body.add("sub_type", device.get("sub_type"));
        broadcast(home, "change_state", body);
        if (Json.num(device, "type") == 4 && applied.has("state"))
            broadcast(home, "change_power", Json.obj("mac", Json.str(device, "mac"), "power", Math.round(device.get("power").getAsDouble())));
    }

    private void rename(Session s, Home home, JsonObject msg) {
        JsonObject device = Home.find(home.devices, "mac", Json.str(msg, "mac"));
        if (device == null) return;
        String old = Json.str(device, "name");
        JsonObject applied = home.apply(device, msg);
        echoState(home, device, applied);
        home.logByUser(s.userId, "Renamed " + old + " to " + Json.str(device, "name"), "تغییر نام " + old,
                Home.OBJECT_DEVICE, Json.str(device, "name"), device, null);
    }

    private void removeDevice(Session s, Home home, String mac) {
        JsonObject device = Home.find(home.devices, "mac", mac);
        if (device == null) return;
        home.devices.removeIf(d -> d == device || mac.equals(Json.str(d, "parent_mac")));
        home.logByUser(s.userId, "Removed the device", "دستگاه را حذف کرد", Home.OBJECT_DEVICE, Json.str(device, "name"), device, null);
        broadcast(home, "device_list", home.deviceListJson());
        broadcast(home, "room_list", home.roomListJson());
    }

    /** A device of the home blinks (by mac), or a device found by a search that is not yet joined (by device_id). */
    private void indicate(Session s, Home home, JsonObject msg) {
        JsonObject device = Home.find(home.devices, "mac", Json.str(msg, "mac"));
        if (device != null)
            home.logByUser(s.userId, "Identified the device", "شناسایی دستگاه", Home.OBJECT_DEVICE, Json.str(device, "name"), device, null);
        else if (joinableById(home, Json.str(msg, "device_id")) != null)
            StandIns.log("hub: found device " + Json.str(msg, "device_id") + " is blinking");
    }

    private void getPower(WebSocket conn, Home home, JsonObject msg) {
        JsonObject plug = Home.find(home.devices, "mac", Json.str(msg, "mac"));
        JsonArray data = new JsonArray();
        try {
            long from = LocalDateTime.parse(Json.str(msg, "from"), Home.DATE).atZone(ZoneId.systemDefault()).toEpochSecond();
            long to = LocalDateTime.parse(Json.str(msg, "to"), Home.DATE).atZone(ZoneId.systemDefault()).toEpochSecond();
            long step = Json.num(msg, "step") == null ? 60 : Json.num(msg, "step");
            if (plug != null) data = home.power(plug, from, to, step * 60);
        } catch (RuntimeException e) {
            StandIns.log("hub: get_power with bad dates " + msg);
        }
        send(conn, "get_power", Json.obj("id", msg.get("id"), "mac", Json.str(msg, "mac"), "data", data));
    }

    // ---- users and homes ----

    private void changeProfile(WebSocket conn, Session s, Home home, JsonObject msg) {
        JsonObject u = home.user(s.userId);
        if (u == null) return;
        for (String k : new String[]{"name", "avatar", "language"}) if (msg.has(k)) u.add(k, msg.get(k));
        JsonObject body = Home.publicUser(u);
        send(conn, "change_profile", body);
        broadcast(home, "change_user", body);
    }

    private void changeSoloHome(Session s, Home home, JsonObject msg) {
        for (String k : new String[]{"name", "avatar"}) if (msg.has(k)) home.profile.add(k, msg.get(k));
        home.logByUser(s.userId, "Changed the home profile", "مشخصات خانه را تغییر داد", Home.OBJECT_GATEWAY, home.name(), null, Json.obj("icon", home.profile.get("avatar")));
        for (WebSocket c : getConnections()) {
            Session w = c.getAttachment();
            if (w != null && w.home == home && w.authed) send(c, "solo_home_profile", home.soloProfileJson(w.userId));
        }
    }

    private void changeUser(Session s, Home home, JsonObject msg) {
        JsonObject u = home.user(Json.str(msg, "user_id"));
        if (u == null) return;
        for (String k : new String[]{"name", "avatar", "language", "permissions", "notification"})
            if (msg.has(k) && !msg.get(k).isJsonNull()) u.add(k, msg.get(k).deepCopy());
        home.logByUser(s.userId, "Changed a user's settings", "تنظیمات کاربر را تغییر داد", Home.OBJECT_USER, Json.str(u, "name"), null, Json.obj("icon", u.get("avatar")));
        broadcast(home, "change_user", Home.publicUser(u));
    }

    private void rejectUser(Session s, Home home, String userId) {
        JsonObject p = Home.find(home.pending, "user_id", userId);
        if (p == null) return;
        home.pending.remove(p);
        home.logByUser(s.userId, "Rejected a user", "درخواست کاربر را رد کرد", Home.OBJECT_USER, Json.str(p, "name"), null, Json.obj("icon", p.get("avatar")));
        for (WebSocket c : getConnections()) {
            Session w = c.getAttachment();
            if (w != null && w.home == home && !w.authed && Json.str(p, "client_token").equals(w.token))
                send(c, "auth", Json.obj("status", 403));
        }
        broadcast(home, "user_list", home.userListJson());
    }

    void removeUser(Session s, Home home, String userId) {
        JsonObject u = home.user(userId);
        if (u == null) return;
        home.users.remove(u);
        home.logByUser(s.userId, "Removed a user", "کاربر را حذف کرد", Home.OBJECT_USER, Json.str(u, "name"), null, Json.obj("icon", u.get("avatar")));
        broadcast(home, "user_list", home.userListJson());
        for (WebSocket c : getConnections()) {
            Session w = c.getAttachment();
            if (w != null && w.home == home && userId.equals(w.userId)) c.close(1000, "user removed");
        }
    }

    /** Solo: an admin invites a phone number; it becomes a member with an empty profile. */
    private void addUser(Session s, Home home, JsonObject msg) {
        String phone = Json.str(msg, "phone_number") != null ? Json.str(msg, "phone_number") : Json.str(msg, "phoneNumber");
        if (!home.solo || phone == null || Store.member(home, phone) != null) return;
        invite(home, phone);
        home.logByUser(s.userId, "Invited " + phone, "دعوت " + phone, Home.OBJECT_USER, phone, null, Json.obj("icon", 0));
        broadcast(home, "user_list", home.userListJson());
    }

    /** Makes the phone number a member of the solo home with an empty profile, to be set up in the app. */
    void invite(Home home, String phone) {
        home.users.add(Json.obj("user_id", UUID.randomUUID().toString(), "phone_number", phone, "name", "", "avatar", 0,
                "language", Json.str(home.profile, "language"), "is_admin", false,
                "permissions", store.defaultPermissions.deepCopy(), "notification", Json.obj("bind", 1)));
    }

    // ---- scenarios and automations ----

    private long nextId(List<JsonObject> items) {
        long max = 0;
        for (JsonObject o : items) if (Json.num(o, "id") != null) max = Math.max(max, Json.num(o, "id"));
        return max + 1;
    }

    private void saveScenario(Session s, Home home, String ev, JsonObject msg) {
        JsonObject scenario = msg.deepCopy();
        if (!scenario.has("device_actions")) scenario.add("device_actions", new JsonArray());
        if (!scenario.has("bind_states")) scenario.add("bind_states", new JsonArray());
        if (!scenario.has("pic_id")) scenario.addProperty("pic_id", 1);
        if (ev.equals("new_scenario")) {
            scenario.addProperty("id", nextId(home.scenarios));
            home.scenarios.add(scenario);
            broadcast(home, "scenario_list", home.listJson("scenarios", home.scenarios));
        } else {
            JsonObject old = Home.find(home.scenarios, "id", Json.str(msg, "id"));
            if (old == null) return;
            home.scenarios.set(home.scenarios.indexOf(old), scenario);
            broadcast(home, "edit_scenario", scenario);
        }
        home.logByUser(s.userId, ev.equals("new_scenario") ? "Created the scenario" : "Edited the scenario",
                ev.equals("new_scenario") ? "سناریو را ساخت" : "سناریو را ویرایش کرد", Home.OBJECT_SCENARIO,
                Json.str(scenario, "name"), null, Json.obj("scenario_id", scenario.get("id"), "icon", scenario.get("pic_id")));
    }

    private void removeScenario(Session s, Home home, Long id) {
        JsonObject scenario = Home.find(home.scenarios, "id", id == null ? null : id.toString());
        if (scenario == null) return;
        home.scenarios.remove(scenario);
        home.logByUser(s.userId, "Removed the scenario", "سناریو را حذف کرد", Home.OBJECT_SCENARIO,
                Json.str(scenario, "name"), null, Json.obj("scenario_id", id, "icon", scenario.get("pic_id")));
        broadcast(home, "scenario_list", home.listJson("scenarios", home.scenarios));
    }

    /** Applies each device action of the scenario and its automation states; each change is echoed. */
    private void runScenario(Session s, Home home, Long id) {
        JsonObject scenario = Home.find(home.scenarios, "id", id == null ? null : id.toString());
        if (scenario == null) return;
        String name = Json.str(scenario, "name");
        Integer pic = Json.num(scenario, "pic_id") == null ? null : Json.num(scenario, "pic_id").intValue();
        home.logByUser(s.userId, "Ran the scenario", "سناریو را اجرا کرد", Home.OBJECT_SCENARIO, name, null, Json.obj("scenario_id", id, "icon", pic));
        for (JsonElement e : Json.arr(scenario, "device_actions")) {
            JsonObject action = e.getAsJsonObject();
            JsonObject device = Home.find(home.devices, "mac", Json.str(action, "mac"));
            if (device == null) continue;
            JsonObject applied = home.apply(device, action);
            if (applied.size() == 0) continue;
            echoState(home, device, applied);
            home.log("Changed " + describe(applied), "تغییر وضعیت: " + describe(applied), Home.SUBJECT_SCENARIO, name, pic,
                    Home.OBJECT_DEVICE, Json.str(device, "name"), device, Json.obj("scenario_id", id));
        }
        for (JsonElement e : Json.arr(scenario, "bind_states")) {
            JsonObject state = e.getAsJsonObject();
            JsonObject bind = Home.find(home.binds, "id", Json.str(state, "id") != null ? Json.str(state, "id") : Json.str(state, "bind_id"));
            if (bind == null || !state.has("enable")) continue;
            bind.add("enable", state.get("enable"));
            broadcast(home, "enable_bind", Json.obj("id", bind.get("id"), "enable", bind.get("enable")));
        }
    }

    private void saveBind(Session s, Home home, String ev, JsonObject msg) {
        JsonObject bind = msg.deepCopy();
        if (ev.equals("new_bind")) {
            bind.addProperty("id", nextId(home.binds));
            bind.addProperty("enable", true);
            home.binds.add(bind);
            broadcast(home, "bind_list", home.listJson("binds", home.binds));
        } else {
            JsonObject old = Home.find(home.binds, "id", Json.str(msg, "id"));
            if (old == null) return;
            if (!bind.has("enable")) bind.add("enable", old.get("enable"));
            home.binds.set(home.binds.indexOf(old), bind);
            broadcast(home, "edit_bind", bind);
        }
        home.logByUser(s.userId, ev.equals("new_bind") ? "Created the automation" : "Edited the automation",
                ev.equals("new_bind") ? "اتوماسیون را ساخت" : "اتوماسیون را ویرایش کرد", Home.OBJECT_BIND,
                Json.str(bind, "name"), null, Json.obj("bind_id", bind.get("id")));
    }

    private void enableBind(Session s, Home home, JsonObject msg) {
        JsonObject bind = Home.find(home.binds, "id", Json.str(msg, "id"));
        if (bind == null) return;
        bind.addProperty("enable", Json.bool(msg, "enable"));
        home.logByUser(s.userId, Json.bool(msg, "enable") ? "Enabled the automation" : "Disabled the automation",
                Json.bool(msg, "enable") ? "اتوماسیون را فعال کرد" : "اتوماسیون را غیرفعال کرد", Home.OBJECT_BIND,
                Json.str(bind, "name"), null, Json.obj("bind_id", bind.get("id")));
        broadcast(home, "enable_bind", Json.obj("id", bind.get("id"), "enable", bind.get("enable")));
    }

    private void removeBind(Session s, Home home, Long id) {
        JsonObject bind = Home.find(home.binds, "id", id == null ? null : id.toString());
        if (bind == null) return;
        home.binds.remove(bind);
        home.logByUser(s.userId, "Removed the automation", "اتوماسیون را حذف کرد", Home.OBJECT_BIND,
                Json.str(bind, "name"), null, Json.obj("bind_id", id));
        broadcast(home, "remove_bind", Json.obj("id", id, "name", bind.get("name"), "enable", bind.get("enable")));
    }

    // ---- rooms ----

    private void moveDevices(Home home, JsonObject room, JsonArray macs) {
        Set<String> wanted = Json.values(macs);
        for (JsonObject d : home.devices) {
            boolean inRoom = Json.str(room, "room_id").equals(Json.str(d, "room_id"));
            if (wanted.contains(Json.str(d, "mac"))) d.add("room_id", room.get("room_id"));
            else if (inRoom) d.remove("room_id");
        }
    }

    private void newRoom(Session s, Home home, JsonObject msg) {
        long id = 0;
        for (JsonObject r : home.rooms) id = Math.max(id, Json.num(r, "room_id"));
        JsonObject room = Json.obj("room_id", id + 1, "name", Json.str(msg, "name"), "color", msg.get("color"), "avatar", msg.get("avatar"));
        home.rooms.add(room);
        moveDevices(home, room, Json.arr(msg, "device_macs"));
        home.logByUser(s.userId, "Created the room " + Json.str(room, "name"), "اتاق " + Json.str(room, "name") + " را ساخت",
                Home.OBJECT_GATEWAY, home.name(), null, Json.obj("room_id", id + 1, "icon", home.profile.get("avatar")));
        broadcast(home, "new_room", home.roomJson(room));
        // the devices moved here leave their old rooms, which the app learns from the room list
        broadcast(home, "room_list", home.roomListJson());
        broadcast(home, "device_list", home.deviceListJson());
    }

    private void changeRoom(Home home, JsonObject msg) {
        JsonObject room = Home.find(home.rooms, "room_id", Json.str(msg, "room_id"));
        if (room == null) return;
        for (String k : new String[]{"name", "color", "avatar"}) if (msg.has(k) && !msg.get(k).isJsonNull()) room.add(k, msg.get(k));
        // change_room writes the colour and avatar enums by their SerializedName: the code as text ("3")
        for (String k : new String[]{"color", "avatar"}) if (room.has(k)) room.add(k, Json.el(room.get(k).getAsInt()));
        if (msg.has("device_macs") && !msg.get("device_macs").isJsonNull()) moveDevices(home, room, Json.arr(msg, "device_macs"));
        broadcast(home, "change_room", home.roomJson(room));
    }

    private void roomOrder(Home home, JsonObject msg) {
        List<JsonObject> ordered = new ArrayList<>();
        for (String id : Json.values(msg.get("room_ids"))) {
            JsonObject r = Home.find(home.rooms, "room_id", id);
            if (r != null) ordered.add(r);
        }
        for (JsonObject r : home.rooms) if (!ordered.contains(r)) ordered.add(r);
        home.rooms.clear();
        home.rooms.addAll(ordered);
        JsonArray ids = new JsonArray();
        for (JsonObject r : ordered) ids.add(r.get("room_id"));
        broadcast(home, "change_room_order", Json.obj("room_ids", ids));
    }

    private void removeRoom(Home home, JsonObject msg) {
        JsonObject room = Home.find(home.rooms, "room_id", Json.str(msg, "room_id"));
        if (room == null) return;
        moveDevices(home, room, new JsonArray());
        home.rooms.remove(room);
        broadcast(home, "remove_room", Json.obj("room_id", room.get("room_id")));
    }

    // ---- adding devices ----

    /** Hub: searches the devices of joinable_devices that are not yet in the home, then joins one. */
    private void addDevice(WebSocket conn, Session s, Home home, JsonObject msg) {
        String sub = Json.str(msg, "sub_event");
        if ("join_device".equals(sub)) {
            JsonObject found = joinableById(home, Json.str(msg, "device_id"));
            if (found == null) {
                send(conn, "add_device", Json.obj("sub_event", "error", "error", 2, "device_id", Json.str(msg, "device_id")));
                return;
            }
            timer.schedule(() -> {
                synchronized (store) {
                    if (joinableById(home, Json.str(msg, "device_id")) == null) return;
                    JsonObject device = Json.child(found, "device").deepCopy();
                    device.addProperty("name", Json.str(found, "name"));
                    device.addProperty("active", true);
                    if (Json.num(msg, "room_id") != null) device.add("room_id", msg.get("room_id"));
                    JsonObject config = Json.child(msg, "config");
                    if (config.has("num_channels")) device.add("num_channels", config.get("num_channels"));
                    home.refreshOta(device);
                    home.devices.add(device);
                    home.logByUser(s.userId, "Added the device", "دستگاه را اضافه کرد", Home.OBJECT_DEVICE, Json.str(device, "name"), device, null);
                    send(conn, "add_device", Json.obj("sub_event", "device_joined_notification", "mac", Json.str(device, "mac"),
                            "device_id", Json.str(found, "device_id"), "device_type", device.get("type")));
                    broadcast(home, "device_list", home.deviceListJson());
                    broadcast(home, "room_list", home.roomListJson());
                }
            }, 800, TimeUnit.MILLISECONDS);
            return;
        }
        Integer error = searchError(home, s, msg);
        if (error != null) {
            send(conn, "add_device", Json.obj("sub_event", "error", "error", error));
            return;
        }
        Set<String> types = Json.values(msg.get("device_types"));
        long duration = Json.num(home.profile, "search_duration") == null ? 6 : Json.num(home.profile, "search_duration");
        send(conn, "add_device", Json.obj("sub_event", "search_has_started", "search_duration", duration));
        timer.schedule(() -> {
            synchronized (store) {
                for (JsonObject j : home.joinable) {
                    if (joinableById(home, Json.str(j, "device_id")) == null) continue;
                    if (!types.isEmpty() && !types.contains(Json.str(j, "device_type")) && !types.contains(Json.str(j, "search_name"))) continue;
                    JsonObject note = j.deepCopy();
                    note.remove("device");
                    note.remove("search_name");
                    note.addProperty("sub_event", "device_found_notification");
                    send(conn, "add_device", note);
                }
            }
        }, 1, TimeUnit.SECONDS);
        timer.schedule(() -> send(conn, "add_device", Json.obj("sub_event", "search_has_ended")), duration, TimeUnit.SECONDS);
    }

    /**
     * Why the hub cannot search, as AddDeviceErrorType codes: 3 the user may not change settings;
     * for the Wi-Fi the app hands on: 8 not the hub's network, 9 no password and none remembered,
     * 1 the devices could not join it with that password. Null when it can.
     */
    private static Integer searchError(Home home, Session s, JsonObject msg) {
        JsonObject user = home.user(s.userId);
        if (user != null && !Json.bool(Json.child(user, "permissions"), "setting")) return 3;
        String ssid = Json.str(msg, "ssid"), password = Json.str(msg, "password");
        if (ssid == null) return null;
        JsonObject wifi = Json.child(home.profile, "wifi");
        if (!ssid.equals(Json.str(wifi, "name"))) return 8;
        if (password == null || password.isEmpty()) return Json.bool(wifi, "remembered_password") ? null : 9;
        return password.equals(Json.str(wifi, "password")) ? null : 1;
    }

    /** A joinable device, while no device with its mac is in the home. */
    private static JsonObject joinableById(Home home, String deviceId) {
        JsonObject j = Home.find(home.joinable, "device_id", deviceId);
        if (j == null || Home.find(home.devices, "mac", Json.str(Json.child(j, "device"), "mac")) != null) return null;
        return j;
    }

    static String hmac(String secret, String nonce) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(), "HmacSHA256"));
            StringBuilder sb = new StringBuilder();
            for (byte b : mac.doFinal(String.valueOf(nonce).getBytes())) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Solo: a nonce for the Wi-Fi device search, then the join: the device's token must be the
     * HMAC of that nonce with the device's secret (both from stubs/data/wifi-devices.json).
     */
    private void soloAddDevice(WebSocket conn, Session s, Home home, JsonObject msg) {
        String sub = Json.str(msg, "sub_event");
        if ("get_nounce".equals(sub)) {
            s.nonce = Long.toHexString(random.nextLong());
            send(conn, "solo_add_device", Json.obj("sub_event", "get_nounce", "nounce", s.nonce));
            return;
        }
        if (!"join_device".equals(sub)) return;
        String serial = Json.str(msg, "device_serial_id");
        JsonObject wifi = store.unpairedWifiDevice(serial);
        if (wifi == null || s.nonce == null || !hmac(Json.str(wifi, "secret"), s.nonce).equals(Json.str(msg, "device_token"))) {
            send(conn, "solo_add_device", Json.obj("sub_event", "error", "error", 2, "device_serial_id", serial));
            return;
        }
        String authToken = UUID.randomUUID().toString();
        synchronized (store) {
            store.pairings.put(authToken, Json.obj("home_id", home.id, "serial_id", serial, "user_id", s.userId));
        }
        send(conn, "solo_add_device", Json.obj("sub_event", "join_device", "mac", Json.str(Json.child(wifi, "device"), "mac"),
                "device_serial_id", serial, "auth_token", authToken, "timeout", "60"));
    }

    /** Called by the Wi-Fi device stand-in when a device has joined the solo cloud with its auth token. */
    boolean soloDeviceJoined(String authToken, String homeId, String serial) {
        JsonObject pairing = null;
        synchronized (store) {
            if (authToken != null) pairing = store.pairings.remove(authToken);
            if (pairing == null)
                for (var e : store.pairings.entrySet())
                    if (e.getValue().get("home_id").getAsString().equals(homeId) && e.getValue().get("serial_id").getAsString().equals(serial)) {
                        pairing = store.pairings.remove(e.getKey());
                        break;
                    }
        }
        if (pairing == null) return false;
        Home home = store.solo(Json.str(pairing, "home_id"));
        JsonObject wifi = store.unpairedWifiDevice(Json.str(pairing, "serial_id"));
        if (home == null || wifi == null) return false;
        String userId = Json.str(pairing, "user_id");
        // the device answers the app first, then reboots onto the home's Wi-Fi and reaches the cloud a moment later
        timer.schedule(() -> {
            synchronized (store) {
                JsonObject device = Json.child(wifi, "device").deepCopy();
                device.addProperty("active", true);
                home.refreshOta(device);
                home.devices.add(device);
                home.logByUser(userId, "Added the device", "دستگاه را اضافه کرد", Home.OBJECT_DEVICE,
                        Json.str(device, "name"), device, null);
                broadcast(home, "device_list", home.deviceListJson());
            }
        }, 1, TimeUnit.SECONDS);
        return true;
    }

    /** IR hubs learn virtual remotes from the remote library of the home's data. */
    private void virtualRemote(WebSocket conn, Session s, Home home, JsonObject msg) {
        String sub = Json.str(msg, "sub_event");
        String hubMac = Json.str(msg, "device_mac");
        JsonObject hub = Home.find(home.devices, "mac", hubMac);
        JsonObject reply = Json.obj("sub_event", sub, "device_mac", hubMac);
        if (hub == null || !Json.bool(hub, "active")) {
            send(conn, "add_virtual_remote", Json.obj("sub_event", "error", "device_mac", hubMac, "error", 1));
            return;
        }
        String type = Json.str(msg, "sub_device_type");
        JsonObject brand = null;
        for (JsonElement b : Json.arr(Json.child(home.irLibrary, "brands"), type == null ? "" : type))
            if (b.getAsJsonObject().get("brand_id").getAsString().equals(Json.str(msg, "brand_id"))) brand = b.getAsJsonObject();
        switch (sub == null ? "" : sub) {
            case "get_sub_device_types" -> reply.add("sub_device_types", Json.arr(home.irLibrary, "sub_device_types"));
            case "get_remote_brands" -> {
                JsonArray brands = new JsonArray();
                for (JsonElement b : Json.arr(Json.child(home.irLibrary, "brands"), String.valueOf(type)))
                    brands.add(Json.obj("brand_id", b.getAsJsonObject().get("brand_id"), "brand_name", b.getAsJsonObject().get("brand_name")));
                reply.add("sub_device_type", msg.get("sub_device_type"));
                reply.add("brands", brands);
            }
            case "get_remote_indices" -> reply.add("indices", brand == null ? new JsonArray() : Json.arr(brand, "indices"));
            case "test_command" -> {
                home.logByUser(s.userId, "Tested a remote command", "آزمایش فرمان ریموت", Home.OBJECT_DEVICE, Json.str(hub, "name"), hub, null);
                reply = msg.deepCopy();
            }
            case "join_virtual_remote" -> {
                if (brand == null) {
                    send(conn, "add_virtual_remote", Json.obj("sub_event", "error", "device_mac", hubMac, "error", 2));
                    return;
                }
                String mac = hubMac + "-" + home.newId();
                JsonObject remote = Json.obj("mac", mac, "type", msg.get("sub_device_type"), "name", Json.str(brand, "brand_name"),
                        "parent_mac", hubMac, "brand_id", msg.get("brand_id"), "index", Json.str(msg, "index"),
                        "active", true, "is_on", false, "room_id", hub.get("room_id"));
                home.devices.add(remote);
                home.logByUser(s.userId, "Added a remote", "ریموت را اضافه کرد", Home.OBJECT_DEVICE, Json.str(remote, "name"), remote, null);
                reply = Json.obj("sub_event", "virtual_remote_joined_notification", "device_mac", hubMac,
                        "sub_device_mac", mac, "sub_device_type", msg.get("sub_device_type"));
                send(conn, "add_virtual_remote", reply);
                broadcast(home, "device_list", home.deviceListJson());
                return;
            }
            case "discard_temp_remote" -> {
                String mac = Json.str(msg, "sub_device_mac");
                if (mac != null && home.devices.removeIf(d -> mac.equals(Json.str(d, "mac")) && hubMac.equals(Json.str(d, "parent_mac"))))
                    broadcast(home, "device_list", home.deviceListJson());
            }
            default -> {
                return;
            }
        }
        send(conn, "add_virtual_remote", reply);
    }

    // ---- audio ----

    /** A folder or album as the app's PlayListInfo reads it: name, path (folders), artists, no_tracks. */
    private static JsonObject listInfo(JsonObject list) {
        Set<String> artists = new java.util.LinkedHashSet<>();
        for (JsonElement t : Json.arr(list, "tracks")) if (Json.str(t.getAsJsonObject(), "artists") != null) artists.add(Json.str(t.getAsJsonObject(), "artists"));
        return Json.obj("name", Json.str(list, "name"), "path", Json.str(list, "path"), "artists", String.join(", ", artists),
                "no_tracks", Json.arr(list, "tracks").size());
    }

    /** Folder (list_type 1, by path) or album (by name) of the home's playlists. */
    private static JsonObject playlist(Home home, JsonObject msg) {
        String path = Json.str(msg, "list_path"), name = Json.str(msg, "list_name");
        for (JsonElement f : Json.arr(home.playlists, "folders"))
            if (path != null && path.equals(Json.str(f.getAsJsonObject(), "path"))) return f.getAsJsonObject();
        for (JsonElement a : Json.arr(home.playlists, "albums"))
            if (name != null && name.equals(Json.str(a.getAsJsonObject(), "name"))) return a.getAsJsonObject();
        return null;
    }

    private void audioFiles(WebSocket conn, Home home, JsonObject msg) {
        String sub = Json.str(msg, "sub_event");
        if ("folder_list".equals(sub) || "album_list".equals(sub)) {
            boolean folders = sub.equals("folder_list");
            JsonArray out = new JsonArray();
            for (JsonElement l : Json.arr(home.playlists, folders ? "folders" : "albums")) out.add(listInfo(l.getAsJsonObject()));
            send(conn, "audio_files", Json.obj("sub_event", sub, folders ? "folders" : "albums", out));
        } else if ("track_list".equals(sub)) {
            JsonObject list = playlist(home, msg);
            if (list == null) return;
            send(conn, "audio_files", Json.obj("sub_event", sub, "list_type", msg.get("list_type"), "list_name", Json.str(list, "name"),
                    "list_path", Json.str(list, "path"), "tracks", Json.arr(list, "tracks")));
        }
    }

    private void setTrackList(Session s, Home home, JsonObject msg) {
        JsonObject device = Home.find(home.devices, "mac", Json.str(msg, "mac"));
        JsonObject list = playlist(home, msg);
        if (device == null || list == null) return;
        JsonArray tracks = Json.arr(list, "tracks");
        JsonObject change = Json.obj("track_list", tracks, "track_list_pointer", 0, "track_passed_time", 0,
                "track_duration", tracks.size() > 0 ? tracks.get(0).getAsJsonObject().get("duration") : 0);
        echoState(home, device, home.apply(device, change));
        home.logByUser(s.userId, "Chose the playlist " + Json.str(list, "name"), "انتخاب فهرست پخش " + Json.str(list, "name"),
                Home.OBJECT_DEVICE, Json.str(device, "name"), device, null);
    }

    // ---- firmware updates ----

    private void startOta(Session s, Home home, JsonObject msg) {
        String mac = Json.str(msg, "mac");
        JsonObject device = Home.find(home.devices, "mac", mac);
        if (device == null) return;
        JsonObject fw = Json.child(home.firmware, String.valueOf(Json.str(device, "model")));
        JsonObject base = Json.obj("mac", mac, "device_id", msg.get("device_id"), "ota_id", msg.get("ota_id"));
        if (!Json.bool(device, "ota_exists") || Json.str(fw, "version_name") == null) {
            JsonObject failed = base.deepCopy();
            failed.add("phase", Json.el(0));
            failed.add("progress", Json.el(2));
            failed.add("failure_reason", Json.el(1));
            failed.addProperty("failure_message", "No newer firmware for this device");
            broadcast(home, "ota_progress", failed);
            return;
        }
        runOta(home, "ota_progress", base, () -> {
            JsonObject change = Json.obj("version_name", Json.str(fw, "version_name"), "ota_exists", false);
            echoState(home, device, home.apply(device, change));
            home.log("Firmware updated to " + Json.str(fw, "version_name"), "به‌روزرسانی به " + Json.str(fw, "version_name"),
                    Home.SUBJECT_HUB, home.name(), home.avatar(), Home.OBJECT_DEVICE, Json.str(device, "name"), device, null);
        });
    }

    private void startHubOta(Session s, Home home, JsonObject msg) {
        JsonObject latest = Json.child(home.profile, "latest_version");
        JsonObject base = Json.obj("ota_id", msg.get("ota_id"));
        long current = Json.num(home.profile, "current_version_id") == null ? 0 : Json.num(home.profile, "current_version_id");
        if (Json.num(latest, "version_id") == null || Json.num(latest, "version_id") <= current) {
            JsonObject failed = base.deepCopy();
            failed.add("phase", Json.el(0));
            failed.add("progress", Json.el(2));
            failed.add("failure_reason", Json.el(1));
            broadcast(home, "hub_ota_progress", failed);
            return;
        }
        runOta(home, "hub_ota_progress", base, () -> {
            home.profile.add("current_version_id", latest.get("version_id"));
            home.profile.add("current_version_name", latest.get("version_name"));
            home.log("Hub updated to " + Json.str(latest, "version_name"), "به‌روزرسانی هاب به " + Json.str(latest, "version_name"),
                    Home.SUBJECT_HUB, home.name(), home.avatar(), Home.OBJECT_GATEWAY, home.name(), null, Json.obj("icon", home.profile.get("avatar")));
            broadcast(home, "gw_profile", home.gatewayProfileJson());
        });
    }

    /** The hub learns that its maker has published a newer firmware for it and tells its clients. */
    void newHubFirmware(Home home, JsonObject latest) {
        home.profile.add("latest_version", latest);
        broadcast(home, "gw_profile", home.gatewayProfileJson());
    }

    /** Progress frames: download 0..100 %, install, reboot, finished after reboot; then done runs. */
    private void runOta(Home home, String ev, JsonObject base, Runnable done) {
        int[][] steps = {{0, 0, 0}, {0, 1, 25}, {0, 1, 50}, {0, 1, 75}, {0, 1, 100}, {1, 1, 100}, {1, 4, 100}, {2, 3, 100}};
        for (int i = 0; i < steps.length; i++) {
            int[] st = steps[i];
            boolean last = i == steps.length - 1;
            timer.schedule(() -> {
                synchronized (store) {
                    JsonObject p = base.deepCopy();
                    p.addProperty("phase", st[0]);
                    p.addProperty("progress", st[1]);
                    p.addProperty("progress_value", st[2]);
                    broadcast(home, ev, p);
                    if (last) done.run();
                }
            }, 300L * (i + 1), TimeUnit.MILLISECONDS);
        }
    }
}
