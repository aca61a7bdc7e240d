/*
 * Writes and reads one string per key in a named SharedPreferences file that is private to the
 * app.
 */
package com.xs.dcm.shop.uitl;

import android.content.Context;
import android.content.SharedPreferences;

//SharedPreferences 存取
public class UserUtil {

    public static void SharedPerferencesCreat(Context context, String file, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(file, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        // commit blocks until the write is stored, so a read right after sees the new value.
        editor.commit();
    }

    //没有存过时返回 "none", 不返回 null
    public static String ReadSharedPerference(Context context, String file, String key) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, "none");
    }
}
