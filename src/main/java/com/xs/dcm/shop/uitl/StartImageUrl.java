/*
 * Opens the system image picker through the inner PickActivity and returns local file paths. The
 * updataImg variants start PickActivity for a result, passing the maximum count. PickActivity asks
 * for images with ACTION_GET_CONTENT, copies each chosen one into its cache directory, and
 * finishes with the path list for the caller's onActivityResult.
 */
package com.xs.dcm.shop.uitl;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 打开图片选择: 结果以 requestCode 1002 回到 activity 的 onActivityResult,
 * 选中图片的本地文件路径在 "select_result" (ArrayList<String>) 里.
 */
public class StartImageUrl {
    private static final int REQUEST_CODE = 1002;
    private static final String EXTRA_RESULT = "select_result";
    private static final String EXTRA_MAX = "max";

    private Activity activity;

    public StartImageUrl(Activity activity) {
        this.activity = activity;
    }

    //选一张
    public void updataImg() {
        updataImg(1);
    }

    //最多选 max 张
    public void updataImg(int max) {
        Intent intent = new Intent(activity, PickActivity.class);
        intent.putExtra(EXTRA_MAX, max);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    //单张 (头像)
    public void singleUpdataImg() {
        updataImg(1);
    }

    //打开系统相册, 把选中的图片复制到缓存目录 pick/ 后返回路径
    public static class PickActivity extends Activity {
        private static final int PICK = 1;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // On recreation, such as after a rotation, the picker is already open, so it is not
            // started a second time.
            if (savedInstanceState == null) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                // Multiple selection is offered only when more than one image is allowed.
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_MAX, 1) > 1);
                startActivityForResult(intent, PICK);
            }
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            ArrayList<String> paths = new ArrayList<>();
            if (requestCode == PICK && resultCode == RESULT_OK && data != null) {
                List<Uri> uris = new ArrayList<>();
                ClipData clip = data.getClipData();
                // Several picks arrive as ClipData and a single pick usually as getData, so both
                // are read.
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
                int max = getIntent().getIntExtra(EXTRA_MAX, 1);
                for (Uri uri : uris) {
                    // The picker may return more images than max; the extra ones are dropped.
                    if (paths.size() >= max) {
                        break;
                    }
                    String path = copyToFile(uri);
                    if (path != null) {
                        paths.add(path);
                    }
                }
            }
            // A cancelled pick, or one where every copy failed, reaches the caller as
            // RESULT_CANCELED with no paths.
            if (paths.isEmpty()) {
                setResult(RESULT_CANCELED);
            } else {
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, paths));
            }
            finish();
        }

        private String copyToFile(Uri uri) {
            try {
                File dir = new File(getCacheDir(), "pick");
                dir.mkdirs();
                File file = File.createTempFile("pick_", ".jpg", dir);
                // The image is copied because a content Uri need not be a readable file path. A
                // null stream from openInputStream ends in the NullPointerException caught below.
                try (InputStream in = getContentResolver().openInputStream(uri);
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                }
                return file.getAbsolutePath();
            } catch (IOException | NullPointerException e) {
                LogUtil.e(e);
                return null;
            }
        }
    }
}
