/*
 * Prepares a picked image for upload. uriToRealPath(Context, String) reads only the bounds to
 * choose a power-of-two sample size and reads the EXIF rotation into the static detail. It then
 * decodes the image, lets mBitmap scale and rotate it, and hands the bitmap to the Bitmap overload
 * that writes the file. detail is shared between loolDetail and mBitmap, so it must hold the
 * current image's rotation before mBitmap runs.
 */
package com.xs.dcm.shop.uitl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

//图片压缩: 长边不超过 MAX_SIDE, 按拍照方向转正, 存成 JPEG 放在应用目录 compress/ 下, 上传后删除
public class BitmapCompress {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    //图片需要旋转的角度, 由 loolDetail 读出
    public static int detail = 0;

    //读取图片 EXIF 里的拍摄方向
    public static void loolDetail(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    detail = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    detail = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    detail = 270;
                    break;
            }
        } catch (IOException e) {
            LogUtil.e(e);
        }
    }

    //缩小到长边不超过 MAX_SIDE 并按 detail 旋转
    public static Bitmap mBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // The scale only ever shrinks. A 2000 by 1500 bitmap gets 0.64 and becomes 1280 by 960
        // (960 by 1280 when detail is 90), while an 800-pixel one keeps scale 1.
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(w, h));
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postRotate(detail);
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
    }

    //压缩 path 的图片, 返回压缩后文件的路径
    public static String uriToRealPath(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample while the halved long side still reaches MAX_SIDE, so a larger
        // original decodes with its long side still at least MAX_SIDE before mBitmap's exact
        // scaling. Example: a 4000-pixel side gives sample 2 (2000 pixels), since 4000 / 4 = 1000
        // is below 1280.
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        // loolDetail writes detail only for the three rotated orientations; without this reset an
        // upright photo would inherit the previous image's rotation.
        detail = 0;
        loolDetail(path);
        return uriToRealPath(context, mBitmap(BitmapFactory.decodeFile(path, options)));
    }

    //把图片存成 JPEG 文件, 返回路径; 失败返回 null
    public static String uriToRealPath(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        FileOutputStream out = null;
        try {
            File dir = getDir(context);
            dir.mkdirs();
            File file = File.createTempFile("img_", ".jpg", dir);
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            LogUtil.e(e);
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    LogUtil.e(e);
                }
            }
        }
    }

    //删除压缩生成的图片, 不在 compress/ 下的文件不删
    public static void removeBitmap(Context context, String path) {
        // The prefix ends with a separator, so only files inside compress/ match, not a sibling
        // such as compress2/.
        if (path != null && path.startsWith(getDir(context).getAbsolutePath() + File.separator)) {
            new File(path).delete();
        }
    }

    private static File getDir(Context context) {
        return new File(context.getFilesDir(), "compress");
    }
}
