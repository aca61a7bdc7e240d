// Stand-in for the ID-card OCR gateway (the app's ALiYunRequest), which can't be had. It checks
// what a gateway checks: the AppKey (X-Ca-Key) and the secret of the settings aliyun.appKey and
// aliyun.appSecret, Content-MD5 against the body and X-Ca-Signature =
// Base64(HmacSHA256(secret, "POST\n" + Accept + "\n" + Content-MD5 + "\n" + Content-Type + "\n" +
// Date + "\n" + "name:value\n" for each header of X-Ca-Signature-Headers, sorted, + path)).
// A refused request gets 400 with X-Ca-Error-Message. A good one gets 200 with one output whose
// dataValue says that nothing was recognised: no OCR is performed, so the user types the fields.
package shopserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

class OcrGateway {
    static final String PATH = "/rest/160601/ocr/ocr_idcard.json";
    static final String NOTHING = "{\"outputs\":[{\"outputLabel\":\"ocr_id\",\"outputValue\":"
            + "{\"dataType\":50,\"dataValue\":\"{\\\"success\\\":false}\"}}]}";

    static void register(HttpServer http) {
        http.createContext(PATH, OcrGateway::recognise);
    }

    private static void recognise(HttpExchange exchange) throws IOException {
        byte[] body = ShopServer.read(exchange.getRequestBody());
        String error = check(exchange, body);
        System.out.println("[ocr gateway] " + (error == null ? "nothing recognised" : error));
        if (error != null) {
            exchange.getResponseHeaders().set("X-Ca-Error-Message", error);
        }
        byte[] answer = (error == null ? NOTHING : error).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(error == null ? 200 : 400, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
        exchange.close();
    }

    /** Why the request is refused, or null. */
    private static String check(HttpExchange exchange, byte[] body) throws IOException {
        String key = System.getProperty("aliyun.appKey");
        String secret = System.getProperty("aliyun.appSecret");
        if (key == null || secret == null || !key.equals(header(exchange, "X-Ca-Key"))) {
            return "Invalid AppKey";
        }
        try {
            String md5 = Base64.getEncoder().encodeToString(MessageDigest.getInstance("MD5").digest(body));
            if (!md5.equals(header(exchange, "Content-MD5"))) {
                return "Invalid Content-MD5";
            }
            StringBuilder toSign = new StringBuilder(exchange.getRequestMethod()).append('\n');
            for (String name : new String[]{"Accept", "Content-MD5", "Content-Type", "Date"}) {
                toSign.append(header(exchange, name)).append('\n');
            }
            Map<String, String> signed = new TreeMap<>();
            for (String name : header(exchange, "X-Ca-Signature-Headers").split(",")) {
                signed.put(name.trim(), header(exchange, name.trim()));
            }
            for (Map.Entry<String, String> entry : signed.entrySet()) {
                toSign.append(entry.getKey()).append(':').append(entry.getValue()).append('\n');
            }
            toSign.append(exchange.getRequestURI().getPath());
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String signature = Base64.getEncoder().encodeToString(
                    mac.doFinal(toSign.toString().getBytes(StandardCharsets.UTF_8)));
            return signature.equals(header(exchange, "X-Ca-Signature")) ? null : "Invalid Signature";
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private static String header(HttpExchange exchange, String name) {
        String value = exchange.getRequestHeaders().getFirst(name);
        return value == null ? "" : value;
    }
}
