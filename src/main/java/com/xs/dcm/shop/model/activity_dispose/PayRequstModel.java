/*
 * Submits a payment request for an order to the inherited payAudit endpoint and returns the parsed
 * reply. setPayAudit posts the order id and channel id with HttpWorkRequest. It then hands either
 * a PayBean or the failure message and code to the caller's OnRequestData.
 */
package com.xs.dcm.shop.model.activity_dispose;

import android.content.Context;

import com.google.gson.Gson;
import com.xs.dcm.shop.AppRequest;
import com.xs.dcm.shop.model.httpbean.PayBean;
import com.xs.dcm.shop.uitl.httprequest.BasicKeyValue;
import com.xs.dcm.shop.uitl.httprequest.HttpWorkRequest;
import com.xs.dcm.shop.uitl.httprequest.OnDataRequestList;
import com.xs.dcm.shop.view.OnRequestData;

import java.util.ArrayList;
import java.util.List;

public class PayRequstModel extends AppRequest{
    public PayRequstModel(Context context) {
        this.context=context;
    }

    public void setPayAudit(String orderId, String channelId, final OnRequestData onRequestData) {
        svaName = payAudit;
        List<BasicKeyValue> values = new ArrayList<>();
        values.add(new BasicKeyValue("orderId", orderId));
        values.add(new BasicKeyValue("channelId", channelId));
        new HttpWorkRequest().post(context, svaName, values, new OnDataRequestList() {
            @Override
            public void onSuccess(String responseString) {
                Gson gson = new Gson();
                // The parsed bean goes to onData as it is, so an empty body arrives as a null
                // PayBean.
                PayBean bean = gson.fromJson(responseString, PayBean.class);
                onRequestData.onData(bean);
            }

            @Override
            public void onFailure(String messger, String code) {
                // Failure message and code are forwarded unchanged.
                onRequestData.onFailure(messger, code);
            }
        });
    }
}
