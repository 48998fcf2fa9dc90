package standins;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Wi-Fi devices in pairing mode (stubs/data/wifi-devices.json): plain devices that
 * answer the pairing JSON-RPC over UDP on loopback. Each device has its own loopback address and
 * also hears the loopback broadcast 127.255.255.255 (port: the app's WIFI_DEVICE_UDP_PORT; answers go
 * back to the sender). It answers search_for_solo_device with its identity and a token (HMAC of the
 * search's nonce with its secret), indicate and get_information; auth takes the auth token the cloud
 * gave the app for it, and on join_solo it joins the solo cloud stand-in with that token, answers,
 * then tells the app with a join_solo notification of its own that it is in the home.
 */
final class WifiDevices {
    private final Store store;
    private final HomeSocket cloud;
    private final int port;
    private final List<DatagramSocket> sockets = new ArrayList<>();
    private final List<Thread> threads = new ArrayList<>();
    /** serial_id -> the auth token an auth request gave the device. */
    private final Map<String, String> authTokens = new HashMap<>();

    WifiDevices(Store store, HomeSocket cloud, String broadcast, int port) throws IOException {
        this.store = store;
        this.cloud = cloud;
        this.port = port;
        listen(null, broadcast);
        for (JsonObject w : store.wifiDevices) listen(w, Json.str(w, "address"));
    }

    private void listen(JsonObject device, String address) throws SocketException, IOException {
        DatagramSocket socket = new DatagramSocket(null);
        socket.setReuseAddress(true);
        socket.setBroadcast(true);
        socket.bind(new InetSocketAddress(InetAddress.getByName(address), port));
        sockets.add(socket);
        Thread t = new Thread(() -> receive(socket, device), "stand-in wifi device " + address);
        t.setDaemon(true);
        threads.add(t);
    }

    void start() {
        for (Thread t : threads) t.start();
    }

    void stop() {
        for (DatagramSocket s : sockets) s.close();
    }

    /** The socket of a device: its answers leave from the device's own address. */
    private DatagramSocket socketOf(JsonObject device) {
        return sockets.get(1 + store.wifiDevices.indexOf(device));
    }

    private void receive(DatagramSocket socket, JsonObject device) {
        byte[] buf = new byte[4096];
        while (!socket.isClosed()) {
            DatagramPacket p = new DatagramPacket(buf, buf.length);
            try {
                socket.receive(p);
                JsonObject request = Json.parse(new String(p.getData(), 0, p.getLength(), StandardCharsets.UTF_8));
                List<JsonObject> targets = new ArrayList<>();
                if (device != null) targets.add(device);
                else targets.addAll(store.wifiDevices);
                // on the broadcast address only the search is answered, by every device
                if (device == null && !"search_for_solo_device".equals(Json.str(request, "method"))) continue;
                for (JsonObject d : targets) {
                    JsonObject answer = answer(d, request);
                    if (answer == null) continue;
                    byte[] out = Json.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
                    socketOf(d).send(new DatagramPacket(out, out.length, p.getSocketAddress()));
                    if ("join_solo".equals(Json.str(request, "method")) && answer.has("result")) {
                        byte[] joined = Json.GSON.toJson(Json.obj("jsonrpc", "2.0", "method", "join_solo",
                                "params", answer.get("result"))).getBytes(StandardCharsets.UTF_8);
                        socketOf(d).send(new DatagramPacket(joined, joined.length, p.getSocketAddress()));
                    }
                }
            } catch (IOException | RuntimeException e) {
                if (!socket.isClosed()) StandIns.log("wifi device: " + e);
            }
        }
    }

    /** The JSON-RPC answer of one device, or null when it stays silent. */
    private JsonObject answer(JsonObject device, JsonObject request) {
        String method = Json.str(request, "method");
        JsonElement id = request.get("id");
        JsonObject params = Json.child(request, "params");
        JsonObject result;
        if ("search_for_solo_device".equals(method)) {
            Set<String> types = Json.values(params.get("types"));
            String brand = Json.str(params, "brand");
            if (store.unpairedWifiDevice(Json.str(device, "serial_id")) == null) return null;
            if (!types.isEmpty() && !types.contains(Json.str(device, "type"))) return null;
            if (brand != null && !brand.isEmpty() && !brand.equalsIgnoreCase(Json.str(device, "brand"))) return null;
            result = identity(device);
            result.addProperty("token", HomeSocket.hmac(Json.str(device, "secret"), Json.str(params, "nounce")));
            StandIns.log("wifi device " + Json.str(device, "serial_id") + ": found by a search");
        } else if ("auth".equals(method)) {
            // params: the token itself (the app's JsonRpcRequest sends it as a string)
            JsonElement p = request.get("params");
            String token = p != null && p.isJsonPrimitive() ? p.getAsString() : Json.str(params, "auth_token");
            boolean known;
            synchronized (store) {
                known = token != null && store.pairings.containsKey(token);
            }
            if (!known) return error(id, -32001, "unknown auth token");
            synchronized (authTokens) {
                authTokens.put(Json.str(device, "serial_id"), token);
            }
            result = new JsonObject();
        } else if ("join_solo".equals(method)) {
            String token = Json.str(params, "auth_token") != null ? Json.str(params, "auth_token") : Json.str(params, "token");
            if (token == null)
                synchronized (authTokens) {
                    token = authTokens.get(Json.str(device, "serial_id"));
                }
            // without the cloud's token (auth first) the device does not join
            boolean joined = token != null && cloud != null && cloud.soloDeviceJoined(token, Json.str(params, "home_id"), Json.str(device, "serial_id"));
            StandIns.log("wifi device " + Json.str(device, "serial_id") + ": join_solo " + (joined ? "joined the cloud" : "refused by the cloud"));
            if (!joined) return error(id, -32000, "the cloud refused the device");
            result = Json.obj("home_id", Json.str(params, "home_id"), "serial_id", Json.str(device, "serial_id"));
        } else if ("indicate".equals(method)) {
            StandIns.log("wifi device " + Json.str(device, "serial_id") + ": blinking");
            if (id == null) return null;
            result = new JsonObject();
        } else if ("get_information".equals(method)) {
            result = identity(device);
        } else {
            return id == null ? null : error(id, -32601, "method not found");
        }
        return id == null ? null : Json.obj("jsonrpc", "2.0", "id", id, "result", result);
    }

    private static JsonObject identity(JsonObject device) {
        return Json.obj("brand", Json.str(device, "brand"), "model", Json.str(device, "model"), "type", Json.str(device, "type"),
                "firmware_version", device.get("firmware_version"), "serial_id", Json.str(device, "serial_id"));
    }

    private static JsonObject error(JsonElement id, int code, String message) {
        return id == null ? null : Json.obj("jsonrpc", "2.0", "id", id, "error", Json.obj("code", code, "message", message));
    }
}
