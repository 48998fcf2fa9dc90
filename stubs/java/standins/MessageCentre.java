package standins;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the vendor's message centre (https://messages.example/). Serves the messages of
 * stubs/data/messages.json: the newest timestamp, the messages from a timestamp on (newest first),
 * and each message's picture as a plain PNG of the colour the data names.
 */
final class MessageCentre {
    private final HttpsServer server;
    private final List<JsonObject> messages = new ArrayList<>();

    MessageCentre(Path data, InetSocketAddress address, SSLContext tls) throws IOException {
        for (JsonElement e : Json.arr(Json.read(data), "messages")) messages.add(e.getAsJsonObject());
        messages.sort((a, b) -> Long.compare(Json.num(b, "timestamp"), Json.num(a, "timestamp")));
        server = Https.server(address, tls);
        server.createContext("/message_center/external/", this::handle);
    }

    void start() {
        server.start();
    }

    void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/message_center/external/".length());
        if (path.equals("get_newest_timestamp")) {
            Https.reply(ex, 200, Json.obj("timestamp", messages.isEmpty() ? 0 : Json.num(messages.get(0), "timestamp")));
        } else if (path.equals("get_list")) {
            long from;
            try {
                from = Long.parseLong(Https.query(ex).getOrDefault("from_timestamp", "0"));
            } catch (NumberFormatException e) {
                Https.reply(ex, 400, Json.obj("message", "from_timestamp must be a number"));
                return;
            }
            JsonArray list = new JsonArray();
            for (JsonObject m : messages) {
                if (Json.num(m, "timestamp") < from) continue;
                JsonObject out = m.deepCopy();
                out.remove("image_color");
                list.add(out);
            }
            Https.reply(ex, 200, Json.obj("messages", list));
        } else if (path.startsWith("image/") && path.endsWith(".png")) {
            String id = path.substring("image/".length(), path.length() - 4);
            for (JsonObject m : messages)
                if (id.equals(Json.str(m, "timestamp"))) {
                    BufferedImage img = new BufferedImage(320, 160, BufferedImage.TYPE_INT_RGB);
                    Color c = Color.decode(Json.str(m, "image_color") == null ? "#4a7bd0" : Json.str(m, "image_color"));
                    for (int y = 0; y < img.getHeight(); y++)
                        for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, c.getRGB());
                    ByteArrayOutputStream png = new ByteArrayOutputStream();
                    ImageIO.write(img, "png", png);
                    Https.send(ex, 200, "image/png", png.toByteArray());
                    return;
                }
            Https.reply(ex, 404, Json.obj("message", "no such picture"));
        } else {
            Https.reply(ex, 404, Json.obj("message", "not found"));
        }
    }
}
