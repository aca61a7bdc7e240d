/*
 * Sends two order calls: one creates an order and one reports a payment result. Each method first
 * points the inherited svaName field at its endpoint, then fills a list of form key-value pairs
 * and posts it through a new HttpWorkRequest. Order creation parses the response into an
 * AffirmOrderBean with Gson and hands it to the caller's OnRequestData. Payment reporting only
 * logs what comes back.
 */
package com.xs.dcm.shop.model.activity_dispose;

import android.content.Context;

import com.google.gson.Gson;
import com.xs.dcm.shop.AppRequest;
import com.xs.dcm.shop.model.httpbean.AffirmOrderBean;
import com.xs.dcm.shop.uitl.LogUtil;
import com.xs.dcm.shop.uitl.httprequest.BasicKeyValue;
import com.xs.dcm.shop.uitl.httprequest.HttpWorkRequest;
import com.xs.dcm.shop.uitl.httprequest.OnDataRequestList;
import com.xs.dcm.shop.view.OnRequestData;

import java.util.ArrayList;
import java.util.List;

public class AffirmOrderModel extends AppRequest {

    /**
     * 创建订单
     */
    public void pushOrderRequest(Context context, String productId, String leaveWord, String addressId,
                                 String mode, String storeId, final OnRequestData onRequestData) {
        // svaName is instance state that both methods write, so the endpoint is set right before
        // posting, and a later call on the same object overwrites it.
        svaName = createOrder;
        List<BasicKeyValue> listBasic = new ArrayList<>();
        // Parameter names differ from argument names: productId is sent as purchaseList, leaveWord
        // as orderComments, addressId as deliveryId and mode as serviceType.
        listBasic.add(new BasicKeyValue("purchaseList", productId));
        listBasic.add(new BasicKeyValue("orderComments", leaveWord));
        listBasic.add(new BasicKeyValue("deliveryId", addressId));
        listBasic.add(new BasicKeyValue("serviceType", mode));
        listBasic.add(new BasicKeyValue("storeId", storeId));

        new HttpWorkRequest().post(context, svaName, listBasic, new OnDataRequestList() {
            @Override
            public void onSuccess(String responseString) {
                // A null body and a body that Gson parses to null, such as an empty string, both
                // end in the same failure message with code 400, so the caller has a single error
                // path.
                if (responseString != null) {
                    AffirmOrderBean orderBean = new Gson().fromJson(responseString, AffirmOrderBean.class);
                    if (orderBean != null) {
                        onRequestData.onData(orderBean);
                    } else {
                        onRequestData.onFailure("订单生成失败!", "400");

                    }
                } else {
                    onRequestData.onFailure("订单生成失败!", "400");

                }
            }

            @Override
            public void onFailure(String messger, String code) {
                onRequestData.onFailure(messger, code);
            }
        });
    }

    /**
     * 订单支付反馈结果
     */
    public void setPayResult(Context context, String orderId, String price, String channelId, String token) {
        // Payment reporting takes no callback, so success and failure are only written to the log
        // and the caller does not learn the outcome.
        svaName = payResult;
        List<BasicKeyValue> listBasic = new ArrayList<>();
        listBasic.add(new BasicKeyValue("orderId", orderId));
        listBasic.add(new BasicKeyValue("price", price));
        listBasic.add(new BasicKeyValue("channelId", channelId));
        listBasic.add(new BasicKeyValue("token", token));

        new HttpWorkRequest().post(context, svaName, listBasic, new OnDataRequestList() {
            @Override
            public void onSuccess(String responseString) {
                LogUtil.i("付款结果查询结果:" + responseString);
            }

            @Override
            public void onFailure(String messger, String code) {
                LogUtil.i("付款结果查询结果:" + messger + ",结果码:" + code);
            }
        });
    }

}
