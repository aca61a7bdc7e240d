/*
 * Seller-side order requests: fetching a page of orders filtered by pay and order status, changing
 * an order's price, marking it delivered and cancelling it. Each method sets the inherited svaName
 * to its endpoint just before HttpWorkRequest.post reads it. Transport failures are relayed to
 * OnRequestData unchanged, with the server's message and code.
 */
package com.xs.dcm.shop.model.activity_dispose;

import android.content.Context;

import com.google.gson.Gson;
import com.xs.dcm.shop.AppRequest;
import com.xs.dcm.shop.model.httpbean.OrderListBean;
import com.xs.dcm.shop.uitl.httprequest.BasicKeyValue;
import com.xs.dcm.shop.uitl.httprequest.HttpWorkRequest;
import com.xs.dcm.shop.uitl.httprequest.OnDataRequestList;
import com.xs.dcm.shop.view.OnRequestData;

import java.util.ArrayList;
import java.util.List;

public class StayConsignmentModel  extends AppRequest {


    /**
     * The filter values and page are posted as given. Unlike the other list models, this method
     * has no empty-list check: whatever Gson yields for the body goes to onData, including null
     * for an empty body. Callers must therefore handle both null and an empty list.
     */
    public void getStayDataRequest(Context context, String orderPayStatus, String orderStatus, String page,final OnRequestData onRequestData){
        svaName = getOrderList;
        List<BasicKeyValue> values = new ArrayList<>();
        values.add(new BasicKeyValue("orderPayStatus",orderPayStatus));
        values.add(new BasicKeyValue("orderStatus",orderStatus));
        values.add(new BasicKeyValue("page",page));
        new HttpWorkRequest().post(context, svaName, values, new OnDataRequestList() {
            @Override
            public void onSuccess(String responseString) {
                OrderListBean been = new Gson().fromJson(responseString, OrderListBean.class);
                    onRequestData.onData(been);
            }
            @Override
            public void onFailure(String messger,String code) {
                onRequestData.onFailure(messger,code);
            }
        });
    }



    /**
     * The new price is posted under the key "privce" together with the order id under "id", and
     * onData receives the raw response text.
     */
    public void setGoodsMoney(Context context, String id, String money,final OnRequestData onRequestData){
        svaName = modifyOrderPrivce;
        List<BasicKeyValue> values = new ArrayList<>();
        values.add(new BasicKeyValue("id",id));
        values.add(new BasicKeyValue("privce",money));
        new HttpWorkRequest().post(context, svaName, values, new OnDataRequestList() {
            @Override
            public void onSuccess(String responseString) {
                    onRequestData.onData(responseString);
            }
            @Override
            public void onFailure(String messger,String code) {
                onRequestData.onFailure(messger,code);
            }
        });
    }


    /**
     * This method identifies the order by "orderId", as setSellerCanceOrder does, whereas
     * setGoodsMoney posts the same order under "id".
     */
    public void setDelivery(Context context, String id,final OnRequestData onRequestData){

        svaName = orderDelivery;
        List<BasicKeyValue> values = new ArrayList<>();
        values.add(new BasicKeyValue("orderId",id));
        new HttpWorkRequest().post(context, svaName, values, new OnDataRequestList() {
            @Override
            public void onSuccess(String responseString) {
            }
            @Override
            public void onFailure(String messger,String code) {
                onRequestData.onFailure(messger,code);
            }
        });
    }



    public void setSellerCanceOrder(Context context, String id,final OnRequestData onRequestData){//取消订单
        svaName = sellerCancelOrder;
        List<BasicKeyValue> values = new ArrayList<>();
        values.add(new BasicKeyValue("orderId",id));
        new HttpWorkRequest().post(context, svaName, values, new OnDataRequestList() {
            @Override
            public void onSuccess(String responseString) {
            }
            @Override
            public void onFailure(String messger,String code) {
                onRequestData.onFailure(messger,code);
            }
        });
    }


}
