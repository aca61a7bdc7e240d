/*
 * Downloads a file from the URL passed in the start intent's "uri" extra and writes it as a
 * fixed-name .apk in the Download folder on external storage. Each start builds its own
 * OkHttpClient and issues an asynchronous call. On success saveFile streams the response body to
 * disk on OkHttp's callback thread, and failures are ignored. saveFile removes any existing file
 * of that name before writing.
 */
package com.xs.dcm.shop.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.xs.dcm.shop.uitl.BaseService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class UpDataServixe extends BaseService {
    private Context context;
    @Override
    public void onStart(Intent intent, int startId) {
        // The download address comes only from this extra.
        String uri=intent.getStringExtra("uri");
        System.out.println("接受的数据="+uri);
        Request.Builder builder =new Request.Builder().url(uri);
        Request request=builder.build();
        OkHttpClient client=new OkHttpClient();
        Call call=client.newCall(request);
        // enqueue returns at once, and the callbacks run on an OkHttp worker thread rather than
        // the main thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onResponse(Response response) throws IOException {
                saveFile(response);
                System.out.println("下载完成");
            }
        });
        super.onStart(intent, startId);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        context=this;
    }
    /**
     * 将安装包保存到Download目录, 文件已存在时替换该文件
     */
    public File saveFile(Response response) throws IOException {
        // Both streams are declared outside the try so the finally block can close whichever ones
        // were opened.
        InputStream is = null;
        // Copies in 2048-byte chunks; a 5000-byte body takes reads of 2048, 2048 and 904 bytes
        // before read returns -1.
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        File file;
        try {
            System.out.println("a");
            is = response.body().byteStream();
            System.out.println("b");
            response.body().contentLength();
            System.out.println("c");
            long sum = 0;
            System.out.println("4");
            // The path is the external storage root plus "/Download", and mkdirs also creates any
            // missing parents.
            File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "/Download");
            System.out.println("5");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            System.out.println("6");
            file = new File(dir, "盯财猫.apk");
            // Writes only when no file exists or the old one was deleted; if the delete fails, the
            // else branch retries the delete and nothing is written.
            if (!file.exists() || file.delete()) {
                System.out.println("7");
                fos = new FileOutputStream(file);
                System.out.println("8");
                while ((len = is.read(buf)) != -1) {
                    sum += len;
                    fos.write(buf, 0, len);
                }
                fos.flush();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                System.out.println("12");
                return file;
            } else {
                file.delete();
            }
        } finally {
            if (is != null) {
                is.close();
            }
            if (fos != null) {
                fos.close();
            }
        }

        // Reached only when the old file could not be deleted, returning that existing path
        // without new content.
        return file;
    }
}
