package standins;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in state: one home (a hub home or a solo cloud home) kept in memory, loaded from
 * stubs/data/homes.json. The device, room, user, scenario and automation objects are kept as the
 * JSON the app reads; what happens to them is written to the home's log.
 */
public final class Home {
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    // Log codes as the app reads them: subject.type is a LogSubjectType, object.type and log_type a
    // LogType (data/model/type).
    static final int SUBJECT_USER = 0, SUBJECT_SCENARIO = 1, SUBJECT_BIND = 2, SUBJECT_HUB = 3;
    static final int OBJECT_USER = 0, OBJECT_SCENARIO = 1, OBJECT_BIND = 2, OBJECT_GATEWAY = 3, OBJECT_DEVICE = 4;

    final boolean solo;
    /** Hub: the hub's phone number; solo: the home_id. */
    final String id;
    final JsonObject profile;
    final List<JsonObject> devices = new ArrayList<>();
    final List<JsonObject> rooms = new ArrayList<>();
    final List<JsonObject> users = new ArrayList<>();
    final List<JsonObject> pending = new ArrayList<>();
    final List<JsonObject> scenarios = new ArrayList<>();
    final List<JsonObject> binds = new ArrayList<>();
    final List<JsonObject> joinable = new ArrayList<>();
    final List<JsonObject> logs = new ArrayList<>();
    final JsonObject playlists, irLibrary, firmware;
    /** Plug power over time since the stand-in started: mac -> [epoch second, watts] pairs. */
    final Map<String, List<double[]>> powerTimeline = new HashMap<>();
    private long nextId = 1000;
    /** All stand-in state shares one lock, the store. */
    final Object lock;

    Home(boolean solo, JsonObject data, Object lock) {
        this.solo = solo;
        this.lock = lock;
        this.id = Json.str(data, solo ? "home_id" : "phone_number");
        this.profile = data.deepCopy();
        for (String k : new String[]{"devices", "rooms", "users", "pending_users", "scenarios", "binds",
                "joinable_devices", "members", "playlists", "ir_library", "firmware"}) profile.remove(k);
        addAll(devices, Json.arr(data, "devices"));
        addAll(rooms, Json.arr(data, "rooms"));
        addAll(users, Json.arr(data, solo ? "members" : "users"));
        addAll(pending, Json.arr(data, "pending_users"));
        addAll(scenarios, Json.arr(data, "scenarios"));
        addAll(binds, Json.arr(data, "binds"));
        addAll(joinable, Json.arr(data, "joinable_devices"));
        playlists = Json.child(data, "playlists").deepCopy();
        irLibrary = Json.child(data, "ir_library").deepCopy();
        firmware = Json.child(data, "firmware").deepCopy();
        for (JsonObject d : devices) {
            refreshOta(d);
            if (Json.num(d, "type") != null && Json.num(d, "type") == 4) recordPower(d);
        }
    }

    private static void addAll(List<JsonObject> to, JsonArray from) {
        for (JsonElement e : from) if (e.isJsonObject()) to.add(e.getAsJsonObject().deepCopy());
    }

    long newId() {
        return ++nextId;
    }

    // ---- reads for tests (copies) ----

    public String id() {
        return id;
    }

    public boolean isSolo() {
        return solo;
    }

    /** The home's own profile: name, avatar, language and the like. */
    public JsonObject profile() {
        synchronized (lock) {
            return profile.deepCopy();
        }
    }

    public List<JsonObject> devices() {
        synchronized (lock) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : devices) out.add(d.deepCopy());
            return out;
        }
    }

    public JsonObject device(String mac) {
        synchronized (lock) {
            JsonObject d = find(devices, "mac", mac);
            return d == null ? null : d.deepCopy();
        }
    }

    public List<JsonObject> users() {
        synchronized (lock) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : users) out.add(u.deepCopy());
            return out;
        }
    }

    public List<JsonObject> pendingUsers() {
        synchronized (lock) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : pending) out.add(u.deepCopy());
            return out;
        }
    }

    public List<JsonObject> scenarios() {
        synchronized (lock) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : scenarios) out.add(s.deepCopy());
            return out;
        }
    }

    public List<JsonObject> binds() {
        synchronized (lock) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : binds) out.add(b.deepCopy());
            return out;
        }
    }

    public List<JsonObject> rooms() {
        synchronized (lock) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : rooms) out.add(roomJson(r));
            return out;
        }
    }

    /** The log as the app gets it in English, newest first. */
    public List<JsonObject> logs() {
        synchronized (lock) {
            List<JsonObject> out = new ArrayList<>();
            for (int i = logs.size() - 1; i >= 0; i--) out.add(logJson(logs.get(i), "en"));
            return out;
        }
    }

    // ---- lookups ----

    static JsonObject find(List<JsonObject> list, String key, String value) {
        if (value == null) return null;
        for (JsonObject o : list) if (value.equals(Json.str(o, key))) return o;
        return null;
    }

    JsonObject user(String userId) {
        return find(users, "user_id", userId);
    }

    String name() {
        return Json.str(profile, "name");
    }

    Integer avatar() {
        return Json.num(profile, "avatar") == null ? null : Json.num(profile, "avatar").intValue();
    }

    // ---- JSON the app reads ----

    /** A remote learnt on an IR hub: the app finds it only among its hub's sub_devices. */
    static boolean isSubDevice(JsonObject d) {
        return Json.str(d, "parent_mac") != null;
    }

    JsonObject deviceListJson() {
        JsonArray list = new JsonArray();
        for (JsonObject d : devices) {
            if (isSubDevice(d)) continue;
            JsonObject out = d.deepCopy();
            long type = Json.num(d, "type") == null ? -1 : Json.num(d, "type");
            if (type == 8 || type == 22) {
                // an IR hub lists the virtual remotes learnt on it
                JsonArray subs = new JsonArray();
                for (JsonObject s : devices)
                    if (Json.str(d, "mac").equals(Json.str(s, "parent_mac"))) subs.add(s.deepCopy());
                out.add("sub_devices", subs);
            }
            list.add(out);
        }
        return Json.obj("devices", list);
    }

    JsonObject roomJson(JsonObject room) {
        JsonObject out = room.deepCopy();
        JsonArray macs = new JsonArray();
        for (JsonObject d : devices)
            if (!isSubDevice(d) && Json.str(room, "room_id").equals(Json.str(d, "room_id"))) macs.add(Json.str(d, "mac"));
        out.add("device_macs", macs);
        return out;
    }

    JsonObject roomListJson() {
        JsonArray list = new JsonArray();
        for (JsonObject r : rooms) list.add(roomJson(r));
        return Json.obj("rooms", list);
    }

    static JsonObject publicUser(JsonObject u) {
        JsonObject out = u.deepCopy();
        out.remove("client_token");
        out.remove("push_token");
        out.remove("is_admin");
        return out;
    }

    JsonObject userListJson() {
        JsonArray us = new JsonArray(), ps = new JsonArray();
        for (JsonObject u : users) us.add(publicUser(u));
        for (JsonObject p : pending) ps.add(publicUser(p));
        return Json.obj("users", us, "pending_users", ps);
    }

    JsonObject listJson(String key, List<JsonObject> items) {
        JsonArray list = new JsonArray();
        for (JsonObject o : items) list.add(o.deepCopy());
        return Json.obj(key, list);
    }

    JsonObject gatewayProfileJson() {
        JsonObject latest = Json.child(profile, "latest_version");
        long current = Json.num(profile, "current_version_id") == null ? 0 : Json.num(profile, "current_version_id");
        long newest = Json.num(latest, "version_id") == null ? current : Json.num(latest, "version_id");
        return Json.obj("phone_number", id, "name", name(), "avatar", profile.get("avatar"),
                "current_version_name", Json.str(profile, "current_version_name"),
                "current_version_id", current,
                "is_newer_version_available", newest > current,
                "update_severity_level", newest > current ? latest.get("update_severity_level") : null,
                "can_update_from_client", Json.bool(profile, "can_update_from_client"));
    }

    JsonObject soloProfileJson(String userId) {
        JsonObject me = user(userId);
        boolean admin = me != null && Json.bool(me, "is_admin");
        int admins = 0;
        for (JsonObject u : users) if (Json.bool(u, "is_admin")) admins++;
        return Json.obj("home_id", id, "name", name(), "avatar", profile.get("avatar"), "is_admin", admin,
                "language", me != null && Json.str(me, "language") != null ? Json.str(me, "language") : Json.str(profile, "language"),
                "no_other_admin", admin && admins == 1);
    }

    // ---- devices ----

    /** A device reports an update when the firmware file in the data names a newer version for its model. */
    void refreshOta(JsonObject d) {
        String model = Json.str(d, "model");
        JsonObject fw = model == null ? null : Json.child(firmware, model);
        if (fw != null && Json.str(fw, "version_name") != null)
            d.addProperty("ota_exists", !Json.str(fw, "version_name").equals(Json.str(d, "version_name")));
    }

    /** Applies the keys of a change to a device; returns the keys and values that were applied. */
    JsonObject apply(JsonObject device, JsonObject change) {
        JsonObject applied = new JsonObject();
        for (String k : change.keySet()) {
            if (k.equals("mac") || k.equals("type") || k.equals("sub_type") || k.equals("device_id")
                    || change.get(k).isJsonNull()) continue;
            JsonElement value = change.get(k).deepCopy();
            // a whole number stays whole where the device keeps an int (e.g. a split's set_point)
            JsonElement before = device.get(k);
            if (before != null && before.isJsonPrimitive() && before.getAsJsonPrimitive().isNumber() && !before.toString().contains(".")
                    && value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber() && value.getAsDouble() == Math.rint(value.getAsDouble()))
                value = Json.el(value.getAsLong());
            device.add(k, value);
            applied.add(k, value.deepCopy());
        }
        if (Json.num(device, "type") != null && Json.num(device, "type") == 4 && applied.has("state")) recordPower(device);
        return applied;
    }

    /** A plug draws its rated power while on. */
    void recordPower(JsonObject plug) {
        double watts = Json.bool(plug, "state") ? plug.has("rated_power") ? plug.get("rated_power").getAsDouble() : 0 : 0;
        plug.addProperty("power", watts);
        powerTimeline.computeIfAbsent(Json.str(plug, "mac"), k -> new ArrayList<>())
                .add(new double[]{Instant.now().getEpochSecond(), watts});
    }

    /**
     * Average watts of a plug in each step between from and to: the recorded timeline since the
     * stand-in started, and before that the hourly profile the hub keeps in the data file.
     */
    JsonArray power(JsonObject plug, long from, long to, long stepSeconds) {
        JsonArray out = new JsonArray();
        List<double[]> line = powerTimeline.getOrDefault(Json.str(plug, "mac"), new ArrayList<>());
        JsonArray hourly = Json.arr(plug, "hourly_profile");
        if (stepSeconds <= 0 || to <= from) return out;
        for (long start = from; start < to && out.size() < 2000; start += stepSeconds) {
            double sum = 0;
            int samples = 30;
            for (int i = 0; i < samples; i++) {
                long t = start + stepSeconds * i / samples;
                Double w = null;
                for (double[] p : line) if (p[0] <= t) w = p[1];
                if (w == null && hourly.size() == 24)
                    w = hourly.get(LocalDateTime.ofInstant(Instant.ofEpochSecond(t), java.time.ZoneId.systemDefault()).getHour()).getAsDouble();
                sum += w == null ? 0 : w;
            }
            out.add(Math.round(sum / samples * 10) / 10.0);
        }
        return out;
    }

    // ---- log ----

    /** Writes one entry to the home's log. */
    void log(String en, String fa, int subjectType, String subjectName, Integer subjectIcon,
             int objectType, String objectName, JsonObject device, JsonObject meta) {
        JsonObject e = meta == null ? new JsonObject() : meta.deepCopy();
        e.addProperty("id", newId());
        e.addProperty("date", LocalDateTime.now().format(DATE));
        e.addProperty("event_en", en);
        e.addProperty("event_fa", fa);
        e.add("subject", Json.obj("type", subjectType, "name", subjectName, "icon", subjectIcon));
        // the object's icon: 0 for a device, else the avatar or picture the caller puts in meta
        e.add("object", Json.obj("type", objectType, "name", objectName,
                "device_type", device == null ? null : device.get("type"), "icon", device == null ? e.remove("icon") : Json.el(0)));
        if (device != null) {
            e.addProperty("mac", Json.str(device, "mac"));
            if (device.has("room_id")) e.add("room_id", device.get("room_id"));
        }
        logs.add(e);
    }

    /** The subject of a log written for something a user did. */
    void logByUser(String userId, String en, String fa, int objectType, String objectName, JsonObject device, JsonObject meta) {
        JsonObject u = user(userId);
        JsonObject m = meta == null ? new JsonObject() : meta.deepCopy();
        m.addProperty("user_id", userId);
        log(en, fa, SUBJECT_USER, u == null ? "?" : Json.str(u, "name"),
                u == null || Json.num(u, "avatar") == null ? null : Json.num(u, "avatar").intValue(),
                objectType, objectName, device, m);
    }

    JsonObject logJson(JsonObject e, String language) {
        return Json.obj("id", e.get("id"), "date", e.get("date"),
                "event", "fa".equals(language) ? e.get("event_fa") : e.get("event_en"),
                "subject", e.get("subject"), "object", e.get("object"), "redacted", false);
    }

    /** Solo log format before protocol 2: the object is its name only, its type is log_type. */
    JsonObject logV1Json(JsonObject e, String language) {
        JsonObject obj = Json.child(e, "object");
        return Json.obj("id", e.get("id"), "date", e.get("date"),
                "event", "fa".equals(language) ? e.get("event_fa") : e.get("event_en"),
                "subject", e.get("subject"), "object", obj.get("name"), "log_type", obj.get("type"),
                "device_type", obj.get("device_type"), "redacted", false);
    }

    /** Old log format (hub protocol below 35). */
    JsonObject oldLogJson(JsonObject e) {
        JsonObject obj = Json.child(e, "object");
        return Json.obj("id", e.get("id"), "log_type", obj.get("type"), "date", e.get("date"),
                "device", obj.get("name"), "user_uuid", e.get("user_id"), "device_mac", e.get("mac"),
                "text_fa", e.get("event_fa"), "text_en", e.get("event_en"), "device_type", obj.get("device_type"),
                "bind_id", e.get("bind_id"));
    }

    /** Newest entries first, older than beforeId, matching the filter the app sends. */
    List<JsonObject> logPage(Long beforeId, JsonObject filter, int size) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = logs.size() - 1; i >= 0 && out.size() < size; i--) {
            JsonObject e = logs.get(i);
            if (beforeId != null && Json.num(e, "id") >= beforeId) continue;
            if (matches(e, filter)) out.add(e);
        }
        return out;
    }

    private static boolean matches(JsonObject e, JsonObject filter) {
        if (filter == null) return true;
        String[][] keys = {{"user", "user_id"}, {"device", "mac"}, {"bind", "bind_id"}, {"scenario", "scenario_id"}, {"room", "room_id"}};
        for (String[] k : keys) {
            if (!filter.has(k[0]) || filter.get(k[0]).isJsonNull()) continue;
            java.util.Set<String> wanted = Json.values(filter.get(k[0]));
            if (!wanted.isEmpty() && !wanted.contains(Json.str(e, k[1]))) return false;
        }
        JsonObject time = Json.child(filter, "time");
        String date = Json.str(e, "date");
        String start = timeText(time.get("start")), end = timeText(time.get("end"));
        if (start != null && date.compareTo(start) < 0) return false;
        return end == null || date.compareTo(end.length() == 10 ? end + " 23:59:59" : end) <= 0;
    }

    /** A filter time as the log's date text: given as text, or as epoch seconds or milliseconds. */
    private static String timeText(JsonElement t) {
        if (t == null || t.isJsonNull() || !t.isJsonPrimitive()) return null;
        if (t.getAsJsonPrimitive().isNumber()) {
            long v = t.getAsLong();
            Instant i = v > 100_000_000_000L ? Instant.ofEpochMilli(v) : Instant.ofEpochSecond(v);
            return LocalDateTime.ofInstant(i, java.time.ZoneId.systemDefault()).format(DATE);
        }
        return t.getAsString();
    }
}
