/*
 * Base class for app screens. Each setContentView overload sets the content, records this
 * activity, binds ButterKnife views, calls the subclass's initView and then viewClick, registers
 * the activity with StorageActivityFinsh, and applies a translucent status bar from KitKat on. The
 * other members are shared helpers: toasts, a loading dialog, AllDialog wrappers, keyboard hiding,
 * the user id stored under "dcm"/"userId", and finishing activities through the same registry.
 * setActivitySta only takes effect if called before setContentView. Phone calls go through
 * setSDK6Phone, whose callback may be called again from onRequestPermissionsResult once the user
 * answers the permission request.
 */
package com.xs.dcm.shop.uitl;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.xs.dcm.shop.R;

public abstract class BaseActivity extends FragmentActivity {

    /**
     * mFragmentActivity and mActivity are assigned only inside setContentView, so helpers that use
     * them are given null before then.
     */
    public FragmentActivity mFragmentActivity;
    public Activity mActivity;
    Context mContext;
    protected LoadingDialog mProgressDialog;
    public Intent intent;
    /**
     * true: translucent status bar tinted with R.color.title; false: translucent flag only, with
     * no tint.
     */
    private boolean activitySta = true;
    public MyHandler myHandler;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        mFragmentActivity = this;
        //绑定
        ButterKnife.bind(this);
        mActivity = this;
        // initView runs after binding so subclasses can use the bound views; viewClick runs after
        // initView, once those views are set up.
        initView();
        viewClick();
        // Registration happens on every setContentView call. finishApp and finshActivity later act
        // through this registry.
        StorageActivityFinsh.getInstance().addActivity(this);
        if (activitySta) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                Window window = getWindow();
                // Sets the same translucent flag addFlags already set, before the tint manager
                // colours the status bar area.
                window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                SystemBarTintManager tintManager = new SystemBarTintManager(this);
                tintManager.setStatusBarTintEnabled(true);
                tintManager.setStatusBarTintResource(R.color.title);//通知栏所需颜色
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }

    }

    @Override
    public void setContentView(View view) {
        // Same sequence as the layout-id overload, for a ready-made view.
        super.setContentView(view);
        mFragmentActivity = this;
        //绑定
        ButterKnife.bind(this);
        mActivity = this;
        initView();
        viewClick();
        StorageActivityFinsh.getInstance().addActivity(this);
        if (activitySta) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                Window window = getWindow();
                window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                SystemBarTintManager tintManager = new SystemBarTintManager(this);
                tintManager.setStatusBarTintEnabled(true);
                tintManager.setStatusBarTintResource(R.color.title);//通知栏所需颜色
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }

    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // Same sequence again, for a view with explicit layout params.
        super.setContentView(view, params);
        mFragmentActivity = this;
        //绑定
        ButterKnife.bind(this);
        mActivity = this;
        initView();
        viewClick();
        StorageActivityFinsh.getInstance().addActivity(this);
        if (activitySta) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                Window window = getWindow();
                window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                SystemBarTintManager tintManager = new SystemBarTintManager(this);
                tintManager.setStatusBarTintEnabled(true);
                tintManager.setStatusBarTintResource(R.color.title);//通知栏所需颜色
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }


    /**
     * Called from setContentView after views are bound.
     */
    protected abstract void initView();

    /**
     * Called right after initView, intended for wiring click listeners.
     */
    protected abstract void viewClick();

    //退出app
    public void finishApp() {
        StorageActivityFinsh.getInstance().exit();
    }

    /**
     * Read only inside setContentView, so it must be called before that to change the status bar
     * style.
     */
    public void setActivitySta(boolean activitySta) {
        this.activitySta = activitySta;
    }

    public void showToast(String str) {
        Toast.makeText(mFragmentActivity, str, Toast.LENGTH_SHORT).show();
    }

    public void showToast(Context context, String str) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }

    /**
     * Each call creates a new LoadingDialog and overwrites mProgressDialog, so
     * dismissRevolveDialog acts on the most recent one.
     */
    public void showRevolveDialog(String text) {
        mProgressDialog = new LoadingDialog(mFragmentActivity);
        mProgressDialog.show();
        mProgressDialog.setCanceledOnTouchOutside(true);
        mProgressDialog.loadDialogText(text);
        mProgressDialog.setCancelable(false);
    }

    public void dismissRevolveDialog() {
        // Does nothing if no dialog was ever shown; the reference is kept after dismissing.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    //显示自定义弹框，只有确定样式
    public void showDialog(String title, final OnDialog onDialog) {
        // A new AllDialog per call is enough because that class keeps no state.
        new AllDialog().confirm_dialog(mFragmentActivity, title, onDialog);
    }

    //显示自定义弹框，只有确定样式
    public void showDialog(Context context, String title, final OnDialog onDialog) {
        new AllDialog().confirm_dialog(context, title, onDialog);
    }

    //显示自定义弹框，有退出和确定样式
    public void showCheckDialog(String title, final OnCheckDialog onCheckDialog) {
        new AllDialog().common_dialog(mFragmentActivity, title, onCheckDialog);
    }

    //显示自定义弹框，有退出和确定样式
    public void showCheckDialog(Context context, String title, final OnCheckDialog onCheckDialog) {
        new AllDialog().common_dialog(context, title, onCheckDialog);
    }

    //隐藏键盘
    public void dismissClavier(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view is used only for its window token; flags 0 hide the keyboard unconditionally.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private TelephonyManager telephonyManager;

    public String getIphoneMIEI() {
        telephonyManager = (TelephonyManager) getSystemService(FragmentActivity.TELEPHONY_SERVICE);
        return telephonyManager.getDeviceId();
    }

    public String getUserId_2() {
        // Both "none" and "" are turned into null, so callers only need a null check; a stored
        // "u1" is returned as "u1".
        String userId = UserUtil.ReadSharedPerference(mFragmentActivity, "dcm", "userId");
        if (userId.equals("none")) {
            userId = null;
        } else if (userId.equals("")) {
            userId = null;
        }
        return userId;
    }

    public String getUserId(Context context) {
        String userId = UserUtil.ReadSharedPerference(context, "dcm", "userId");
        if (userId.equals("none")) {
            userId = null;
        } else if (userId.equals("")) {
            userId = null;
        }
        return userId;
    }

    public void setUserId(String userId) {
        // Writes the same file and key that getUserId_2 and getUserId read.
        UserUtil.SharedPerferencesCreat(mFragmentActivity, "dcm", "userId", userId);
    }

    public void setUserId(Context context, String userId) {
        UserUtil.SharedPerferencesCreat(context, "dcm", "userId", userId);
    }

    public void finshActivity(String activityName) {
        StorageActivityFinsh.getInstance().exitActivity(activityName);
    }

    public void finshActivity(Context context) {
        StorageActivityFinsh.getInstance().exitActivity(context);
    }

    public void finshActivity() {
        StorageActivityFinsh.getInstance().exitActivity(this);
    }

    //点击返回键的判断
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        String activityName = mFragmentActivity.toString();
        // Takes the simple class name from the default toString form:
        // "com.xs.dcm.shop.MainActivity@4a2b" becomes "MainActivity" (after the last '.', before
        // '@').
        activityName = activityName.substring(activityName.lastIndexOf(".") + 1, activityName.indexOf("@"));
        // Every screen except MainActivity is also finished explicitly and logged.
        if (!activityName.equals("MainActivity")) {
            mFragmentActivity.finish();
            LogUtil.i("页面__" + activityName + "__点击返回按键,该页面已销毁!!!");
        }
    }

    private OnPhone mOnPhone;
    /**
     * Request code that links requestPermissions to onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;

    //6.0动态获取权限拨打电话
    public void setSDK6Phone(OnPhone onPhone) {
        // The callback is stored so onRequestPermissionsResult can reach it. Without the
        // permission, the request is sent and onPhone(false) fires at once; a later grant fires
        // onPhone(true), so one call can report false and then true.
        mOnPhone = onPhone;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CALL_PHONE},
                    MY_PERMISSIONS_REQUEST_CALL_PHONE);
            mOnPhone.onPhone(false);
        } else {
            mOnPhone.onPhone(true);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE) {
            // An empty grantResults counts as not granted; a denial shows a toast and does not
            // call onPhone.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (mOnPhone != null) {
                    //拨打电话
                    mOnPhone.onPhone(true);
                }
            } else {
                // Permission Denied
                Toast.makeText(mActivity, "Permission Denied", Toast.LENGTH_SHORT)
                        .show();
            }

        } else if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            }

        } else {
            // Other request codes go to the superclass so fragments still receive their results.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * sta is true when the CALL_PHONE permission is held.
     */
    public interface OnPhone {
        void onPhone(boolean sta);
    }

    /**
     * These lifecycle overrides only delegate to the superclass.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }



    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
