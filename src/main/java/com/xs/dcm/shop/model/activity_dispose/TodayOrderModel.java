/*
 * Fetches one page of the day's orders from toDayOrderList and passes the Gson-parsed
 * TodayOrderBean to onData, reporting code "0" when its list is missing or empty. The Context is
 * fixed at construction, so getDataRequest takes only the page and the callback.
 */
package com.xs.dcm.shop.model.activity_dispose;

import android.content.Context;

import com.google.gson.Gson;
import com.xs.dcm.shop.AppRequest;
import com.xs.dcm.shop.model.httpbean.TodayOrderBean;
import com.xs.dcm.shop.uitl.httprequest.BasicKeyValue;
import com.xs.dcm.shop.uitl.httprequest.HttpWorkRequest;
import com.xs.dcm.shop.uitl.httprequest.OnDataRequestList;
import com.xs.dcm.shop.view.OnRequestData;

import java.util.ArrayList;
import java.util.List;

/**
 * 当天的订单
 */

public class TodayOrderModel extends AppRequest {

    private Context context;
    /**
     * The context is held for the object's lifetime and used by every request it sends.
     */
    public TodayOrderModel(Context context) {
        this.context = context;
    }




    public void getDataRequest(String page,final OnRequestData onRequestData){
        svaName = toDayOrderList;
        List<BasicKeyValue> values = new ArrayList<>();
        values.add(new BasicKeyValue("page",page));
        new HttpWorkRequest().post(context, svaName, values, new OnDataRequestList() {
            @Override
            public void onSuccess(String responseString) {
                TodayOrderBean bean = new Gson().fromJson(responseString, TodayOrderBean.class);
                    // A null list and an empty one both give "今日无订单" with code "0", which callers
                    // can use to stop paging.
                    if(bean.getList() == null || bean.getList().size() == 0){
                        onRequestData.onFailure("今日无订单","0");
                    }else{
                        onRequestData.onData(bean);
                    }
            }
            @Override
            public void onFailure(String messger,String code) {
                onRequestData.onFailure(messger,code);
            }
        });
    }


}
