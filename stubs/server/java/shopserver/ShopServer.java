// Stand-in for the shop's back end, which can't be had: a small working server on the JDK's
// HttpServer, bound to 127.0.0.1, keeping its state in memory and computing each answer from it.
//
// The protocol, as the app's callers read it (HttpWorkRequest, RequestUploadImage):
// - POST /InterfaceServlet, form fields svaName (the service, as AppRequest names it), userId (the
//   logged-in user, when the app holds one) and the service's own fields.
// - The answer is {"resultCode": "0" or another code, "resultMessage": text, "data": ...}. The app
//   hands data on when resultCode is "0" and data is there; a "0" with no data is a step that is
//   done and returns nothing (the app's failure paths read that code as done).
// - POST /cmfile/upload, multipart fileDesc, userId, file: keeps the file and answers data
//   {"data": the file's id}; GET /cmfile/<id> serves it back.
// - GET /html/<name> serves a page of stubs/server/data/html; GET /download/<name> serves the
//   update file that the data file's version names.
// Reference data (goods categories, units, agent areas, the app's current version, accounts and
// goods to start with) is read from shop-data.json beside it. An SMS code is printed to the log.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ShopServer {
    /** The port: the setting shop.port, 18080 when unset. */
    public static final int PORT = Integer.getInteger("shop.port", 18080);

    /** One service: its answer's data (null for none), or a Refusal. */
    public interface Service {
        Object answer(Call call);
    }

    /** A refused call: its code and message go back in the envelope. */
    public static class Refusal extends RuntimeException {
        final String code;

        public Refusal(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** The fields of one call. */
    public class Call {
        final Map<String, String> fields;

        Call(Map<String, String> fields) {
            this.fields = fields;
        }

        public String get(String name) {
            String value = fields.get(name);
            return value == null ? "" : value;
        }

        public int number(String name, int otherwise) {
            try {
                return Integer.parseInt(get(name).trim());
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }

        /** The logged-in user of the call, or a refusal. */
        public JsonObject user() {
            JsonObject user = users.get(get("userId"));
            if (user == null) {
                throw new Refusal("1001", "请先登录");
            }
            return user;
        }
    }

    final Gson gson = new Gson();
    final JsonObject data;
    final Map<String, Service> services = new HashMap<>();
    /** userId -> user, with the fields of UserDataBean and the server's own (loginPwd, ...). */
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** storeID -> store; goodsId -> goods; id -> order (buyers make them, sellers serve them). */
    public final Map<String, JsonObject> stores = new LinkedHashMap<>();
    public final Map<String, JsonObject> goods = new LinkedHashMap<>();
    public final Map<String, JsonObject> orders = new LinkedHashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    /** phone -> the SMS code sent to it last (printed to the log in place of a text message). */
    final Map<String, String> smsCodes = new HashMap<>();
    private final HttpServer http;
    private int nextId = 1000;

    public ShopServer(int port) throws IOException {
        data = JsonParser.parseReader(new InputStreamReader(
                ShopServer.class.getResourceAsStream("/shop-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        load("users", "userId", users);
        load("stores", "storeID", stores);
        load("goods", "goodsId", goods);
        load("orders", "id", orders);
        on("getGoodsUnit", call -> data.get("goodsUnits"));
        on("getGoodsType", call -> data.get("goodsTypes"));
        on("getAgentArea", call -> data.get("agentAreas"));
        // The current version and where its file is served.
        on("version", call -> {
            JsonObject version = new JsonObject();
            version.add("ver", data.getAsJsonObject("version").get("ver"));
            version.addProperty("url", "http://127.0.0.1:" + PORT + "/download/"
                    + data.getAsJsonObject("version").get("file").getAsString());
            return version;
        });
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/InterfaceServlet", this::interfaceServlet);
        http.createContext("/cmfile/upload", this::upload);
        http.createContext("/cmfile/", exchange -> send(exchange, 200, files.get(last(exchange)), "image/jpeg"));
        http.createContext("/html/", exchange -> send(exchange, 200, resource("/html/" + last(exchange)), "text/html; charset=utf-8"));
        http.createContext("/download/", exchange -> send(exchange, 200, resource("/download/" + last(exchange)), "application/octet-stream"));
        OcrGateway.register(http);
        Accounts.register(this);
        Buyers.register(this);
        Money.register(this);
        Sellers.register(this);
        http.start();
    }

    private void load(String name, String key, Map<String, JsonObject> into) {
        for (JsonElement row : data.getAsJsonArray(name)) {
            into.put(row.getAsJsonObject().get(key).getAsString(), row.getAsJsonObject().deepCopy());
        }
    }

    public static ShopServer start() throws IOException {
        return new ShopServer(PORT);
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("shop server stand-in on http://127.0.0.1:" + PORT);
    }

    void on(String service, Service answer) {
        services.put(service, answer);
    }

    /** The SMS code sent to the phone last, as its owner reads it; null when none is waiting. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    synchronized String newId() {
        return String.valueOf(nextId++);
    }

    private synchronized void interfaceServlet(HttpExchange exchange) throws IOException {
        Map<String, String> fields = form(new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8));
        JsonObject envelope = new JsonObject();
        Service service = services.get(fields.get("svaName"));
        try {
            if (service == null) {
                throw new Refusal("404", "没有这个接口: " + fields.get("svaName"));
            }
            Object answer = service.answer(new Call(fields));
            envelope.addProperty("resultCode", "0");
            envelope.addProperty("resultMessage", "成功");
            if (answer != null) {
                envelope.add("data", answer instanceof JsonElement ? (JsonElement) answer : gson.toJsonTree(answer));
            }
        } catch (Refusal refusal) {
            envelope.addProperty("resultCode", refusal.code);
            envelope.addProperty("resultMessage", refusal.getMessage());
        }
        System.out.println("[shop server] " + fields + " -> " + envelope);
        send(exchange, 200, envelope.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private synchronized void upload(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = read(exchange.getRequestBody());
        byte[] file = Multipart.part(body, type.substring(type.indexOf("boundary=") + 9), "file");
        JsonObject envelope = new JsonObject();
        if (file == null || file.length == 0) {
            envelope.addProperty("resultCode", "400");
            envelope.addProperty("resultMessage", "没有收到图片");
        } else {
            String id = newId();
            files.put(id, file);
            JsonObject image = new JsonObject();
            image.addProperty("data", id);
            envelope.addProperty("resultCode", "0");
            envelope.addProperty("resultMessage", "成功");
            envelope.add("data", image);
        }
        send(exchange, 200, envelope.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static String last(HttpExchange exchange) {
        String path = exchange.getRequestURI().getPath();
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private static byte[] resource(String name) throws IOException {
        InputStream in = ShopServer.class.getResourceAsStream(name);
        return in == null ? null : read(in);
    }

    private static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }
}
