/*
 * Builds the two requests used during sign-up: registering a phone and password with an SMS code,
 * and asking the server to send an SMS code for a given scene. Both set svaName on the instance,
 * post through HttpWorkRequest and forward the raw response string to the caller's listener, with
 * no validation, spinner or dialogs.
 */
package com.xs.dcm.shop.model.http_request;

import android.content.Context;

import com.xs.dcm.shop.AppRequest;
import com.xs.dcm.shop.uitl.XAESHelper;
import com.xs.dcm.shop.uitl.httprequest.BasicKeyValue;
import com.xs.dcm.shop.uitl.httprequest.HttpWorkRequest;
import com.xs.dcm.shop.uitl.httprequest.OnResponseListener;

import java.util.ArrayList;
import java.util.List;

public class RegisterRequest extends AppRequest {
    public void registerRequest(Context context, String userid, String mobilePhone, String loginPwd,
                                String smsCheckCode, final OnResponseListener onResponseListener){
        svaName = register;
        List<BasicKeyValue> valueList = new ArrayList<>();
        // The password goes through XAESHelper.Encrypt with MD5_KEY, the same step the login
        // request uses, so the server receives the same form in both places.
        String pws = XAESHelper.Encrypt(loginPwd,MD5_KEY);
        valueList.add(new BasicKeyValue("mobilePhone",mobilePhone));
        valueList.add(new BasicKeyValue("loginPwd",pws));
        valueList.add(new BasicKeyValue("smsCheckCode",smsCheckCode));
        new HttpWorkRequest().post(context, svaName, valueList, new OnResponseListener() {
                    @Override
                    public void onSuccess(String responseString) {
                        onResponseListener.onSuccess(responseString);
                    }
                    @Override
                    public void onFailure(String resonse) {
                        onResponseListener.onFailure(resonse);
                    }
                });
    }
    /**
     * 获取验证码
     * @param context 上下文
     * @param mobilePhone 手机号码
     * @param sceneId 验证类型
     */
    public void setSmsCheckCodeRequest(Context context, String mobilePhone, String sceneId, final  OnResponseListener onResponseListener){
        svaName = getSceneSmsCode;
        List<BasicKeyValue> valueList = new ArrayList<>();
        // sceneId tells the server which verification case the code is for; its values come from
        // the caller.
        valueList.add(new BasicKeyValue("mobilePhone",mobilePhone));
        valueList.add(new BasicKeyValue("sceneId",sceneId));
        new HttpWorkRequest().post(context, svaName, valueList, new OnResponseListener() {
            @Override
            public void onSuccess(String responseString) {
                onResponseListener.onSuccess(responseString);
            }
            @Override
            public void onFailure(String resonse) {
                onResponseListener.onFailure(resonse);
            }
        });
    }

}
