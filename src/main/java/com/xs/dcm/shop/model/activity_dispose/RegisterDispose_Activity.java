/*
 * Drives account registration and SMS code requests for the registration screens. setRegisterHttp
 * checks the form through staData, shows a spinner and sends the RegisterHttp request. On success
 * it saves the returned user id and profile, starts LogService, finishes the login and
 * registration screens by name and opens StatusCheckActivity. setCodeRequest asks for a
 * verification code and passes the result, or null on failure, to an OnCodeNum callback. On both
 * paths a failure shows the server's result message in a dialog when the body parses.
 */
package com.xs.dcm.shop.model.activity_dispose;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.xs.dcm.shop.AppUtil;
import com.xs.dcm.shop.model.httpbean.HttpBean;
import com.xs.dcm.shop.model.httpbean.UserDataBean;
import com.xs.dcm.shop.presenter.db.UserDataDisspose;
import com.xs.dcm.shop.presenter.http_request.RegisterHttp;
import com.xs.dcm.shop.ui.LogService;
import com.xs.dcm.shop.ui.activity.StatusCheckActivity;
import com.xs.dcm.shop.uitl.LogUtil;
import com.xs.dcm.shop.uitl.OnDialog;
import com.xs.dcm.shop.uitl.httprequest.OnResponseListener;

public class RegisterDispose_Activity extends AppUtil {
    /**
     * Declared here as well, so it hides the context field inherited from AppUtil. The methods
     * here pass it explicitly to the helpers.
     */
    Context context;

    public RegisterDispose_Activity(Context context) {
        this.context = context;
    }

    /**
     * 注册账号
     *
     * @param phomeNum
     * @param pwsNum
     * @param pwsNum2
     * @param smsCheckCode
     */
    public void setRegisterHttp(String phomeNum, String pwsNum, String pwsNum2, String smsCheckCode) {
        // A false result means staData has already shown a dialog, so no request is sent.
        if (staData(phomeNum, pwsNum, pwsNum2, smsCheckCode)) {
            // The spinner is shown on this instance, and each callback dismisses it through the
            // same instance.
            AppUtil appUtil = new AppUtil();
            appUtil.showRevolveDialog(context, "账号注册中");
            // The user id stored at this point is sent with the request. On success it can be
            // replaced by the id the server returns.
            String userId = getUserId(context);
            new RegisterHttp().getRegisterRequest(context, userId, phomeNum, pwsNum, smsCheckCode, new OnResponseListener() {
                @Override
                public void onSuccess(String responseString) {
                    appUtil.dismissRevolveDialog();
                    UserDataBean userDataBean = new Gson().fromJson(responseString, UserDataBean.class);
                    String urerId = userDataBean.getUserId();
                    // Only a non-null returned id replaces the stored one, so the profile below is
                    // saved under either the new id or the previous one.
                    if (urerId != null) {
                        setUserId(context, urerId);
                    }
                    boolean sta = new UserDataDisspose(getUserId(context)).setUserData(userDataBean);

                    LogUtil.i("个人信息存储__" + sta);
                    context.startService(new Intent(context, LogService.class));

                    // Finishes the registration and login screens by name, then opens
                    // StatusCheckActivity.
                    finshActivity("RegisterActivity1");
                    finshActivity("LoginActivity");
                    finshActivity("RegisterActivity2");
                    intent = new Intent(context, StatusCheckActivity.class);
                    context.startActivity(intent);

                }

                @Override
                public void onFailure(String resonse) {
                    appUtil.dismissRevolveDialog();
                    // Gson returns null for a null or empty body, and in that case no dialog is
                    // shown.
                    HttpBean.DataBean dataFailure = new Gson().fromJson(resonse, HttpBean.DataBean.class);
                    if (dataFailure != null) {

                        String messg = dataFailure.getResultMessage();
                        showDialog(context, messg, new OnDialog() {
                            @Override
                            public void onDialogDismiss() {

                            }
                        });
                    }
                }
            });
        }

    }

    /**
     * 获取验证码请求
     *
     * @param mobilePhone
     */
    public void setCodeRequest(String mobilePhone, OnCodeNum onCodeNum, String typeNum) {
        AppUtil appUtil = new AppUtil();
        appUtil.showRevolveDialog(context, "验证码发送中");
        new RegisterHttp().setCodeRequest(context, mobilePhone, typeNum, new OnResponseListener() {
            @Override
            public void onSuccess(String responseString) {
                appUtil.dismissRevolveDialog();
                LogUtil.i("验证码___");

                // Reads smsCheckCode from the JSON body. If the key is absent, the callback
                // receives null, the same as on failure.
                String codeNum = JSONObject.parseObject(responseString).getString("smsCheckCode");
                onCodeNum.onCodeNum(codeNum);

            }

            @Override
            public void onFailure(String resonse) {
                appUtil.dismissRevolveDialog();
                LogUtil.i(resonse);

                HttpBean.DataBean dataFailure = new Gson().fromJson(resonse, HttpBean.DataBean.class);
                // The callback gets null on both failure branches. The only difference is whether
                // a fixed text or the server's result message is shown.
                if (dataFailure == null) {
                    onCodeNum.onCodeNum(null);
                    showDialog(context, "验证码请求失败!", new OnDialog() {
                        @Override
                        public void onDialogDismiss() {

                        }
                    });
                } else {
                    onCodeNum.onCodeNum(null);
                    String messg = dataFailure.getResultMessage();
                    showDialog(context, messg, new OnDialog() {
                        @Override
                        public void onDialogDismiss() {

                        }
                    });
                }
            }
        });
    }

    /**
     * 注册数据效验
     *
     * @param phomeNum
     * @param pwsNum
     * @param pwsNum2
     * @param smsCheckCode
     * @return
     */
    public boolean staData(String phomeNum, String pwsNum, String pwsNum2, String smsCheckCode) {
        // The checks run in a fixed order and stop at the first failure, each with its own dialog:
        // phone exactly 11 characters, code 4 to 8 characters, password at least 6, and both
        // passwords equal. For example, a 10-character phone fails at once even if the rest is
        // valid, and the code "12345" passes the second check. All arguments must be non-null,
        // because length() and equals() are called on them.
        boolean result = false;
        if (phomeNum.length() != 11) {
            showDialog(context, "手机号码长度为11位", new OnDialog() {
                @Override
                public void onDialogDismiss() {

                }
            });
            return result;
        } else if (smsCheckCode.length() < 4 || smsCheckCode.length() > 8) {
            showDialog(context, "验证码长度不正确", new OnDialog() {
                @Override
                public void onDialogDismiss() {

                }
            });
            return result;
        } else if (pwsNum.length() < 6) {
            showDialog(context, "密码长度不足6位", new OnDialog() {
                @Override
                public void onDialogDismiss() {

                }
            });
            return result;
        } else if (!pwsNum.equals(pwsNum2)) {
            showDialog(context, "两次输入密码不一致", new OnDialog() {
                @Override
                public void onDialogDismiss() {

                }
            });
            return result;
        } else {
            result = true;
        }
        return result;
    }

    /**
     * 获取验证码返回接口
     */
    public interface OnCodeNum {
        /**
         * Receives the verification code from the response, or null when the request fails or the
         * body has no smsCheckCode.
         */
        void onCodeNum(String codeNum);
    }
}
