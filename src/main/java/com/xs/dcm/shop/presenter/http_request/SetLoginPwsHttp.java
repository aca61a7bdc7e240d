/*
 * Changes the login password through SetLoginPwsRequest, using the Context kept from construction.
 * It sends oldPws, pws and checkPws as given and does no comparison here.
 */
package com.xs.dcm.shop.presenter.http_request;

import android.content.Context;

import com.xs.dcm.shop.model.http_request.SetLoginPwsRequest;

public class SetLoginPwsHttp {

    Context context;

    public SetLoginPwsHttp(Context context) {
        this.context = context;
    }

    public void setLoginPws(String oldPws,String pws,String checkPws){
        SetLoginPwsRequest setLoginPwsRequest = new SetLoginPwsRequest(context);
        setLoginPwsRequest.setLoginPws(oldPws, pws, checkPws);
    }
}
