/*
 * Wraps RegisterRequest for account registration and for requesting an SMS check code. Both
 * forward the caller's listener, which receives each response.
 */
package com.xs.dcm.shop.presenter.http_request;

import android.content.Context;

import com.xs.dcm.shop.model.http_request.RegisterRequest;
import com.xs.dcm.shop.uitl.httprequest.OnResponseListener;

public class RegisterHttp {
    public void getRegisterRequest(Context context, String userid, String mobilePhone, String loginPwd, String smsCheckCode, OnResponseListener onResponseListener){
        RegisterRequest registerRequest=new RegisterRequest();
        registerRequest.registerRequest(context, userid, mobilePhone, loginPwd, smsCheckCode,onResponseListener);
    }
    /**
     * typeNum is passed through untouched, and RegisterRequest decides what each value selects.
     */
    public void setCodeRequest(Context context, String mobilePhone, String typeNum, OnResponseListener onResponseListener){
        RegisterRequest registerRequest=new RegisterRequest();
        registerRequest.setSmsCheckCodeRequest(context, mobilePhone, typeNum,onResponseListener);
    }
}
