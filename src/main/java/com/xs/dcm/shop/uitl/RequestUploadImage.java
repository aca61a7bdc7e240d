/*
 * Uploads one image file as a multipart form and reports the outcome through OnRequestUploadImage
 * on the main thread. The constructor builds the request, posts onStart and enqueues the call.
 * OkHttp answers on its own thread, and deliver moves the result to the main thread. Because every
 * callback is posted, setOnRequestUploadImage must be called before the main thread runs them, for
 * example right after construction on the main thread.
 */
package com.xs.dcm.shop.uitl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.xs.dcm.shop.AppRequest;
import com.xs.dcm.shop.uitl.httprequest.OnRequestUploadImage;

import java.io.File;
import java.io.IOException;

/**
 * 上传图片: multipart POST of fileDesc, userId and file to AppRequest.httpClientImage. The answer has
 * the envelope of HttpWorkRequest; its data (the image's id and address) goes to onSuccess. The
 * upload starts at once; the callbacks run on the main thread.
 */
public class RequestUploadImage {
    /**
     * One client is shared by every upload, so its connections and threads are reused.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRequestUploadImage mOnRequestUploadImage;

    public RequestUploadImage(Context context, String fileDesc, String userId, String filePath) {
        final File file = new File(filePath);
        // A null userId is sent as an empty field, and the file part carries the file's own name
        // with the image/jpeg type.
        RequestBody body = new MultipartBuilder().type(MultipartBuilder.FORM)
                .addFormDataPart("fileDesc", fileDesc)
                .addFormDataPart("userId", userId == null ? "" : userId)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file))
                .build();
        Request request = new Request.Builder().url(AppRequest.httpClientImage).post(body).build();
        handler.post(new Runnable() {
            @Override
            public void run() {
                mOnRequestUploadImage.onStart();
            }
        });
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                LogUtil.i("图片上传失败__" + e);
                deliver(null, file.length());
            }

            @Override
            public void onResponse(Response response) throws IOException {
                String data = null;
                try {
                    JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
                    JsonElement element = answer.get("data");
                    // Success needs resultCode "0" and a non-null data member, which is passed on
                    // as its JSON text. Any other answer, an unparsable body or a missing
                    // resultCode leads to onFailure.
                    if ("0".equals(answer.get("resultCode").getAsString()) && element != null && !element.isJsonNull()) {
                        data = element.toString();
                    }
                } catch (RuntimeException e) {
                    LogUtil.i("图片上传失败__" + e);
                }
                deliver(data, file.length());
            }
        });
    }

    private void deliver(final String data, final long size) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (data != null) {
                    // Progress is reported only once, as complete, with the file's size, just
                    // before onSuccess.
                    mOnRequestUploadImage.onProgress(size, size);
                    mOnRequestUploadImage.onSuccess(data);
                } else {
                    mOnRequestUploadImage.onFailure();
                }
            }
        });
    }

    public void setOnRequestUploadImage(OnRequestUploadImage onRequestUploadImage) {
        mOnRequestUploadImage = onRequestUploadImage;
    }
}
