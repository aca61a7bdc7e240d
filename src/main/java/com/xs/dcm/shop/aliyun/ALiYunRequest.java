/*
 * Sends one ID card image to the recognition gateway and hands the raw reply to OnALiYunData.
 * signIc reads the file, builds the JSON body, and has sign turn it into a request carrying the
 * gateway signature headers; OkHttp sends it asynchronously. A failed call or a non-200 reply is
 * only logged and the listener is never called, so callers cannot tell a failure from a slow
 * reply.
 */
package com.xs.dcm.shop.aliyun;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.xs.dcm.shop.aliyun.constant.Constants;
import com.xs.dcm.shop.aliyun.constant.HttpHeader;
import com.xs.dcm.shop.aliyun.constant.SystemHeader;
import com.xs.dcm.shop.uitl.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 阿里云身份证识别: POST 图片 (Base64) 到 API 网关, 按网关签名规则签名.
 * 结果在主线程交给 OnALiYunData; 网络失败或非 200 只记日志, 由用户手动填写.
 */
public class ALiYunRequest {
    /**
     * One client shared by all instances, so calls reuse its connection pool.
     */
    static final OkHttpClient client = new OkHttpClient();
    static final String PATH = "/rest/160601/ocr/ocr_idcard.json";
    static final String ACCEPT = "application/json";
    static final String CONTENT_TYPE = "application/json; charset=UTF-8";

    //网关地址与 AppKey/AppSecret, 由设置 (system property) aliyun.ocr, aliyun.appKey, aliyun.appSecret 给出
    static String host, appKey, appSecret;

    static {
        // Read once, when the class loads; setting these properties later has no effect on this
        // class.
        host = System.getProperty("aliyun.ocr");
        appKey = System.getProperty("aliyun.appKey");
        appSecret = System.getProperty("aliyun.appSecret");
    }

    private OnALiYunData onALiYunData;

    public interface OnALiYunData {
        void onALIYunData(String data);
    }

    public void setOnALiYunData(OnALiYunData onALiYunData) {
        this.onALiYunData = onALiYunData;
    }

    /**
     * @param filePath 身份证图片
     * @param type     0 正面, 1 反面
     */
    public void signIc(String filePath, int type) throws Exception {
        // Without all three settings nothing is sent and no callback follows.
        if (host == null || appKey == null || appSecret == null) {
            LogUtil.w("阿里云身份证识别未设置 aliyun.ocr / aliyun.appKey / aliyun.appSecret, 不发送");
            return;
        }
        // 先读入内存, 调用方随后会删除图片
        byte[] image = readFile(filePath);
        // Builds {"inputs":[{"image":{...},"configure":{...}}]}, where configure's dataValue is
        // the text {"side":"face"} or {"side":"back"}; type 0 gives face and every other value
        // gives back.
        JsonObject input = new JsonObject();
        input.add("image", dataValue(Base64.encodeToString(image, Base64.NO_WRAP)));
        JsonObject side = new JsonObject();
        side.addProperty("side", type == 0 ? "face" : "back");
        input.add("configure", dataValue(side.toString()));
        JsonArray inputs = new JsonArray();
        inputs.add(input);
        JsonObject body = new JsonObject();
        body.add("inputs", inputs);

        // Returns at once; the callbacks run on an OkHttp thread, not the main thread.
        client.newCall(sign(body.toString().getBytes(Constants.ENCODING))).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                LogUtil.i("阿里云身份证识别网络失败__" + e);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // The body is read before the status check, so an error reply's text reaches the
                // log too.
                final String data = response.body().string();
                if (response.code() != 200) {
                    LogUtil.i("阿里云身份证识别失败__" + response.code() + "__"
                            + response.header("X-Ca-Error-Message") + "__" + data);
                    return;
                }
                // Posted to the main looper so the listener can touch views.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (onALiYunData != null) {
                            onALiYunData.onALIYunData(data);
                        }
                    }
                });
            }
        });
    }

    //网关的参数格式: {"dataType": 50 (字符串), "dataValue": ...}
    private static JsonObject dataValue(String value) {
        // Wraps any value as a string typed entry; the image and the configure text both go
        // through here.
        JsonObject object = new JsonObject();
        object.addProperty("dataType", 50);
        object.addProperty("dataValue", value);
        return object;
    }

    //签名: Base64(HmacSHA256(appSecret, METHOD\nAccept\nContent-MD5\nContent-Type\nDate\n + X-Ca- 头 + path))
    private static Request sign(byte[] body) throws Exception {
        // Locale.US keeps weekday and month names in English whatever the device language, and the
        // zone is fixed to GMT to match the literal suffix.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date = format.format(new Date());
        // Content-MD5 is the Base64 of the MD5 of these exact bytes, so the body must not change
        // after signing.
        String md5 = Base64.encodeToString(MessageDigest.getInstance("MD5").digest(body), Base64.NO_WRAP);

        // A TreeMap sorts the headers by name, so the lines signed below and the comma list in the
        // signature-headers header come out in the same order.
        Map<String, String> caHeaders = new TreeMap<>();
        caHeaders.put(SystemHeader.X_CA_KEY, appKey);
        caHeaders.put(SystemHeader.X_CA_TIMESTAMP, String.valueOf(System.currentTimeMillis()));
        // A fresh timestamp and nonce each call make every signed string differ.
        caHeaders.put(SystemHeader.X_CA_NONCE, UUID.randomUUID().toString());
        StringBuilder toSign = new StringBuilder("POST").append(Constants.LF)
                .append(ACCEPT).append(Constants.LF)
                .append(md5).append(Constants.LF)
                .append(CONTENT_TYPE).append(Constants.LF)
                .append(date).append(Constants.LF);
        StringBuilder signHeaders = new StringBuilder();
        for (Map.Entry<String, String> header : caHeaders.entrySet()) {
            toSign.append(header.getKey()).append(":").append(header.getValue()).append(Constants.LF);
            // Joins names with commas and no leading comma, so three keys give "a,b,c".
            signHeaders.append(signHeaders.length() == 0 ? "" : ",").append(header.getKey());
        }
        // The path ends the string with no trailing line feed and no query part.
        toSign.append(PATH);
        Mac mac = Mac.getInstance(Constants.HMAC_SHA256);
        mac.init(new SecretKeySpec(appSecret.getBytes(Constants.ENCODING), Constants.HMAC_SHA256));
        String signature = Base64.encodeToString(mac.doFinal(toSign.toString().getBytes(Constants.ENCODING)), Base64.NO_WRAP);

        // Each value that went into the signed string is sent with the same value here, since the
        // gateway rebuilds the string from the request.
        Request.Builder builder = new Request.Builder().url(host + PATH)
                .post(RequestBody.create(MediaType.parse(CONTENT_TYPE), body))
                .header(HttpHeader.HTTP_HEADER_ACCEPT, ACCEPT)
                .header(HttpHeader.HTTP_HEADER_CONTENT_MD5, md5)
                .header(HttpHeader.HTTP_HEADER_CONTENT_TYPE, CONTENT_TYPE)
                .header(HttpHeader.HTTP_HEADER_DATE, date)
                .header(HttpHeader.HTTP_HEADER_USER_AGENT, Constants.USER_AGENT)
                .header(SystemHeader.X_CA_SIGNATURE_HEADERS, signHeaders.toString())
                .header(SystemHeader.X_CA_SIGNATURE, signature);
        // The X-Ca headers must travel too, because their lines are part of the signed string.
        for (Map.Entry<String, String> header : caHeaders.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return builder.build();
    }

    /**
     * Reads the whole file into memory; a missing or unreadable file throws out of signIc before
     * any request is made.
     */
    private static byte[] readFile(String filePath) throws IOException {
        try (InputStream in = new FileInputStream(filePath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
