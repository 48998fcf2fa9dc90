package standins;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;

/**
 * Starts the stand-ins of the hosts the app talks to, each on its own loopback address from
 * stubs/hosts, port 443 as the app's addresses say (run as root), or UDP 3362 for Wi-Fi devices:
 * <ul>
 * <li>hub: the home hub and solo cloud WebSocket (server.smarthome.example), {@link HomeSocket}</li>
 * <li>solo-sign-in: the solo sign-in REST server (api.backend.example), {@link SoloSignIn}</li>
 * <li>messages: the message centre (messages.example), {@link MessageCentre}</li>
 * <li>version-check: the version check (appupdate.example), {@link VersionCheck}</li>
 * <li>wifi-devices: Wi-Fi devices in pairing mode, {@link WifiDevices}</li>
 * </ul>
 * The JVM running the app reaches them with {@link #jvmFlags(Path)}. Tests use start/stop and the
 * readers below in-process.
 */
public final class StandIns {
    public static final List<String> ALL = List.of("hub", "solo-sign-in", "messages", "version-check", "wifi-devices");
    /** SmartHomeConstant.WIFI_DEVICE_UDP_PORT, where the app sends the pairing dialogue. */
    static final int WIFI_DEVICE_PORT = 3362;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss.SSS");

    private final Store store;
    private HomeSocket hub;
    private SoloSignIn signIn;
    private MessageCentre messages;
    private VersionCheck versions;
    private WifiDevices wifi;
    private final List<String> where = new ArrayList<>();
    /** Hub homes whose hub is cut off from the cloud (hubOnline). */
    private final Map<String, Home> offline = new HashMap<>();

    private StandIns(Store store) {
        this.store = store;
    }

    static void log(String line) {
        System.out.println("[stand-in " + LocalTime.now().format(TIME) + "] " + line);
    }

    /** stubs/ of the working directory or its parent, or the folder -Dstandins.dir names. */
    public static Path stubsDir() {
        String dir = System.getProperty("standins.dir");
        if (dir != null) return Paths.get(dir).toAbsolutePath();
        for (Path p : new Path[]{Paths.get("stubs"), Paths.get("../stubs")})
            if (Files.exists(p.resolve("hosts"))) return p.toAbsolutePath().normalize();
        throw new IllegalStateException("stubs/ not found; set -Dstandins.dir");
    }

    /** The flags the JVM running the app needs to reach the stand-ins. */
    public static List<String> jvmFlags(Path stubs) {
        return List.of("-Djdk.net.hosts.file=" + stubs.resolve("hosts").toAbsolutePath(),
                "-Djavax.net.ssl.trustStore=" + stubs.resolve("standins.p12").toAbsolutePath());
    }

    /** Host name -> loopback address, from stubs/hosts. */
    static Map<String, String> hosts(Path stubs) throws IOException {
        Map<String, String> out = new HashMap<>();
        for (String line : Files.readAllLines(stubs.resolve("hosts"))) {
            String[] f = line.replaceAll("#.*", "").trim().split("\\s+");
            for (int i = 1; i < f.length; i++) out.put(f[i], f[0]);
        }
        return out;
    }

    /** Starts every stand-in with the data of stubs/data. */
    public static StandIns start() throws Exception {
        return start(stubsDir(), -1, ALL);
    }

    /**
     * Starts the named stand-ins (see {@link #ALL}). autoAcceptMs >= 0 lets the hub accept a client
     * that registers after that many milliseconds, as the home's admin would; -1 waits for
     * {@link #acceptPendingUsers(String)} or an admin's accept_user.
     */
    public static StandIns start(Path stubs, long autoAcceptMs, List<String> which) throws Exception {
        StandIns s = new StandIns(new Store(stubs.resolve("data")));
        try {
            s.startAll(stubs, autoAcceptMs, which);
        } catch (Exception e) {
            s.stop();
            throw e;
        }
        return s;
    }

    private void startAll(Path stubs, long autoAcceptMs, List<String> which) throws Exception {
        Map<String, String> hosts = hosts(stubs);
        SSLContext tls = Https.tls(stubs.resolve("standins.p12"));
        Path data = stubs.resolve("data");
        if (which.contains("hub") || which.contains("wifi-devices")) {
            hub = new HomeSocket(store, address(hosts, "server.smarthome.example"), tls, autoAcceptMs);
            hub.start();
            hub.awaitStart();
            where.add("hub / solo cloud  wss://server.smarthome.example/ws/gateway/client, /ws/solo/client  on " + hub.getAddress());
        }
        if (which.contains("solo-sign-in")) {
            signIn = new SoloSignIn(store, address(hosts, "api.backend.example"), tls);
            signIn.start();
            where.add("solo sign-in      https://api.backend.example/solo/external/  on " + address(hosts, "api.backend.example"));
        }
        if (which.contains("messages")) {
            messages = new MessageCentre(data.resolve("messages.json"), address(hosts, "messages.example"), tls);
            messages.start();
            where.add("message centre    https://messages.example/  on " + address(hosts, "messages.example"));
        }
        if (which.contains("version-check")) {
            versions = new VersionCheck(data.resolve("versions.json"), address(hosts, "appupdate.example"), tls);
            versions.start();
            where.add("version check     https://appupdate.example/  on " + address(hosts, "appupdate.example"));
        }
        if (which.contains("wifi-devices")) {
            wifi = new WifiDevices(store, hub, "127.255.255.255", WIFI_DEVICE_PORT);
            wifi.start();
            StringBuilder a = new StringBuilder("127.255.255.255");
            for (var w : store.wifiDevices) a.append(", ").append(Json.str(w, "address"));
            where.add("wifi devices      UDP JSON-RPC on " + a + " port " + WIFI_DEVICE_PORT);
        }
        for (String w : where) log("listening: " + w);
    }

    private static InetSocketAddress address(Map<String, String> hosts, String host) {
        String ip = hosts.get(host);
        if (ip == null || !ip.startsWith("127.")) throw new IllegalStateException(host + " has no loopback address in stubs/hosts");
        return new InetSocketAddress(ip, 443);
    }

    public void stop() {
        try {
            if (hub != null) hub.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (signIn != null) signIn.stop();
        if (messages != null) messages.stop();
        if (versions != null) versions.stop();
        if (wifi != null) wifi.stop();
        log("stopped");
    }

    // ---- reading and driving the state, for tests ----

    public Store store() {
        return store;
    }

    public Home hubHome(String phone) {
        return store.hub(phone);
    }

    public Home soloHome(String homeId) {
        return store.solo(homeId);
    }

    /** The last SMS code the solo sign-in stand-in made, or null. */
    public Integer lastSmsCode() {
        return signIn == null ? null : signIn.lastSmsCode();
    }

    public Integer smsCode(String phone) {
        return signIn == null ? null : signIn.smsCode(phone);
    }

    /** Accepts every pending user of the hub home, as its admin would; returns how many. */
    public int acceptPendingUsers(String hubPhone) {
        Home home = store.hub(hubPhone);
        int n = 0;
        synchronized (store) {
            for (var p : home.pendingUsers()) if (hub.accept(home, null, Json.str(p, "user_id"))) n++;
        }
        return n;
    }

    /** Accepts the pending user whose client registered with this token (the app's hub uuid), as the admin would. */
    public boolean acceptPendingUser(String hubPhone, String clientToken) {
        Home home = store.hub(hubPhone);
        synchronized (store) {
            for (var p : home.pendingUsers())
                if (clientToken.equals(Json.str(p, "client_token"))) return hub.accept(home, null, Json.str(p, "user_id"));
        }
        return false;
    }

    /** A device of the hub home reports a change of its own, such as a door sensor opening; the hub tells the app. */
    public void deviceReports(String hubPhone, String mac, JsonObject change) {
        Home home = store.hub(hubPhone);
        synchronized (store) {
            hub.report(home, mac, change);
        }
    }

    /**
     * The hub's maker publishes a newer hub firmware of this update_severity_level (1 minor, 2 popup,
     * 3 urgent, 4 necessary); the hub tells the app.
     */
    public void publishHubFirmware(String hubPhone, String versionName, long versionId, int severity) {
        synchronized (store) {
            hub.newHubFirmware(store.hub(hubPhone), Json.obj("version_name", versionName, "version_id", versionId,
                    "update_severity_level", severity));
        }
    }

    /** The solo home's admin invites this phone number (add_user): a member with an empty profile. */
    public void inviteToSoloHome(String homeId, String phone) {
        synchronized (store) {
            hub.invite(store.solo(homeId), phone);
        }
    }

    /** The version check offers these releases of the app from now on, as its maker publishes them. */
    public void publishReleases(String app, JsonArray releases) {
        versions.releases(app, releases);
    }

    /** The hub closes every client's connection, as when it restarts; its homes stay as they are. */
    public void dropHubConnections() {
        for (WebSocket c : hub.getConnections()) c.close(1001, "hub restarting");
    }

    /** How many clients are connected to the hub / solo cloud now. */
    public int hubConnections() {
        return hub.getConnections().size();
    }

    /** The hub's firmware changes: from now on its handshake offers only these protocol versions. */
    public void hubSpeaks(String hubPhone, int... protocols) {
        JsonArray a = new JsonArray();
        for (int p : protocols) a.add(p);
        synchronized (store) {
            store.hub(hubPhone).profile.add("supported_protocols", a);
        }
    }

    /** The hub joins this Wi-Fi (null: none), keeping its password if remembered. */
    public void hubJoinsWifi(String hubPhone, String ssid, String password, boolean remembered) {
        synchronized (store) {
            store.hub(hubPhone).profile.add("wifi", Json.obj("name", ssid, "password", password, "remembered_password", remembered));
        }
    }

    /** The hub loses its link to the cloud, which then answers its clients' handshakes 404, or gets it back. */
    public void hubOnline(String hubPhone, boolean online) {
        synchronized (store) {
            if (!online) offline.put(Json.phoneKey(hubPhone), store.hubHomes.remove(Json.phoneKey(hubPhone)));
            else if (offline.containsKey(Json.phoneKey(hubPhone))) store.hubHomes.put(Json.phoneKey(hubPhone), offline.remove(Json.phoneKey(hubPhone)));
        }
    }

    /** The hub home's admin removes this user from another phone; the user's connections are closed. */
    public void removeHubUser(String hubPhone, String userId) {
        HomeSocket.Session admin = new HomeSocket.Session(false);
        admin.userId = "u-admin-1";
        synchronized (store) {
            hub.removeUser(admin, store.hub(hubPhone), userId);
        }
    }

    /**
     * java standins.StandIns [--stubs DIR] [--auto-accept MS] [hub|solo-sign-in|messages|version-check|wifi-devices ...]
     * Starts the named stand-ins (all by default) and runs until stopped.
     */
    public static void main(String[] args) throws Exception {
        Path stubs = null;
        long autoAccept = -1;
        List<String> which = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--stubs")) stubs = Paths.get(args[++i]);
            else if (args[i].equals("--auto-accept")) autoAccept = Long.parseLong(args[++i]);
            else if (ALL.contains(args[i])) which.add(args[i]);
            else throw new IllegalArgumentException("unknown argument " + args[i] + "; stand-ins: " + ALL);
        }
        Path dir = stubs == null ? stubsDir() : stubs.toAbsolutePath();
        StandIns s = start(dir, autoAccept, which.isEmpty() ? ALL : which);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        log("the app's JVM needs: " + String.join(" ", jvmFlags(dir)));
        Thread.currentThread().join();
    }

    @Override
    public String toString() {
        return "StandIns" + Arrays.toString(where.toArray());
    }
}
