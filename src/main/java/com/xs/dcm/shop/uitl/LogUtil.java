/*
 * Thin wrappers over android.util.Log that tag every message with one fixed tag; e also logs the
 * throwable's stack trace.
 */
package com.xs.dcm.shop.uitl;

import android.util.Log;

//日志输出, 统一使用一个 tag
public class LogUtil {
    private static final String TAG = "dcm_shop";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }

    public static void e(Throwable e) {
        Log.e(TAG, e.toString(), e);
    }
}
