/*
 * Sends a form POST for a named service through one shared OkHttp client and turns the JSON answer
 * into a success or a failure callback. The OnResponseListener overload wraps the
 * OnDataRequestList one and rebuilds a failure into a small JSON text. The core overload builds
 * the form and enqueues the call. Both the network path and the parse path end in deliver, which
 * moves the callback onto the main looper.
 */
package com.xs.dcm.shop.uitl.httprequest;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.xs.dcm.shop.AppRequest;
import com.xs.dcm.shop.AppUtil;
import com.xs.dcm.shop.uitl.LogUtil;

import java.io.IOException;
import java.util.List;

/**
 * 接口请求: POST form svaName, userId (when one is stored) and the values to AppRequest.httpClient.
 * The answer is {"resultCode", "resultMessage", "data"}: resultCode "0" with data hands data on to
 * onSuccess; anything else goes to onFailure, so a "0" with no data is a done step with nothing to
 * return. Both callbacks run on the main thread.
 */
public class HttpWorkRequest {
    /**
     * One client is shared by every instance, so its connection pool and settings are common to
     * all requests.
     */
    static final OkHttpClient client = new OkHttpClient();

    /**
     * Adapter for callers that want a failure as one JSON text; success data passes through
     * unchanged.
     */
    public void post(Context context, String svaName, List<BasicKeyValue> values, final OnResponseListener listener) {
        post(context, svaName, values, new OnDataRequestList() {
            @Override
            public void onSuccess(String responseString) {
                listener.onSuccess(responseString);
            }

            @Override
            public void onFailure(String messger, String code) {
                // The failure is rebuilt as {"resultCode":code,"resultMessage":messger}; for
                // example, a lost connection gives {"resultCode":"-1","resultMessage":"网络连接失败"}.
                JsonObject answer = new JsonObject();
                answer.addProperty("resultCode", code);
                answer.addProperty("resultMessage", messger);
                listener.onFailure(answer.toString());
            }
        });
    }

    public void post(Context context, final String svaName, List<BasicKeyValue> values, final OnDataRequestList listener) {
        FormEncodingBuilder form = new FormEncodingBuilder().add("svaName", svaName);
        String userId = new AppUtil().getUserId(context);
        // When getUserId gives null, the field is left out of the form instead of being sent.
        if (userId != null) {
            form.add("userId", userId);
        }
        for (BasicKeyValue value : values) {
            // A null value is sent as an empty field.
            form.add(value.getKey(), value.getValue() == null ? "" : value.getValue());
        }
        // Every service posts to the same URL, AppRequest.httpClient, and is told apart only by
        // svaName.
        Request request = new Request.Builder().url(AppRequest.httpClient).post(form.build()).build();
        // enqueue runs the call on OkHttp's worker threads, so both callbacks below run off the
        // main thread and hand their result to deliver.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                LogUtil.i(svaName + "__" + e);
                // A transport failure reports code "-1" with a fixed message; because data is
                // null, deliver calls onFailure.
                deliver(listener, null, "网络连接失败", "-1");
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // string() reads the whole body at once; an IOException thrown here escapes the
                // try below, so deliver is not called from this path.
                String body = response.body().string();
                LogUtil.i(svaName + "__" + body);
                // A body that is not a JSON object, or fields of an unexpected JSON type, raise a
                // runtime exception from Gson, which the catch turns into a "-1" failure.
                try {
                    JsonObject answer = JsonParser.parseString(body).getAsJsonObject();
                    // A missing resultCode counts as "-1", so an answer without one ends in
                    // onFailure.
                    String code = answer.has("resultCode") ? answer.get("resultCode").getAsString() : "-1";
                    String message = answer.has("resultMessage") ? answer.get("resultMessage").getAsString() : "";
                    JsonElement data = answer.get("data");
                    // A string or number is passed as its plain text, and an object or array as
                    // its JSON text. For example, "data":12 gives 12 and "data":{"a":1} gives
                    // {"a":1}. A missing data field or JSON null gives null.
                    String dataString = data == null || data.isJsonNull() ? null
                            : data.isJsonPrimitive() ? data.getAsString() : data.toString();
                    // Data is kept only when the code is "0"; for example,
                    // {"resultCode":"1","data":{...}} still reaches onFailure with code "1".
                    deliver(listener, "0".equals(code) ? dataString : null, message, code);
                } catch (RuntimeException e) {
                    deliver(listener, null, "服务器返回数据错误", "-1");
                }
            }
        });
    }

    /**
     * Posts to a new main-looper Handler, so onSuccess or onFailure always runs on the main
     * thread. A null data is the only thing that selects onFailure, so a "0" answer with no data
     * reaches it with code "0".
     */
    static void deliver(final OnDataRequestList listener, final String data, final String message, final String code) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (data != null) {
                    listener.onSuccess(data);
                } else {
                    listener.onFailure(message, code);
                }
            }
        });
    }
}
