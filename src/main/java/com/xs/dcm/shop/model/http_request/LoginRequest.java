/*
 * Validates a phone number and password, posts them to the login service and, on success, stores
 * the returned user data, starts LogService, opens MainActivity when needed and closes the login
 * screens. setLoginRequest is the entry point and reaches the private loginRequest only when both
 * checks pass. The spinner shown before the post is closed first in each callback, and a failure
 * shows the server's resultMessage.
 */
package com.xs.dcm.shop.model.http_request;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.xs.dcm.shop.AppRequest;
import com.xs.dcm.shop.AppUtil;
import com.xs.dcm.shop.model.httpbean.HttpBean;
import com.xs.dcm.shop.model.httpbean.UserDataBean;
import com.xs.dcm.shop.presenter.db.UserDataDisspose;
import com.xs.dcm.shop.presenter.http_request.GetUserInfoHttp;
import com.xs.dcm.shop.ui.LogService;
import com.xs.dcm.shop.ui.activity.MainActivity;
import com.xs.dcm.shop.uitl.LogUtil;
import com.xs.dcm.shop.uitl.OnDialog;
import com.xs.dcm.shop.uitl.StorageActivityFinsh;
import com.xs.dcm.shop.uitl.XAESHelper;
import com.xs.dcm.shop.uitl.httprequest.BasicKeyValue;
import com.xs.dcm.shop.uitl.httprequest.HttpWorkRequest;
import com.xs.dcm.shop.uitl.httprequest.OnResponseListener;

import java.util.ArrayList;
import java.util.List;

public class LoginRequest extends AppRequest {
    /**
     * Declared here, so it hides the context field inherited from AppRequest; all dialogs and
     * intents below use this one.
     */
    Context context;
    AppUtil appUtil;
    public LoginRequest(Context context) {
        this.context = context;
        appUtil = new AppUtil();
    }
    /**
     * Checks run in order, and the first failure shows its dialog and stops: a 10-character phone
     * shows the phone message even if the password is also short. Only the length is tested, not
     * the characters.
     */
    public void setLoginRequest(String phone,String pws){
        if(phone.length()!=11){
            new AppUtil().showDialog(context, "请输入正确的手机号码", new OnDialog() {
                @Override
                public void onDialogDismiss() {

                }
            });
        }else if(pws.length()<6){
            new AppUtil().showDialog(context, "请输入至少6位数的密码", new OnDialog() {
                @Override
                public void onDialogDismiss() {

                }
            });
        }else {
            loginRequest(phone,pws);
        }
    }

    private void loginRequest(String phone,String pwsData) {
        appUtil.showRevolveDialog(context,"登录中");
            svaName = login;
        final List<BasicKeyValue> valueList = new ArrayList<>();
        // The password is sent only as the output of XAESHelper.Encrypt with MD5_KEY; smsCheckCode
        // is sent empty on this password login.
        String pws = XAESHelper.Encrypt(pwsData,MD5_KEY);
        valueList.add(new BasicKeyValue("mobilePhone",phone));
        valueList.add(new BasicKeyValue("loginPwd",pws));
        valueList.add(new BasicKeyValue("smsCheckCode",""));
        new HttpWorkRequest().post(context, svaName, valueList, new OnResponseListener() {
            @Override
            public void onSuccess(String responseString) {
                appUtil.dismissRevolveDialog();
                //获取审核信息，并存入本地
                GetUserInfoHttp getUserInfoHttp = new GetUserInfoHttp();
                getUserInfoHttp.getAuditInfo(context);
                //开启服务
                context.startService(new Intent(context, LogService.class));
                UserDataBean userDataBean = new Gson().fromJson(responseString,UserDataBean.class);
                context.startService(new Intent(context, LogService.class));
             String urerId = userDataBean.getUserId();
                // A null userId keeps the previously stored id, and the UserDataDisspose calls
                // below are keyed by whatever getUserId then returns.
                if(urerId!=null){
                    appUtil.setUserId(context,urerId);
                }
              boolean sta = new UserDataDisspose(appUtil.getUserId(context)).setUserData(userDataBean);
                new UserDataDisspose(appUtil.getUserId(context)).setPhone(phone);
                LogUtil.i("个人信息存储__"+sta);
                // MainActivity is started only when StorageActivityFinsh does not report it as
                // already present, so a second copy is not opened.
                boolean activitySta = StorageActivityFinsh.getInstance().getActivityInit("MainActivity");
                if(!activitySta){
                    intent = new Intent(context, MainActivity.class);
                    context.startActivity(intent);
                }

                appUtil.finshActivity("SafeSetActivity");
                appUtil.finshActivity("LoginActivity");

            }
            @Override
            public void onFailure(String resonse) {
                appUtil.dismissRevolveDialog();
                HttpBean.DataBean dataFailure = new Gson().fromJson(resonse,HttpBean.DataBean.class);
                // A body that does not parse to a DataBean shows no dialog; only the spinner
                // closes.
                if(dataFailure!=null){
                    String messg = dataFailure.getResultMessage();
                    appUtil.showDialog(context, messg, new OnDialog() {
                        @Override
                        public void onDialogDismiss() {
                        }
                    });
                }
            }
        });
    }
}
