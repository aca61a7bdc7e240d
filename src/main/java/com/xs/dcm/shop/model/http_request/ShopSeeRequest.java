/*
 * Fetches the two paged goods lists, goods on sale and goods in the warehouse, by posting page,
 * sort and order to two different endpoints. Neither method shows a progress dialog or parses the
 * result. Both forward the raw response to the caller's listener and log it only on success.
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

public class ShopSeeRequest extends AppRequest {

    public ShopSeeRequest(Context mContext) {
        this.context = mContext;
    }

    //获取上架商品
    public void getOnSaleGoodsList(String page, String sort, String order, final OnResponseListener onResponseListener) {
        // The three arguments are strings sent as given, so paging and sort values must be
        // formatted by the caller.
        svaName = putOnSaleGoodsList;
        List<BasicKeyValue> valueList = new ArrayList<>();
        valueList.add(new BasicKeyValue("page", page));
        valueList.add(new BasicKeyValue("sort", sort));
        valueList.add(new BasicKeyValue("order", order));
        new HttpWorkRequest().post(context, svaName, valueList, new OnResponseListener() {
            @Override
            public void onSuccess(String responseString) {
                LogUtil.i(">>>>>>>>>>:" + responseString);
                onResponseListener.onSuccess(responseString);

            }

            @Override
            public void onFailure(String resonse) {
                // Failure is forwarded without logging, unlike success.
                onResponseListener.onFailure(resonse);

            }
        });

    }

    //获取仓库商品
    public void getGoodsList(String page, String sort, String order, final OnResponseListener onResponseListener) {
        // This has the same request shape as getOnSaleGoodsList; only the endpoint stored in
        // svaName differs.
        svaName = storeGoodsList;
        List<BasicKeyValue> valueList = new ArrayList<>();
        valueList.add(new BasicKeyValue("page", page));
        valueList.add(new BasicKeyValue("sort", sort));
        valueList.add(new BasicKeyValue("order", order));
        new HttpWorkRequest().post(context, svaName, valueList, new OnResponseListener() {
            @Override
            public void onSuccess(String responseString) {
                LogUtil.i(">>>>>>>>>>:" + responseString);
                onResponseListener.onSuccess(responseString);

            }

            @Override
            public void onFailure(String resonse) {
                onResponseListener.onFailure(resonse);
            }
        });

    }

}
