package standins;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in state shared by the hub / solo socket, the solo sign-in REST stand-in and the Wi-Fi
 * device stand-in: the homes (stubs/data/homes.json), the solo accounts' sign-in tokens and the
 * Wi-Fi devices in pairing mode (stubs/data/wifi-devices.json). All of it is read and changed under one lock, the store.
 */
public final class Store {
    final Map<String, Home> hubHomes = new LinkedHashMap<>();   // phone key -> home
    final Map<String, Home> soloHomes = new LinkedHashMap<>();  // home_id -> home
    final Map<String, String> soloTokens = new HashMap<>();     // solo-auth-token -> phone number
    final List<JsonObject> wifiDevices = new ArrayList<>();
    /** solo_add_device join answers waiting for the device itself: auth_token -> {home_id, serial_id}. */
    final Map<String, JsonObject> pairings = new HashMap<>();
    final JsonObject defaultPermissions;
    final JsonObject defaults;

    Store(Path dataDir) throws IOException {
        JsonObject homes = Json.read(dataDir.resolve("homes.json"));
        for (JsonElement e : Json.arr(homes, "hub_homes")) {
            Home h = new Home(false, e.getAsJsonObject(), this);
            hubHomes.put(Json.phoneKey(h.id), h);
        }
        for (JsonElement e : Json.arr(homes, "solo_homes")) {
            Home h = new Home(true, e.getAsJsonObject(), this);
            soloHomes.put(h.id, h);
        }
        defaultPermissions = Json.child(homes, "default_permissions");
        defaults = homes;
        for (JsonElement e : Json.arr(Json.read(dataDir.resolve("wifi-devices.json")), "devices"))
            wifiDevices.add(e.getAsJsonObject());
    }

    public synchronized Home hub(String phone) {
        return hubHomes.get(Json.phoneKey(phone));
    }

    public synchronized Home solo(String homeId) {
        return homeId == null ? null : soloHomes.get(homeId);
    }

    public synchronized List<Home> homes() {
        List<Home> all = new ArrayList<>(hubHomes.values());
        all.addAll(soloHomes.values());
        return all;
    }

    /** Solo homes whose members include this phone number. */
    synchronized List<Home> soloHomesOf(String phone) {
        List<Home> out = new ArrayList<>();
        for (Home h : soloHomes.values()) if (member(h, phone) != null) out.add(h);
        return out;
    }

    static JsonObject member(Home h, String phone) {
        for (JsonObject u : h.users)
            if (Json.phoneKey(Json.str(u, "phone_number")).equals(Json.phoneKey(phone))) return u;
        return null;
    }

    /** The Wi-Fi device with this serial id, if it is not yet in a home. */
    synchronized JsonObject unpairedWifiDevice(String serial) {
        for (JsonObject w : wifiDevices) {
            if (!Json.str(w, "serial_id").equals(serial)) continue;
            String mac = Json.str(Json.child(w, "device"), "mac");
            for (Home h : homes()) if (Home.find(h.devices, "mac", mac) != null) return null;
            return w;
        }
        return null;
    }
}
