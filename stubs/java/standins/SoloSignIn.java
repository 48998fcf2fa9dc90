package standins;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.net.ssl.SSLContext;

/**
 * Stand-in for the solo sign-in REST server (https://api.backend.example/solo/external/...), a
 * sign-in service that is not rebuilt. Phone login gives a new temp id and makes a random SMS
 * code, which is written to the stand-ins' log instead of being sent; the right code gives a new
 * auth token, which then lists, creates and leaves the solo homes of that phone number.
 */
public final class SoloSignIn {
    private final Store store;
    private final HttpsServer server;
    private final SecureRandom random = new SecureRandom();
    /** temp_id -> {phone_number, code} */
    private final Map<String, JsonObject> logins = new HashMap<>();
    private final Map<String, Integer> lastCodes = new HashMap<>();
    private volatile Integer lastCode;

    SoloSignIn(Store store, InetSocketAddress address, SSLContext tls) throws IOException {
        this.store = store;
        server = Https.server(address, tls);
        server.createContext("/solo/external/", this::handle);
    }

    void start() {
        server.start();
    }

    void stop() {
        server.stop(0);
    }

    /** The last SMS code made, for any phone. */
    public Integer lastSmsCode() {
        return lastCode;
    }

    /** The last SMS code made for this phone number. */
    public Integer smsCode(String phone) {
        synchronized (store) {
            return lastCodes.get(Json.phoneKey(phone));
        }
    }

    private int newCode(String phone, String tempId) {
        int code = 10000 + random.nextInt(90000);
        lastCodes.put(Json.phoneKey(phone), code);
        lastCode = code;
        StandIns.log("solo sign-in: SMS to " + phone + " (temp id " + tempId + "): code " + code);
        return code;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/solo/external/".length());
        String method = ex.getRequestMethod();
        JsonObject body = method.equals("GET") ? new JsonObject() : Https.body(ex);
        synchronized (store) {
            switch (method + " " + path) {
                case "POST login/phone_number" -> phoneLogin(ex, body);
                case "POST login/verify_phone_number" -> verify(ex, body);
                case "POST login/resend_sms" -> resend(ex, body);
                case "GET home/list" -> homeList(ex);
                case "POST home/create" -> createHome(ex, body);
                case "DELETE home/leave" -> leaveHome(ex, body);
                default -> Https.reply(ex, 404, Json.obj("message", "not found"));
            }
        }
    }

    private void phoneLogin(HttpExchange ex, JsonObject body) throws IOException {
        String phone = Json.str(body, "phone_number");
        if (phone == null || Json.phoneKey(phone).length() < 7) {
            Https.reply(ex, 400, Json.obj("message", "invalid phone number"));
            return;
        }
        String tempId = UUID.randomUUID().toString();
        logins.put(tempId, Json.obj("phone_number", phone, "code", newCode(phone, tempId)));
        Https.reply(ex, 200, Json.obj("temp_id", tempId));
    }

    private void verify(HttpExchange ex, JsonObject body) throws IOException {
        JsonObject login = logins.get(Json.str(body, "temp_id"));
        if (login == null) {
            Https.reply(ex, 404, Json.obj("message", "unknown temp id"));
            return;
        }
        if (!login.get("code").getAsString().equals(Json.str(body, "sms_token"))) {
            Https.reply(ex, 400, Json.obj("message", "wrong code"));
            return;
        }
        logins.remove(Json.str(body, "temp_id"));
        String token = UUID.randomUUID().toString();
        store.soloTokens.put(token, Json.str(login, "phone_number"));
        Https.reply(ex, 200, Json.obj("auth_token", token, "message", "verified"));
    }

    private void resend(HttpExchange ex, JsonObject body) throws IOException {
        String tempId = Json.str(body, "temp_id");
        JsonObject login = logins.get(tempId);
        if (login == null) {
            Https.reply(ex, 404, Json.obj("message", "unknown temp id"));
            return;
        }
        login.addProperty("code", newCode(Json.str(login, "phone_number"), tempId));
        Https.reply(ex, 200, new JsonObject());
    }

    /** The phone number signed in with the request's solo-auth-token, or null after a 401 reply. */
    private String signedIn(HttpExchange ex) throws IOException {
        String phone = store.soloTokens.get(ex.getRequestHeaders().getFirst("solo-auth-token"));
        if (phone == null) Https.reply(ex, 401, Json.obj("message", "not signed in"));
        return phone;
    }

    private void homeList(HttpExchange ex) throws IOException {
        String phone = signedIn(ex);
        if (phone == null) return;
        JsonArray homes = new JsonArray();
        for (Home h : store.soloHomesOf(phone)) homes.add(h.soloProfileJson(Json.str(Store.member(h, phone), "user_id")));
        Https.reply(ex, 200, Json.obj("homes", homes));
    }

    private void createHome(HttpExchange ex, JsonObject body) throws IOException {
        String phone = signedIn(ex);
        if (phone == null) return;
        if (Json.str(body, "name") == null || Json.str(body, "name").isBlank()) {
            Https.reply(ex, 400, Json.obj("message", "a home needs a name"));
            return;
        }
        String homeId = UUID.randomUUID().toString();
        JsonArray members = new JsonArray();
        members.add(Json.obj("user_id", UUID.randomUUID().toString(), "phone_number", phone,
                "name", Json.str(body, "client_name"), "avatar", body.get("client_avatar"),
                "language", Json.str(body, "client_language"), "is_admin", true,
                "permissions", store.defaultPermissions.deepCopy(), "notification", Json.obj("bind", 1)));
        JsonObject data = Json.obj("home_id", homeId, "name", Json.str(body, "name"), "avatar", body.get("avatar"),
                "language", Json.str(body, "client_language"), "members", members,
                "supported_protocols", Json.arr(store.defaults, "solo_protocols"));
        store.soloHomes.put(homeId, new Home(true, data, store));
        Https.reply(ex, 200, Json.obj("home_id", homeId));
    }

    private void leaveHome(HttpExchange ex, JsonObject body) throws IOException {
        String phone = signedIn(ex);
        if (phone == null) return;
        Home home = store.solo(Json.str(body, "home_id"));
        JsonObject me = home == null ? null : Store.member(home, phone);
        if (me == null) {
            Https.reply(ex, 404, Json.obj("message", "not a member of this home"));
            return;
        }
        if (Json.bool(body, "leave_and_delete") && Json.bool(me, "is_admin")) store.soloHomes.remove(home.id);
        else home.users.remove(me);
        Https.reply(ex, 200, new JsonObject());
    }
}
