package standins;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.util.Map;

import javax.net.ssl.SSLContext;

/**
 * Stand-in for the version check (https://appupdate.example/check_version): compares the caller's
 * version with the releases of stubs/data/versions.json. The newest later release is offered, with
 * the highest severity of all releases after the caller's version.
 */
final class VersionCheck {
    private final HttpsServer server;
    private final JsonObject apps;

    VersionCheck(Path data, InetSocketAddress address, SSLContext tls) throws IOException {
        apps = Json.read(data);
        server = Https.server(address, tls);
        server.createContext("/check_version", this::handle);
    }

    /** From now on the app's releases are these (version_id, version_name, url, release notes, update_severity_level). */
    synchronized void releases(String app, JsonArray releases) {
        apps.add(app, releases.deepCopy());
    }

    void start() {
        server.start();
    }

    void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = Https.query(ex);
        String app = q.get("app");
        long current;
        try {
            current = Long.parseLong(q.getOrDefault("current_version_id", ""));
        } catch (NumberFormatException e) {
            Https.reply(ex, 400, Json.obj("message", "current_version_id must be a number"));
            return;
        }
        if (app == null || !apps.has(app)) {
            Https.reply(ex, 404, Json.obj("message", "unknown app"));
            return;
        }
        JsonObject newest = null;
        long severity = 0;
        for (JsonElement e : Json.arr(apps, app)) {
            JsonObject r = e.getAsJsonObject();
            if (Json.num(r, "version_id") <= current) continue;
            severity = Math.max(severity, Json.num(r, "update_severity_level"));
            if (newest == null || Json.num(r, "version_id") > Json.num(newest, "version_id")) newest = r;
        }
        JsonObject info = null;
        if (newest != null) {
            info = newest.deepCopy();
            info.remove("update_severity_level");
        }
        Https.reply(ex, 200, Json.obj("is_newer_version_available", newest != null, "version_info", info,
                "update_severity_level", newest == null ? null : severity));
    }
}
