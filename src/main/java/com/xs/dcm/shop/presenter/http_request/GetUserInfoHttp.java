/*
 * Starts user-info and audit-info requests through GetUserInfoRequest, building a new request
 * object for each call.
 */
package com.xs.dcm.shop.presenter.http_request;

import android.content.Context;

import com.xs.dcm.shop.model.http_request.GetUserInfoRequest;
import com.xs.dcm.shop.uitl.httprequest.OnResponseListener;

public class GetUserInfoHttp {
    /**
     *  获取会员信息
     */
    public void getUserInfo(Context context){
        GetUserInfoRequest getUserInfoRequest=new GetUserInfoRequest();
        getUserInfoRequest.userDataRequest(context);
    }

    /**
     * This overload passes the caller's listener through so the response reaches it. The other
     * overload passes none.
     */
    public void getUserInfo(Context context, OnResponseListener onResponseListener){
        new GetUserInfoRequest().userDataRequest(context,onResponseListener);
    }

    public void getAuditInfo(Context context){
        new GetUserInfoRequest().getAuditInfo(context);
    }
}
