/*
 * Stand-in for the app's servers (https://api.*.example/...), which can't be had here. A small HTTP
 * server on a loopback port (JDK com.sun.net.httpserver) with in-memory state seeded from
 * seed.json; the app reaches it through the setting `rencaiwang.api` (see InitApplication).
 * Each area of the app adds its paths in a Routes class of its own beside this one; the pictures
 * that the data names (.png, .jpg, avatars) are served as plain solid squares.
 */
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class StandInServer {

    /** The system property InitApplication reads. */
    public static final String SETTING = "rencaiwang.api";

    public interface Route {
        Object handle(Request request) throws Exception;
    }

    /** A path that needs the user of the token; an unknown token answers 40002 in each code field. */
    public abstract static class UserRoute implements Route {
        private final StandInServer server;
        private final String[] codeFields;

        public UserRoute(StandInServer server, String... codeFields) {
            this.server = server;
            this.codeFields = codeFields;
        }

        @Override
        public Object handle(Request request) throws Exception {
            JSONObject user = server.user(request.get("token"));
            return user == null ? relogin(codeFields) : handle(request, user);
        }

        public abstract Object handle(Request request, JSONObject user) throws Exception;
    }

    /** One request: its path and the form and query parameters together. */
    public static class Request {
        public final String path;
        public final Map<String, String> params;

        Request(String path, Map<String, String> params) {
            this.path = path;
            this.params = params;
        }

        public String get(String key) {
            return params.get(key);
        }

        public int getInt(String key, int fallback) {
            try {
                return Integer.parseInt(params.get(key));
            } catch (Exception e) {
                return fallback;
            }
        }
    }

    private final HttpServer http;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    /** The whole in-memory state: the seed data, changed by what the app posts. */
    public final JSONObject data;

    private StandInServer() throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("seed.json")) {
            data = JSON.parseObject(new String(readAll(in), StandardCharsets.UTF_8));
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        http.setExecutor(Executors.newCachedThreadPool());
        AccountRoutes.register(this);
        ShopRoutes.register(this);
        DetailRoutes.register(this);
        MineRoutes.register(this);
        CollectionRoutes.register(this);
        ChatRoutes.register(this);
        HomeRoutes.register(this);
    }

    /** Starts a server on a free loopback port and points the app at it. */
    public static StandInServer start() throws IOException {
        StandInServer server = new StandInServer();
        server.http.start();
        System.setProperty(SETTING, server.url(""));
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** This server's address of a path, as the data hands it to the app. */
    public String url(String path) {
        return "http://127.0.0.1:" + port() + path;
    }

    public void stop() {
        System.clearProperty(SETTING);
        http.stop(0);
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** The user that holds this token, or null. */
    public JSONObject user(String token) {
        if (token == null) {
            return null;
        }
        for (Object o : data.getJSONArray("users")) {
            JSONObject user = (JSONObject) o;
            if (token.equals(user.getString("token"))) {
                return user;
            }
        }
        return null;
    }

    public JSONObject userById(String uid) {
        for (Object o : data.getJSONArray("users")) {
            JSONObject user = (JSONObject) o;
            if (user.getString("uid").equals(uid)) {
                return user;
            }
        }
        return null;
    }

    /** This server's URL of a picture path in the data ("" or none stays ""). */
    public String pictureUrl(String path) {
        return path == null || path.isEmpty() ? "" : url(path);
    }

    /** This server's URL of the user's picture; "" for an unknown user or one without a picture. */
    public String face(String uid) {
        JSONObject user = userById(uid);
        return pictureUrl(user == null ? null : user.getString("face"));
    }

    /** The first row whose fields hold these values (key, value, key, value ...), or null. */
    static JSONObject find(JSONArray rows, String... keyValues) {
        for (Object o : rows) {
            JSONObject row = (JSONObject) o;
            boolean match = true;
            for (int i = 0; i < keyValues.length; i += 2) {
                match &= keyValues[i + 1] != null && keyValues[i + 1].equals(row.getString(keyValues[i]));
            }
            if (match) {
                return row;
            }
        }
        return null;
    }

    /** The reply to an unknown token: 40002 in each code field. */
    public static JSONObject relogin(String... codeFields) {
        JSONObject json = reply(codeFields[0], 40002, "登录已失效，请重新登录");
        for (String field : codeFields) {
            json.put(field, 40002);
        }
        return json;
    }

    /** A reply with the code field the caller checks and a message. */
    public static JSONObject reply(String codeField, int code, String msg) {
        JSONObject json = new JSONObject();
        json.put(codeField, code);
        json.put("msg", msg);
        json.put("errmsg", msg);
        return json;
    }

    /** Rows page-1*size .. page*size of the list (page starts at 1). */
    public static JSONArray page(List<?> rows, int page, int size) {
        JSONArray out = new JSONArray();
        for (int i = Math.max(0, (page - 1) * size); i < rows.size() && i < page * size; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        String path = exchange.getRequestURI().getPath();
        Route route = routes.get(path);
        int status = 200;
        String body;
        if (path.endsWith(".png") || path.endsWith(".jpg") || path.equals("/mapi/photo/avatar")) {
            send(exchange, 200, "image/png", picture(path + params));
            return;
        }
        try {
            if (route == null) {
                status = 404;
                body = "not found";
            } else {
                Object out;
                synchronized (data) {
                    out = route.handle(new Request(exchange.getRequestURI().getPath(), params));
                }
                body = out instanceof String ? (String) out : JSON.toJSONString(out);
            }
        } catch (Exception e) {
            status = 500;
            body = String.valueOf(e);
        }
        send(exchange, status, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The pictures the data names (.png, .jpg, avatars): one solid colour each, told apart by name. */
    private static byte[] picture(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.8f));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void parse(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
