/*
 * Stand-in for the shop's server, which cannot be had here (GUIDE section 3). It answers the app's
 * POST http://api.shop.example/app.php?c=..&a=.. (the app reaches it through the JVM proxy settings
 * http.proxyHost/http.proxyPort) in the err_code/err_msg envelope that UserController documents,
 * computing each answer from the request and from its state, which is seeded from shop.json beside
 * this file. Each area of the shop registers its endpoints from a class of its own (see AREAS).
 * Pictures that the data names (http://api.shop.example/img/NAME.png) are plain placeholder PNGs.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import javax.imageio.ImageIO;

public class ShopServer {

    /** The areas' endpoint classes, each with a static register(ShopServer). */
    private static final String[] AREAS = {"stub.server.StartApi", "stub.server.UserApi",
            "stub.server.HomeApi", "stub.server.OrderApi", "stub.server.CheckoutApi", "stub.server.CouponApi",
            "stub.server.CommunityApi", "stub.server.AgentApi", "stub.server.LiveApi", "stub.server.NavApi"};

    private static final Gson GSON = new Gson();
    private static ShopServer running;

    private final HttpServer http;
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    /** session token -> the user's phone */
    final Map<String, String> sessions = new HashMap<>();
    /** The shop's state; reset() reloads it from shop.json. */
    public JsonObject data;

    private ShopServer(int port) throws IOException {
        reset();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the stand-in once per JVM (port 0 picks a free one) and points the app's HTTP at it. */
    public static synchronized ShopServer start(int port) throws IOException {
        if (running == null) {
            running = new ShopServer(port);
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(running.http.getAddress().getPort()));
        System.setProperty("http.nonProxyHosts", "");
        return running;
    }

    /** Reloads the state from shop.json and the areas' own handlers. */
    public synchronized void reset() throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(
                Paths.get(System.getProperty("user.dir"), "stubs", "server", "shop.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        sessions.clear();
        // a test's own handlers (on()) end with it
        routes.clear();
        for (String area : AREAS) {
            try {
                Class.forName(area).getMethod("register", ShopServer.class).invoke(null, this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(area, e);
            }
        }
    }

    /** Registers the handler of app.php?c=C&a=A; it returns the err_msg payload or a Reply. */
    public void on(String c, String a, Function<Req, Object> handler) {
        routes.put(c + "/" + a, handler);
    }

    /** Like on(), for endpoints that need a session: without one the answer is err_code 10000. */
    public void onUser(String c, String a, Function<Req, Object> handler) {
        on(c, a, req -> req.user() == null ? new Reply(10000, "请先登录") : handler.apply(req));
    }

    /** A new session for the user with this phone; returns its token. */
    public synchronized String login(String phone) {
        String token = Long.toHexString(Double.doubleToLongBits(Math.random()));
        sessions.put(token, phone);
        return token;
    }

    /** The JSON object `data.users[phone]`, created on first use from new_user and the areas' user_seed. */
    public synchronized JsonObject user(String phone) {
        JsonObject users = data.getAsJsonObject("users");
        if (!users.has(phone)) {
            JsonObject user = data.getAsJsonObject("new_user").deepCopy();
            user.addProperty("phone", phone);
            // each area's "user_seed" gives a new user its own copies (arrays of one name are joined)
            for (Map.Entry<String, JsonElement> area : data.entrySet()) {
                JsonElement seed = area.getValue().isJsonObject() ? area.getValue().getAsJsonObject().get("user_seed") : null;
                for (Map.Entry<String, JsonElement> item : seed == null ? new JsonObject().entrySet()
                        : seed.getAsJsonObject().entrySet()) {
                    if (user.has(item.getKey()) && user.get(item.getKey()).isJsonArray()) {
                        user.getAsJsonArray(item.getKey()).addAll(item.getValue().deepCopy().getAsJsonArray());
                    } else {
                        user.add(item.getKey(), item.getValue().deepCopy());
                    }
                }
            }
            users.add(phone, user);
        }
        return users.getAsJsonObject(phone);
    }

    /** The catalogue's product with this id, or null. */
    public JsonObject product(String id) {
        for (JsonElement p : data.getAsJsonArray("products")) {
            if (p.getAsJsonObject().get("product_id").getAsString().equals(id)) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("/img/")) {
            body = placeholder(path);
            type = "image/png";
        } else {
            Req req = new Req(this, ex);
            Function<Req, Object> handler = routes.get(req.param("c") + "/" + req.param("a"));
            Object answer;
            synchronized (this) {
                try {
                    answer = handler == null ? new Reply(404, "未知接口 " + ex.getRequestURI()) : handler.apply(req);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    answer = new Reply(500, "服务器错误: " + e);
                }
            }
            Reply reply = answer instanceof Reply ? (Reply) answer : new Reply(0, answer);
            body = reply.toJson().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A solid square whose colour follows the picture's name, so different pictures look different. */
    private static byte[] placeholder(String path) throws IOException {
        BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.9f);
        for (int x = 0; x < 120; x++) {
            for (int y = 0; y < 120; y++) {
                img.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** An answer with its own err_code (and err_dom when given). */
    public static class Reply {
        final int code;
        final Object msg;
        String dom;

        public Reply(int code, Object msg) {
            this.code = code;
            this.msg = msg;
        }

        public Reply dom(String dom) {
            this.dom = dom;
            return this;
        }

        String toJson() {
            JsonObject out = new JsonObject();
            out.addProperty("err_code", code);
            out.add("err_msg", msg instanceof JsonElement ? (JsonElement) msg
                    : msg instanceof String ? new JsonPrimitive((String) msg) : GSON.toJsonTree(msg));
            if (dom != null) {
                out.addProperty("err_dom", dom);
            }
            return out.toString();
        }
    }

    /** One request: the query and form (or multipart) fields, and the session's user. */
    public static class Req {
        private final ShopServer server;
        private final Map<String, String> params = new LinkedHashMap<>();
        private final String token;

        Req(ShopServer server, HttpExchange ex) throws IOException {
            this.server = server;
            parse(ex.getRequestURI().getRawQuery());
            byte[] raw = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/form-data")) {
                parseMultipart(new String(raw, StandardCharsets.ISO_8859_1), type.substring(type.indexOf("boundary=") + 9));
            } else {
                parse(new String(raw, StandardCharsets.UTF_8));
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : param("token");
        }

        private void parse(String form) {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        /** Text parts become fields; a file part becomes the field "<name>" holding its file name. */
        private void parseMultipart(String raw, String boundary) {
            for (String part : raw.split("--" + boundary)) {
                int split = part.indexOf("\r\n\r\n");
                int name = part.indexOf("name=\"");
                if (split < 0 || name < 0) {
                    continue;
                }
                String head = part.substring(0, split);
                String key = head.substring(name + 6, head.indexOf('"', name + 6));
                int file = head.indexOf("filename=\"");
                String value = file >= 0 ? head.substring(file + 10, head.indexOf('"', file + 10))
                        : new String(part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1),
                        StandardCharsets.UTF_8);
                params.put(key, value);
            }
        }

        /** The field's value, or "" when absent. */
        public String param(String key) {
            return params.getOrDefault(key, "");
        }

        public boolean has(String key) {
            return params.containsKey(key);
        }

        /** The values of key[0], key[1], ... in order. */
        public java.util.List<String> list(String key) {
            java.util.List<String> out = new java.util.ArrayList<>();
            for (int i = 0; params.containsKey(key + "[" + i + "]"); i++) {
                out.add(params.get(key + "[" + i + "]"));
            }
            return out;
        }

        /** The logged-in user's data, or null without a valid session. */
        public JsonObject user() {
            String phone = token == null ? null : server.sessions.get(token);
            return phone == null ? null : server.user(phone);
        }

        public String token() {
            return token;
        }
    }
}
