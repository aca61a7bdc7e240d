/*
 * Presenter-side entry that starts the balance request in BalanceRequest. It passes the caller's
 * listener through, so the result arrives by callback rather than as a return value.
 */
package com.xs.dcm.shop.presenter.http_request;

import android.content.Context;

import com.xs.dcm.shop.model.http_request.BalanceRequest;
import com.xs.dcm.shop.uitl.httprequest.OnResponseListener;

public class BalanceHttp {
    public void setBalanceRequest(Context context, OnResponseListener onResponseListener){
        BalanceRequest balanceRequest=new BalanceRequest();
        balanceRequest.setBalanceRequest(context,onResponseListener);
    }
}
