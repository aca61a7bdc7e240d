/*
 * Sends an avatar and nickname change through PersonageRequest.setModifyUserInfo and passes the
 * caller's listener through for the response. Nothing else is done here.
 */
package com.xs.dcm.shop.presenter.http_request;

import android.content.Context;

import com.xs.dcm.shop.model.http_request.PersonageRequest;
import com.xs.dcm.shop.uitl.httprequest.OnResponseListener;

public class PersonageHttp {
    public void setPersonageRequest(Context context, String avatar, String nickName,OnResponseListener onResponseListener){
        PersonageRequest personageRequest=new PersonageRequest();
        personageRequest.setModifyUserInfo(context, avatar, nickName,onResponseListener);
    }
}
