/*
 * Sends order requests to the server and reports results through the caller's OnRequestData. Each
 * method sets the inherited svaName to an endpoint constant, builds a key-value parameter list and
 * posts it with a new HttpWorkRequest on the context stored by the constructor. svaName is shared
 * instance state, rewritten on every call and read at once by post.
 */
package com.xs.dcm.shop.model.activity_dispose;

import android.content.Context;

import com.google.gson.Gson;
import com.xs.dcm.shop.AppRequest;
import com.xs.dcm.shop.model.httpbean.OrderBean;
import com.xs.dcm.shop.uitl.httprequest.BasicKeyValue;
import com.xs.dcm.shop.uitl.httprequest.HttpWorkRequest;
import com.xs.dcm.shop.uitl.httprequest.OnDataRequestList;
import com.xs.dcm.shop.view.OnRequestData;

import java.util.ArrayList;
import java.util.List;

public class OrderModel extends AppRequest{

    public OrderModel(Context context) {
        this.context=context;
    }

    /**
     * 订单全部列表数据
     * @param number
     * @param status
     * @param onRequestData
     */
    public void getUserOrderLis(String number, String status,String pid, final OnRequestData onRequestData) {
        // Parameters map to server keys by role rather than by name: status is sent as
        // orderPayStatus, pid as orderStatus and number as page.
        svaName = getUserOrderList;
        List<BasicKeyValue> values = new ArrayList<>();
        values.add(new BasicKeyValue("orderPayStatus", status));
        values.add(new BasicKeyValue("orderStatus", pid));
        values.add(new BasicKeyValue("page", number));
           new HttpWorkRequest().post(context, svaName, values, new OnDataRequestList() {
            @Override
            public void onSuccess(String responseString) {
                Gson gson = new Gson();
                OrderBean bean = gson.fromJson(responseString, OrderBean.class);
                // Gson returns null for an empty body. That case is reported as a failure with the
                // message "暂无数据" (no data) and code "400", not as data.
                if (bean != null) {
                    onRequestData.onData(bean);
                } else {
                    onRequestData.onFailure("暂无数据", "400");
                }
            }

            @Override
            public void onFailure(String messger, String code) {
                // Transport or server failures pass their message and code through unchanged.
                onRequestData.onFailure(messger, code);
            }
        });
    }

    /**
     * 确认收货
     * @param orderId
     * @param onRequestData
     */
    public void setDellivery(String orderId,final OnRequestData onRequestData) {
        svaName = orderDeliveryFinish;
        List<BasicKeyValue> values = new ArrayList<>();
        values.add(new BasicKeyValue("orderId", orderId));

        new HttpWorkRequest().post(context, svaName, values, new OnDataRequestList() {
            @Override
            public void onSuccess(String responseString) {

            }

            @Override
            public void onFailure(String messger, String code) {
                onRequestData.onFailure(messger, code);
            }
        });
    }

    /**
     * 取消订单
     * @param orderId
     * @param onRequestData
     */
    public void setCancel(String orderId,final OnRequestData onRequestData) {
        // Same request shape as setDellivery, differing only in the endpoint constant.
        svaName = cancelOrder;
        List<BasicKeyValue> values = new ArrayList<>();
        values.add(new BasicKeyValue("orderId", orderId));
        new HttpWorkRequest().post(context, svaName, values, new OnDataRequestList() {
            @Override
            public void onSuccess(String responseString) {

            }

            @Override
            public void onFailure(String messger, String code) {
                onRequestData.onFailure(messger, code);
            }
        });
    }
}
