/*
 * Runs a goods search. Every argument is sent as a form pair to the getStoreGoodsList endpoint,
 * and the Gson-parsed HomeSearchBean is passed on only when its list has entries.
 */
package com.xs.dcm.shop.model.activity_dispose;

import android.content.Context;

import com.google.gson.Gson;
import com.xs.dcm.shop.AppRequest;
import com.xs.dcm.shop.model.httpbean.HomeSearchBean;
import com.xs.dcm.shop.uitl.httprequest.BasicKeyValue;
import com.xs.dcm.shop.uitl.httprequest.HttpWorkRequest;
import com.xs.dcm.shop.uitl.httprequest.OnDataRequestList;
import com.xs.dcm.shop.view.OnRequestData;

import java.util.ArrayList;
import java.util.List;

public class HomeSearchModel extends AppRequest {

    /**
     * 搜索商品相关
     */
    public void getSearchDataList(Context context, String goodsId, String agentId, String currentPage, String key, String list, String ditchOrder, String lat, String lon, final OnRequestData onRequestData) {
        svaName = getStoreGoodsList;
        List<BasicKeyValue> listBasic = new ArrayList<>();
        // Argument and field names differ: goodsId goes out as typeId, agentId as areaID,
        // currentPage as page, key as name, list as order and ditchOrder as sort.
        listBasic.add(new BasicKeyValue("typeId", goodsId));
        listBasic.add(new BasicKeyValue("areaID", agentId));
        listBasic.add(new BasicKeyValue("page", currentPage));
        listBasic.add(new BasicKeyValue("name", key));
        listBasic.add(new BasicKeyValue("order", list));
        listBasic.add(new BasicKeyValue("sort", ditchOrder));
        listBasic.add(new BasicKeyValue("latitude", lat));
        listBasic.add(new BasicKeyValue("longitude", lon));

        new HttpWorkRequest().post(context, svaName, listBasic, new OnDataRequestList() {
            @Override
            public void onSuccess(String responseString) {
                HomeSearchBean homeSearchBean = new Gson().fromJson(responseString, HomeSearchBean.class);
                // A result with a null or empty list becomes failure 未搜索到该商品 with code 0, so
                // onData never receives an empty result.
                if (homeSearchBean.getList() != null && homeSearchBean.getList().size() > 0) {
                    onRequestData.onData(homeSearchBean);
                } else {
                    onRequestData.onFailure("未搜索到该商品", "0");
                }
            }

            @Override
            public void onFailure(String messger, String code) {
                onRequestData.onFailure(messger, code);
            }
        });
    }
}
