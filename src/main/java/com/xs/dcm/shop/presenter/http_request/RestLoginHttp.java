/*
 * Resets the login password through RestLoginPwdRequest. The same Context goes both to its
 * constructor and to the call, and nothing is returned.
 */
package com.xs.dcm.shop.presenter.http_request;

import android.content.Context;

import com.xs.dcm.shop.model.http_request.RestLoginPwdRequest;

public class RestLoginHttp {
    public void setRestLoginPws(Context context, String userid, String mobilePhone, String loginPwd, String loginPwd2, String smsCheckCode){
        RestLoginPwdRequest restLoginPwdRequest=new RestLoginPwdRequest(context);
        restLoginPwdRequest.restLoginPwdRequest(context,userid, mobilePhone, loginPwd, loginPwd2, smsCheckCode);
    }
}
