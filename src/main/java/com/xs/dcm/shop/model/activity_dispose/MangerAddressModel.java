/*
 * Loads the delivery address list. It posts to the deliveryAddressList endpoint and parses the
 * reply with fastjson into ManageAddressBean items.
 */
package com.xs.dcm.shop.model.activity_dispose;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.xs.dcm.shop.AppRequest;
import com.xs.dcm.shop.model.httpbean.ManageAddressBean;
import com.xs.dcm.shop.uitl.httprequest.BasicKeyValue;
import com.xs.dcm.shop.uitl.httprequest.HttpWorkRequest;
import com.xs.dcm.shop.uitl.httprequest.OnDataRequestList;
import com.xs.dcm.shop.view.OnRequestData;

import java.util.ArrayList;
import java.util.List;

public class MangerAddressModel extends AppRequest {

    /**
     * 获取收货地址列表信息
     */
    public void getListData(Context context, final OnRequestData onRequestData) {
        svaName = deliveryAddressList;
        // No form pairs are added; this call sends no parameters of its own.
        List<BasicKeyValue> listBasic = new ArrayList<>();

        new HttpWorkRequest().post(context, svaName, listBasic, new OnDataRequestList() {
            @Override
            public void onSuccess(String responseString) {
                List<ManageAddressBean> list = JSONObject.parseArray(responseString, ManageAddressBean.class);
                // A null or empty list is reported as failure 暂无收货地址 with code 0, so onData only
                // ever receives at least one address.
                if (list != null && list.size() != 0) {
                    onRequestData.onData(list);
                } else {
                    onRequestData.onFailure("暂无收货地址", "0");
                }
            }

            @Override
            public void onFailure(String messger, String code) {
                onRequestData.onFailure(messger, code);
            }
        });
    }
}
