/*
 * Fetches home page recommendations for a goods type near the device's stored location.
 * Coordinates and area come from DataDisspose instances keyed by the value getIphoneMIEI returns
 * for the context. The coordinates go out with the goods type and a fixed size, and fastjson
 * parses the reply into a list of HomeFirstBean.
 */
package com.xs.dcm.shop.model.activity_dispose;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.xs.dcm.shop.AppRequest;
import com.xs.dcm.shop.model.httpbean.DataBean;
import com.xs.dcm.shop.model.httpbean.HomeFirstBean;
import com.xs.dcm.shop.presenter.db.DataDisspose;
import com.xs.dcm.shop.uitl.httprequest.BasicKeyValue;
import com.xs.dcm.shop.uitl.httprequest.HttpWorkRequest;
import com.xs.dcm.shop.uitl.httprequest.OnDataRequestList;
import com.xs.dcm.shop.view.OnRequestData;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页的业务逻辑处理
 */

public class HomeModel extends AppRequest {
    public HomeModel(Context context) {
        this.context = context;
    }

    /**
     * 获取首页的推荐信息
     */
    public void getHomeFirstRequest(String goodsType, final OnRequestData onRequestData) {
        svaName = getFirstRecommend;
        List<BasicKeyValue> listBasic = new ArrayList<>();
        List<String> longlatlList = new DataDisspose(HomeModel.this.getIphoneMIEI(context)).getLonLat();
        // Both coordinates default to "0.0" and are replaced only when at least two stored values
        // exist. The first stored value is taken as latitude and the second as longitude.
        String lat = "0.0", lon = "0.0";
        if (longlatlList != null && longlatlList.size() >= 2) {
            lat = longlatlList.get(0);
            lon = longlatlList.get(1);
        }
        String cityName = new DataDisspose(HomeModel.this.getIphoneMIEI(context)).getArea();
        // A null area becomes an empty string, so the equals comparison below cannot throw.
        if (cityName == null) {
            cityName = "";
        }
        //获取到代理区域list
        List<DataBean.AgentBean> agenList = new DataDisspose(HomeModel.this.getIphoneMIEI(context)).getAgent();
        if (agenList != null && agenList.size() > 0) {
            for (int x = 0; x < agenList.size(); x++) {
                if (cityName.equals(agenList.get(x).getAreaName())) {
                    agenList.get(x).getId();
                }
            }
        }

        listBasic.add(new BasicKeyValue("goodsType", goodsType));
        // Longitude is added before latitude here, while the stored list holds latitude first.
        listBasic.add(new BasicKeyValue("longitude", lon));
        listBasic.add(new BasicKeyValue("latitude", lat));
        // size is always sent as "5" and is not taken from the caller.
        listBasic.add(new BasicKeyValue("size", "5"));
        new HttpWorkRequest().post(context, svaName, listBasic, new OnDataRequestList() {
            @Override
            public void onSuccess(String responseString) {
                List<HomeFirstBean> homeFirstBeen = JSONObject.parseArray(responseString, HomeFirstBean.class);
                // A null or empty list is reported as failure 暂无数据 with code 400, so onData only
                // ever receives a list with at least one item.
                if (homeFirstBeen != null && homeFirstBeen.size() > 0) {
                    onRequestData.onData(homeFirstBeen);
                } else {
                    onRequestData.onFailure("暂无数据", "400");
                }
            }

            @Override
            public void onFailure(String messger, String code) {
                onRequestData.onFailure(messger, code);
            }
        });
    }
}
