/*
 * Forwards three pay-password actions to SetPayPwsRequest: setting one with an SMS code, changing
 * it with the old pay password, and resetting it with the login password. Each builds a new
 * request object, returns nothing and passes no listener.
 */
package com.xs.dcm.shop.presenter.http_request;

import android.content.Context;

import com.xs.dcm.shop.model.http_request.SetPayPwsRequest;

public class SetPayPwsHttp {
    public void setPayPwsRequest(Context context, String payPws, String smsCheckCode){
        SetPayPwsRequest setPayPwsRequest=new SetPayPwsRequest();
        setPayPwsRequest.setPayPwsRequest(context, payPws, smsCheckCode);
    }
    public void setModifyPayPwdRequest(Context context, String code, String oldPayPwd, String newPayPwd){
        SetPayPwsRequest setPayPwsRequest=new SetPayPwsRequest();
        setPayPwsRequest.modifyPayPwdRequest(context, code, oldPayPwd,newPayPwd);
    }
    public void setResetPayPwdRequest(Context context, String code, String loginPws, String newPayPwd){
        SetPayPwsRequest setPayPwsRequest=new SetPayPwsRequest();
        setPayPwsRequest.resetPayPwdRequest(context, code, loginPws,newPayPwd);
    }
}
