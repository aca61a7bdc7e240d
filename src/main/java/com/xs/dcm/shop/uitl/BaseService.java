/*
 * Service base class with the same helpers as BaseActivity, using the service itself as the
 * Context: toasts, a loading dialog, AllDialog confirm and two-button dialogs, keyboard hiding,
 * the device id, the user id stored under "dcm"/"userId", and finishing activities through
 * StorageActivityFinsh. onBind only logs and returns null, so bound clients receive no interface.
 */
package com.xs.dcm.shop.uitl;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

//服务基类
public class BaseService extends Service {

    protected LoadingDialog mProgressDialog;
    public Intent intent;


    public void showToast(String str) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }

    public void showRevolveDialog(String text) {
        mProgressDialog = new LoadingDialog(this);
        mProgressDialog.show();
        mProgressDialog.setCanceledOnTouchOutside(true);
        mProgressDialog.loadDialogText(text);
        mProgressDialog.setCancelable(false);
    }

    public void dismissRevolveDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            // The reference is cleared after dismissing, so a second call does nothing.
            mProgressDialog=null;
        }
    }

    //显示自定义弹框，只有确定样式
    public void showDialog(String title, final OnDialog onDialog) {
        new AllDialog().confirm_dialog(BaseService.this, title, onDialog);
    }

    //显示自定义弹框，有退出和确定样式
    public void showCheckDialog(String title, final OnCheckDialog onCheckDialog) {
        new AllDialog().common_dialog(this, title, onCheckDialog);
    }

    //隐藏键盘
    public void dismissClavier(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private TelephonyManager telephonyManager;

    public String getIphoneMIEI() {
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getDeviceId();
    }

    public String getUserId_2() {
        String userId = UserUtil.ReadSharedPerference(BaseService.this, "dcm", "userId");
        // Stored values "none" and "" both come back as null.
        if (userId.equals("none")) {
            userId = null;
        } else if (userId.equals("")) {
            userId = null;
        }
        return userId;
    }

    public void setUserId(String userId) {
        UserUtil.SharedPerferencesCreat(BaseService.this, "dcm", "userId", userId);
    }

    public void finshActivity(String activityName) {
        StorageActivityFinsh.getInstance().exitActivity(activityName);
    }

    public void finshActivity(Context context) {
        StorageActivityFinsh.getInstance().exitActivity(context);
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // No binder is returned; the call only logs.
        LogUtil.i("关闭了服务" + this);
        return null;
    }

}
