/*
 * Forwards gesture password actions to GesturePwsRequest: setting one, changing it with the old
 * one, and resetting it with the login password. Each call uses a new request object and passes no
 * listener, so nothing is returned.
 */
package com.xs.dcm.shop.presenter.http_request;

import android.content.Context;

import com.xs.dcm.shop.model.http_request.GesturePwsRequest;

public class GesturePwsHttp {
    public void setGesturePwsRequest(Context context, String gesturePws){
        GesturePwsRequest gesturePwsRequest=new GesturePwsRequest();
        gesturePwsRequest.setGesturePwsRequest(context, gesturePws);
    }

    public void setModifyGesturePwsRequest(Context context, String oldGesturePws, String newGesturePws){
        new GesturePwsRequest().modifyGesturePwsRequest(context,oldGesturePws,newGesturePws);
    }

    public void setResetGestureRequest(Context context, String loginPws, String newGesturePws){
        new GesturePwsRequest().restGesturePwsRequest(context,loginPws,newGesturePws);
    }
}
