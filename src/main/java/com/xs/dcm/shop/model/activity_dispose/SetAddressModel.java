/*
 * Sends the delivery-address requests: add, edit, make default and remove. Each method sets the
 * inherited svaName to the endpoint constant for its action, builds a list of key-value form pairs
 * and posts it with HttpWorkRequest. The reply is not parsed here. The raw body goes to
 * OnRequestData.onData, and a failure's message and code go to onFailure, so the caller decides
 * how to read them.
 */
package com.xs.dcm.shop.model.activity_dispose;

import android.content.Context;

import com.xs.dcm.shop.AppRequest;
import com.xs.dcm.shop.uitl.httprequest.BasicKeyValue;
import com.xs.dcm.shop.uitl.httprequest.HttpWorkRequest;
import com.xs.dcm.shop.uitl.httprequest.OnDataRequestList;
import com.xs.dcm.shop.view.OnRequestData;

import java.util.ArrayList;
import java.util.List;

/**
 * svaName is an instance field that every call overwrites, so one instance holds the endpoint of
 * whichever request it started last.
 */
public class SetAddressModel extends AppRequest {

    /**
     * 添加地址
     *
     * @param context
     * @param deliveryName
     * @param deliveryProvince
     * @param areaID
     * @param deliveryPostcode
     * @param deliveryPhone
     * @param onRequestData
     */
    public void addAddressRequest(Context context, String deliveryName, String deliveryProvince,
                                  String deliveryCity, String deliveryCounty, String areaID, String deliveryStreet, String deliveryPostcode, String deliveryPhone,
                                  OnRequestData onRequestData) {
        // No id is sent when adding. All eight address fields go by name, and deliveryCity is
        // added after deliveryPostcode rather than in parameter order.
        svaName = addDeliveryAddress;
        List<BasicKeyValue> values = new ArrayList<>();
        values.add(new BasicKeyValue("deliveryName", deliveryName));
        values.add(new BasicKeyValue("deliveryProvince", deliveryProvince));
        values.add(new BasicKeyValue("deliveryCounty", deliveryCounty));
        values.add(new BasicKeyValue("areaID", areaID));
        values.add(new BasicKeyValue("deliveryStreet", deliveryStreet));
        values.add(new BasicKeyValue("deliveryPostcode", deliveryPostcode));
        values.add(new BasicKeyValue("deliveryCity", deliveryCity));
        values.add(new BasicKeyValue("deliveryPhone", deliveryPhone));

        // Both callbacks forward without change. onRequestData must be non-null, because it is
        // called with no check.
        new HttpWorkRequest().post(context, svaName, values, new OnDataRequestList() {
            @Override
            public void onSuccess(String responseString) {
                onRequestData.onData(responseString);
            }

            @Override
            public void onFailure(String messger, String code) {
                onRequestData.onFailure(messger, code);
            }
        });
    }

    /**
     * 修改地址
     *
     * @param context
     * @param id
     * @param deliveryName
     * @param deliveryProvince
     * @param deliveryCity
     * @param areaID
     * @param deliveryPostcode
     * @param deliveryPhone
     * @param onRequestData
     */
    public void setAddressRequest(Context context, String id, String deliveryName, String deliveryProvince,
                                  String deliveryCity, String deliveryCounty, String areaID, String deliveryStreet, String deliveryPostcode, String deliveryPhone,
                                  OnRequestData onRequestData) {
        svaName = modifyDeliveryAddress;
        List<BasicKeyValue> values = new ArrayList<>();

        // id picks the address record to change and goes first, ahead of the same eight fields the
        // add request sends.
        values.add(new BasicKeyValue("id", id));
        values.add(new BasicKeyValue("deliveryName", deliveryName));
        values.add(new BasicKeyValue("deliveryProvince", deliveryProvince));
        values.add(new BasicKeyValue("deliveryCounty", deliveryCounty));
        values.add(new BasicKeyValue("areaID", areaID));
        values.add(new BasicKeyValue("deliveryStreet", deliveryStreet));
        values.add(new BasicKeyValue("deliveryPostcode", deliveryPostcode));
        values.add(new BasicKeyValue("deliveryCity", deliveryCity));
        values.add(new BasicKeyValue("deliveryPhone", deliveryPhone));
        new HttpWorkRequest().post(context, svaName, values, new OnDataRequestList() {
            @Override
            public void onSuccess(String responseString) {
                onRequestData.onData(responseString);
            }

            @Override
            public void onFailure(String messger, String code) {
                onRequestData.onFailure(messger, code);
            }
        });
    }

    /**
     * 设置为默认地址
     *
     * @param context
     * @param id
     * @param onRequestData
     */
    public void setPostAddress(Context context, String id, OnRequestData onRequestData) {
        // Only the id is sent. The action comes from the setPostAddress endpoint constant, which
        // has the same name as this method.
        svaName = setPostAddress;
        List<BasicKeyValue> values = new ArrayList<>();

        values.add(new BasicKeyValue("id", id));

        new HttpWorkRequest().post(context, svaName, values, new OnDataRequestList() {
            @Override
            public void onSuccess(String responseString) {
                onRequestData.onData(responseString);
            }

            @Override
            public void onFailure(String messger, String code) {
                onRequestData.onFailure(messger, code);
            }
        });
    }

    /**
     * 移除地址
     *
     * @param context
     * @param id
     * @param onRequestData
     */
    public void removeAddressRequest(Context context, String id, OnRequestData onRequestData) {
        // Same shape as setPostAddress, but it uses the delete endpoint constant.
        svaName = deleteDeliveryAddress;
        List<BasicKeyValue> values = new ArrayList<>();

        values.add(new BasicKeyValue("id", id));

        new HttpWorkRequest().post(context, svaName, values, new OnDataRequestList() {
            // The body is passed on unread, so an empty or error body also reaches onData.
            @Override
            public void onSuccess(String responseString) {

                onRequestData.onData(responseString);
            }

            @Override
            public void onFailure(String messger, String code) {
                onRequestData.onFailure(messger, code);
            }
        });
    }

}
