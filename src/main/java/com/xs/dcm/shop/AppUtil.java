/*
 * Shared UI and device helpers that request classes inherit: toasts, a loading dialog, confirm and
 * check dialogs, hiding the keyboard, and the stored user id. Instance state is shared across
 * calls: mProgressDialog holds the latest loading dialog until dismissRevolveDialog closes it, and
 * setSDK6 leaves the image picker intent in the public intent field for the caller to launch. On
 * KitKat and later, setSDK6 also starts the storage permission request. Version lookups and the
 * installer launch are static and depend only on the given Context.
 */
package com.xs.dcm.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.xs.dcm.shop.uitl.AllDialog;
import com.xs.dcm.shop.uitl.LoadingDialog;
import com.xs.dcm.shop.uitl.OnCheckDialog;
import com.xs.dcm.shop.uitl.OnDialog;
import com.xs.dcm.shop.uitl.StorageActivityFinsh;
import com.xs.dcm.shop.uitl.UserUtil;

import java.io.File;

public class AppUtil {

    /**
     * Static counter shared by all instances; the shown code only sets its starting value.
     */
    public static int updateState = 0;


    public void showToast(Context context, String text) {

        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    protected LoadingDialog mProgressDialog;// 等待框

    /**
     * Each call creates a new dialog and stores it in mProgressDialog, which dismissRevolveDialog
     * then closes. Because setCancelable(false) runs after setCanceledOnTouchOutside(true), the
     * dialog ends up closable by neither the back key nor a touch outside it.
     */
    public void showRevolveDialog(Context context, String name) {

        mProgressDialog = new LoadingDialog(context);
        mProgressDialog.show();
        mProgressDialog.setCanceledOnTouchOutside(true);
        mProgressDialog.loadDialogText(name);
        mProgressDialog.setCancelable(false);
    }

    /**
     * Static slot handled by disdialog; it is nulled after dismissal so that a second call does
     * nothing.
     */
    public static LoadingDialog mProgressDialogb;


    public static void disdialog() {
        if (null != mProgressDialogb) {
            mProgressDialogb.dismiss();
            mProgressDialogb = null;
        }

    }

    public void dismissRevolveDialog() {
        if (null != mProgressDialog) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }


    public void showDialog(Context context, String text, OnDialog mOnDialog) {
        new AllDialog().confirm_dialog(context, text, mOnDialog);
    }

    /**
     * Same dialog as showCheckDialog, but static, so it can be called without an instance.
     */
    public static void showDialoga(Context context, String text, OnCheckDialog mOnCheckDialog) {
        new AllDialog().common_dialog(context, text, mOnCheckDialog);
    }

    public void showCheckDialog(Context context, String text, OnCheckDialog mOnCheckDialog) {
        new AllDialog().common_dialog(context, text, mOnCheckDialog);
    }

    /*
    * 隐藏软键盘*/
    public void dismissClavier(Context context, View v) {

        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the window token of v, so v should be attached to the window whose keyboard is to
        // be hidden.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public Intent intent;

    /**
     * Caches the TelephonyManager in a field and returns its device id; on Android this needs the
     * phone-state permission.
     */
    public String getIphoneMIEI(Context c) {
        telephonyManager = (TelephonyManager)
                c.getSystemService(Context.TELEPHONY_SERVICE);

        return telephonyManager.getDeviceId();
    }

    public Context context;

    /**
     * Reads key "userId" from the "dcm" preferences; the values "none" and "" both map to null, so
     * callers need only test for null.
     */
    public String getUserId(Context c) {
        String userId = UserUtil.ReadSharedPerference(c, "dcm", "userId");
        if (userId.equals("none")) {
            userId = null;
        } else if (userId.equals("")) {
            userId = null;
        }
        return userId;
    }

    public void setUserId(Context c, String userId) {
        UserUtil.SharedPerferencesCreat(c, "dcm", "userId", userId);
    }

    public void finshActivity(String simpleName) {
        StorageActivityFinsh.getInstance().exitActivity(simpleName);
    }

    public void finshActivity(Context context) {
        StorageActivityFinsh.getInstance().exitActivity(context);
    }

    private TelephonyManager telephonyManager;

    /**
     * Below KitKat it builds a generic image content request; from KitKat on it builds a pick from
     * external images and asks for storage permission. The permission request does not block, so
     * the intent may be started before the user answers.
     */
    public void setSDK6(Activity c) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent = new Intent(
                    Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // 打开图片选择器前先动态获取存储权限，注意，这里是异步动态获取，代码不会卡在这里等用户授予或拒绝权限
            verifyStoragePermissions(c);
        }
    }

    public void setSDK6(Fragment fragment) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent = new Intent(
                    Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // 打开图片选择器前先动态获取存储权限，注意，这里是异步动态获取，代码不会卡在这里等用户授予或拒绝权限
            verifyStoragePermissions(fragment);
        }

    }

    // 动态获取读写权限
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both permissions are requested together, although only the write permission is checked.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    /**
     * Results arrive in the activity's onRequestPermissionsResult with request code 1.
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        int permission = ActivityCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");

        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }

    /**
     * Goes through fragment.getActivity(), so the fragment must be attached; the result is
     * delivered to that activity, not to the fragment.
     */
    public static void verifyStoragePermissions(Fragment fragment) {
        // Check if we have write permission
        int permission = ActivityCompat.checkSelfPermission(fragment.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE");

        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    fragment.getActivity(),
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }

    /**
     * Looks up a fixed package name rather than the context's own, and returns "" if that package
     * is not installed.
     */
    public static String getVersionName(Context mContent) {
        String versionName = "";
        try {
            /* 获取程序包的信息*/
            versionName = mContent.getPackageManager().getPackageInfo("com.xs.dcm.shop", 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }

    /**
     * Returns -1 when the fixed package is not found, so callers can tell a failed lookup from a
     * real version code.
     */
    public static int getVersionCode(Context mContent) {
        int versionCode = -1;
        try {
            versionCode = mContent.getPackageManager().getPackageInfo("com.xs.dcm.shop", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    /**
     * Opens the system installer for an APK with a fixed name in the external Download folder; the
     * file must already be there, since nothing is checked before startActivity.
     */
    public static void openFile(Context context) {
        File file = new File(Environment.getExternalStorageDirectory() + "/Download/盯财猫.apk");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
