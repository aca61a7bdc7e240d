/*
 * Fetches the current user's balance by posting an empty parameter list to the balance endpoint.
 * The raw reply goes straight to the caller's listener, so parsing is left to the caller. Failures
 * are logged and then forwarded.
 */
package com.xs.dcm.shop.model.http_request;

import android.content.Context;

import com.xs.dcm.shop.AppRequest;
import com.xs.dcm.shop.uitl.LogUtil;
import com.xs.dcm.shop.uitl.httprequest.BasicKeyValue;
import com.xs.dcm.shop.uitl.httprequest.HttpWorkRequest;
import com.xs.dcm.shop.uitl.httprequest.OnResponseListener;

import java.util.ArrayList;
import java.util.List;

//余额
public class BalanceRequest extends AppRequest{
    /**
     * No constructor sets context, so this method stores the given one in the inherited field
     * before posting.
     */
    public void setBalanceRequest(Context mContext,final OnResponseListener onResponseListener){
            context =mContext;
           svaName = getUserBalance;
           List<BasicKeyValue> valueList= new ArrayList<>();
        new HttpWorkRequest().post(context, svaName, valueList, new OnResponseListener() {
            @Override
            public void onSuccess(String responseString) {
                onResponseListener.onSuccess(responseString);
            }

            @Override
            public void onFailure(String resonse) {
                LogUtil.i(">>>>>>>>>>:" + resonse);
                onResponseListener.onFailure(resonse);
            }
        });
        }

}
