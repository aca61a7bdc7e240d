/*
 * Sends the three payment-password requests (set, modify and reset) through HttpWorkRequest.post,
 * and each follows the same path: show a progress dialog, store the endpoint name in the inherited
 * svaName field, build a list of form pairs in which every password is passed through
 * XAESHelper.Encrypt with MD5_KEY, then post. On success each hides the dialog and logs the
 * response, and only the set call then reloads user info through GetUserInfoHttp. On failure each
 * parses the body with Gson into HttpBean.DataBean and shows its resultMessage. If resultCode is
 * "0", the calling activity is closed once that dialog is dismissed.
 */
package com.xs.dcm.shop.model.http_request;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.xs.dcm.shop.AppRequest;
import com.xs.dcm.shop.model.httpbean.HttpBean;
import com.xs.dcm.shop.presenter.http_request.GetUserInfoHttp;
import com.xs.dcm.shop.ui.LogService;
import com.xs.dcm.shop.uitl.LogUtil;
import com.xs.dcm.shop.uitl.OnDialog;
import com.xs.dcm.shop.uitl.XAESHelper;
import com.xs.dcm.shop.uitl.httprequest.BasicKeyValue;
import com.xs.dcm.shop.uitl.httprequest.HttpWorkRequest;
import com.xs.dcm.shop.uitl.httprequest.OnResponseListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置支付密码
 */
public class SetPayPwsRequest extends AppRequest {


    /**
     * 设置后台支付密码
     *
     * @param context
     * @param payPws  支付密码
     */
    public void setPayPwsRequest(final Context context, String payPws, String smsCheckCode) {
        // The dialog opened here is closed by dismissRevolveDialog as the first step of both
        // callbacks, so every response path hides it.
        showRevolveDialog(context, "正在设置支付密码");
        // svaName is an inherited field, not a local, so it holds whichever endpoint was assigned
        // last and must be set before post reads it.
        svaName = setPayPwd;
        List<BasicKeyValue> valueList = new ArrayList<>();
        // The raw password never goes into the form; only its encrypted form is sent as payPwd.
        String pws = XAESHelper.Encrypt(payPws, MD5_KEY);
        valueList.add(new BasicKeyValue("payPwd", pws));
        // The SMS code is sent as given, without encryption.
        valueList.add(new BasicKeyValue("smsCheckCode", smsCheckCode));
        new HttpWorkRequest().post(context, svaName, valueList, new OnResponseListener() {
            @Override
            public void onSuccess(String responseString) {
                dismissRevolveDialog();
                LogUtil.i(">>>>>>>>>>:" + responseString);
                // After the server accepts the new password, the user info is fetched again so the
                // app's user data is reloaded after the change.
                new GetUserInfoHttp().getUserInfo(context);
            }

            @Override
            public void onFailure(String resonse) {
                dismissRevolveDialog();

                LogUtil.i(">>>>>>>>>>:" + resonse);
                // Gson returns null for an empty body, and that case skips the dialog entirely,
                // leaving only the log line.
                final HttpBean.DataBean dataFailure = new Gson().fromJson(resonse, HttpBean.DataBean.class);
                if (dataFailure != null) {
                    // Only this failure path starts LogService; the modify and reset failure paths
                    // do not.
                    context.startService(new Intent(context, LogService.class));
                    String messg = dataFailure.getResultMessage();
                    showDialog(context, messg, new OnDialog() {
                        @Override
                        public void onDialogDismiss() {
                            // The resultCode check runs only after the user dismisses the dialog,
                            // so the screen stays open until the message has been seen. Any code
                            // other than "0" keeps the user on the form.
                            if (dataFailure.getResultCode().equals("0")) {
                                finshActivity(context);
                            }
                        }
                    });
                }
            }
        });
    }


    /**
     * 修改支付密码
     * @param context
     * @param oldPayPwd
     * @param newPayPwd
     */

    public void modifyPayPwdRequest(final Context context,String code, String oldPayPwd, String newPayPwd) {
        showRevolveDialog(context, "密码修改中");
        svaName = modifyPayPwd;
        List<BasicKeyValue> valueList = new ArrayList<>();
        // Old and new passwords are encrypted with the same key, so the server receives two
        // ciphertexts in oldPayPwd and newPayPwd alongside the plain SMS code.
        String pws = XAESHelper.Encrypt(oldPayPwd, MD5_KEY);
        String pws2 = XAESHelper.Encrypt(newPayPwd, MD5_KEY);
        valueList.add(new BasicKeyValue("smsCheckCode", code));
        valueList.add(new BasicKeyValue("oldPayPwd", pws));
        valueList.add(new BasicKeyValue("newPayPwd", pws2));
        new HttpWorkRequest().post(context, svaName, valueList, new OnResponseListener() {
            @Override
            public void onSuccess(String responseString) {
                dismissRevolveDialog();
                // Success only logs here; unlike setPayPwsRequest, it neither reloads user info
                // nor closes the screen.
                LogUtil.i(">>>>>>>>>>:" + responseString);
            }

            @Override
            public void onFailure(String resonse) {
                dismissRevolveDialog();

                LogUtil.i(">>>>>>>>>>:" + resonse);
                final HttpBean.DataBean dataFailure = new Gson().fromJson(resonse, HttpBean.DataBean.class);
                if (dataFailure != null) {
                    String messg = dataFailure.getResultMessage();
                    showDialog(context, messg, new OnDialog() {
                        @Override
                        public void onDialogDismiss() {
                            if (dataFailure.getResultCode().equals("0")) {
                                finshActivity(context);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 重置支付密码
     * @param context
     * @param code
     * @param loginPws
     * @param newPayPwd
     */
    public void resetPayPwdRequest(final Context context, String code, String loginPws, String newPayPwd) {
        showRevolveDialog(context, "密码修改中");
        svaName = resetPayPwd;
        List<BasicKeyValue> valueList = new ArrayList<>();
        // The login password, not an old payment password, is sent here; it is encrypted the same
        // way and goes out as loginPwd.
        String pws = XAESHelper.Encrypt(loginPws, MD5_KEY);
        String pws2 = XAESHelper.Encrypt(newPayPwd, MD5_KEY);
        valueList.add(new BasicKeyValue("smsCheckCode", code));
        valueList.add(new BasicKeyValue("loginPwd", pws));
        valueList.add(new BasicKeyValue("newPayPwd", pws2));
        new HttpWorkRequest().post(context, svaName, valueList, new OnResponseListener() {
            @Override
            public void onSuccess(String responseString) {
                dismissRevolveDialog();
                LogUtil.i(">>>>>>>>>>:" + responseString);
            }

            @Override
            public void onFailure(String resonse) {
                dismissRevolveDialog();

                LogUtil.i(">>>>>>>>>>:" + resonse);
                final HttpBean.DataBean dataFailure = new Gson().fromJson(resonse, HttpBean.DataBean.class);
                if (dataFailure != null) {
                    String messg = dataFailure.getResultMessage();
                    showDialog(context, messg, new OnDialog() {
                        @Override
                        public void onDialogDismiss() {
                            if (dataFailure.getResultCode().equals("0")) {
                                finshActivity(context);
                                // Besides the calling activity, the activity named
                                // RestPayPwsActivity is also finished by name, so both close when
                                // resultCode is "0".
                                finshActivity("RestPayPwsActivity");
                            }
                        }
                    });
                }
            }
        });
    }
}
