/*
 * Acts as the launch screen. It requires phone-state, fine-location, external-storage and camera
 * permissions. Once all four are granted, it starts LogService and, after a 1500 ms delay, opens
 * MainActivity or GuideActivity depending on a stored guide flag. The grant is handled in two
 * places: getPermission, when everything is already granted, and doNext, after the system
 * permission dialog; both run the same handler setup. If any permission is refused, nothing
 * further happens and back presses are ignored, so the app does not move past this screen.
 */
package com.xs.dcm.shop.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Window;

import com.xs.dcm.shop.R;
import com.xs.dcm.shop.presenter.db.DataDisspose;
import com.xs.dcm.shop.ui.LogService;
import com.xs.dcm.shop.uitl.BaseActivity;
import com.xs.dcm.shop.uitl.LogUtil;
import com.xs.dcm.shop.uitl.MyHandler;

public class AppLogActivity extends BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; requesting a window feature after the content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
         setActivitySta(false);
        setContentView(R.layout.activity_app_log);
    }

    @Override
    protected void initView() {
        getPermission();
    }

    @Override
    protected void viewClick() {

    }

    private void getPermission() {
        // All four permissions must already be granted to skip the request. If any one is missing,
        // all four are sent to the request dialog with request code 1, which doNext checks.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED
                &&
                ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED
                &&
                ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED
                &&
                ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED) {

            // Message 1 is posted before the listener is attached; it cannot be handled sooner
            // than 1500 ms later, by which time setHandleMessage has run.
            myHandler = new MyHandler(mActivity);
            Message message = myHandler.obtainMessage(1);
            myHandler.sendMessageDelayed(message, 1500);
            startService(new Intent(mActivity, LogService.class));
            myHandler.setHandleMessage(new MyHandler.OnHandlerMessageActivity() {
                @Override
                public void onMessage(Message msg, Activity activity) {
                    switch (msg.what) {
                        case 1:
                            // The guide flag is read from DataDisspose keyed by getIphoneMIEI().
                            // True goes to MainActivity and false to GuideActivity; this screen
                            // finishes either way.
                            boolean sta = (new DataDisspose(getIphoneMIEI())).getGuide();
                            if (sta) {
                                intent = new Intent(mActivity, MainActivity.class);
                                mActivity.startActivity(intent);
                                mActivity.finish();
                            } else {
                                intent = new Intent(mActivity, GuideActivity.class);
                                mActivity.startActivity(intent);
                                mActivity.finish();
                            }
                            break;
                    }
                }
            });
        } else {
            // Both branches make the same request, so the rationale result does not change what is
            // asked.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.READ_PHONE_STATE)) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_PHONE_STATE
                                , Manifest.permission.ACCESS_FINE_LOCATION
                                , Manifest.permission.WRITE_EXTERNAL_STORAGE
                                , Manifest.permission.CAMERA}, 1);
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_PHONE_STATE
                                , Manifest.permission.ACCESS_FINE_LOCATION
                                , Manifest.permission.WRITE_EXTERNAL_STORAGE
                                , Manifest.permission.CAMERA}, 1);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        doNext(requestCode, grantResults);
    }

    /**
     * Only request code 1 is handled. grantResults follows the order of the requested array, so
     * indexes 0 to 3 are phone state, location, storage and camera, and all four must be granted.
     * A refusal falls through with no retry.
     */
    private void doNext(int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED
                        && grantResults[2] == PackageManager.PERMISSION_GRANTED
                        && grantResults[3] == PackageManager.PERMISSION_GRANTED) {
                    myHandler = new MyHandler(mActivity);
                    Message message = myHandler.obtainMessage(1);
                    myHandler.sendMessageDelayed(message, 1500);
                    startService(new Intent(mActivity, LogService.class));
                    myHandler.setHandleMessage(new MyHandler.OnHandlerMessageActivity() {
                        @Override
                        public void onMessage(Message msg, Activity mActivity) {
                            switch (msg.what) {
                                case 1:
                                    boolean sta = (new DataDisspose(getIphoneMIEI())).getGuide();
                                    if (sta) {
                                        intent = new Intent(mActivity, MainActivity.class);
                                        mActivity.startActivity(intent);
                                        mActivity.finish();
                                    } else {
                                        intent = new Intent(mActivity, GuideActivity.class);
                                        mActivity.startActivity(intent);
                                        mActivity.finish();
                                    }
                                    break;
                            }
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // There is no call to super, so the back key neither finishes this screen nor cancels the
        // pending navigation; it only logs.
        LogUtil.i("启动页_____按返回键,不做处理!!!");
    }


}
