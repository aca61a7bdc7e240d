/*
 * Sends a login with phone and password through LoginRequest, using the Context given at
 * construction. The call returns nothing.
 */
package com.xs.dcm.shop.presenter.http_request;

import android.content.Context;

import com.xs.dcm.shop.model.http_request.LoginRequest;

public class LoginHttp {

    Context context;

    public LoginHttp(Context context) {
        this.context = context;
    }

    public void setLoginRequest(String phone,String pws){
        LoginRequest loginRequest=new LoginRequest(context);
        loginRequest.setLoginRequest(phone,pws);
    }

}
