/*
 * Searches goods by name, one page at a time, through searchGoodsList. The Gson-parsed
 * ShopSearcBean goes to onData, or "400" is reported when nothing was found. Transport failures
 * reach onFailure with the server's own message and code.
 */
package com.xs.dcm.shop.model.activity_dispose;

import android.content.Context;

import com.google.gson.Gson;
import com.xs.dcm.shop.AppRequest;
import com.xs.dcm.shop.model.httpbean.ShopSearcBean;
import com.xs.dcm.shop.uitl.httprequest.BasicKeyValue;
import com.xs.dcm.shop.uitl.httprequest.HttpWorkRequest;
import com.xs.dcm.shop.uitl.httprequest.OnDataRequestList;
import com.xs.dcm.shop.view.OnRequestData;

import java.util.ArrayList;
import java.util.List;

public class ShopSearchModel extends AppRequest{


    /**
     * cont is posted as "goodsName" and page as "page", both unchanged, so an empty search text is
     * sent as is. svaName must be set before post reads it.
     */
    public void setSearcRequest(Context context, String page, String cont, final OnRequestData onRequestData){
        svaName = searchGoodsList;
        List<BasicKeyValue> values = new ArrayList<>();
        values.add(new BasicKeyValue("page",page));
        values.add(new BasicKeyValue("goodsName",cont));
        new HttpWorkRequest().post(context, svaName, values, new OnDataRequestList() {
            @Override
            public void onSuccess(String responseString) {
                ShopSearcBean bean = new Gson().fromJson(responseString, ShopSearcBean.class);
                    // count is compared as text, so only the exact string "0" counts as no result,
                    // and that case fails with code "400", as does an empty answer or one without
                    // a count.
                    if(bean == null || bean.getCount() == null || bean.getCount().equals("0")){
                        onRequestData.onFailure("未搜索到商品","400");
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
