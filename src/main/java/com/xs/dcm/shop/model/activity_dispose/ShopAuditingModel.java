/*
 * Fetches one page of goods awaiting audit from the auditGoodsList endpoint and hands the parsed
 * ShopAuditingBean to the caller's OnRequestData. The two request methods differ only in the
 * "type" value they post, "1" or "2". Both parse with Gson and turn a missing body or an empty
 * list into onFailure, so onData only receives a bean with at least one list entry. svaName is an
 * inherited field that each method sets just before HttpWorkRequest.post reads it, so the endpoint
 * name must be assigned first.
 */
package com.xs.dcm.shop.model.activity_dispose;

import android.content.Context;

import com.google.gson.Gson;
import com.xs.dcm.shop.AppRequest;
import com.xs.dcm.shop.model.httpbean.ShopAuditingBean;
import com.xs.dcm.shop.uitl.httprequest.BasicKeyValue;
import com.xs.dcm.shop.uitl.httprequest.HttpWorkRequest;
import com.xs.dcm.shop.uitl.httprequest.OnDataRequestList;
import com.xs.dcm.shop.view.OnRequestData;

import java.util.ArrayList;
import java.util.List;

/**
 * 需要分页
 */

public class ShopAuditingModel extends AppRequest {


    /**
     * page is posted unchanged as text, so the caller owns the page numbering. Each response ends
     * in exactly one of onData or onFailure.
     */
    public void getDataPushRequest(Context context, String page,final OnRequestData onRequestData){
        svaName = auditGoodsList;
        List<BasicKeyValue> values = new ArrayList<>();
        values.add(new BasicKeyValue("page",page));
        values.add(new BasicKeyValue("type","1"));//1 拉取，2 推送
        new HttpWorkRequest().post(context, svaName, values, new OnDataRequestList() {
            @Override
            public void onSuccess(String responseString) {
                ShopAuditingBean bean = new Gson().fromJson(responseString, ShopAuditingBean.class);
                // Gson returns null for an empty response body, and that case is reported the same
                // way as an empty page.
                if(bean == null){
                    onRequestData.onFailure("无数据内容","0");
                }else{
                    List<ShopAuditingBean.ListBean> listBeen = bean.getList();
                    // Code "0" marks "no data" for both a null list and a zero-size one, so
                    // callers can stop paging on either.
                    if(listBeen == null || listBeen.size() == 0){
                        onRequestData.onFailure("无数据内容","0");
                    }else{
                        onRequestData.onData(bean);
                    }

                }
            }
            @Override
            public void onFailure(String messger,String code) {
                onRequestData.onFailure(messger,code);
            }
        });
    }


    /**
     * Same flow as getDataPushRequest, with "type" set to "2".
     */
    public void getDataPullRequst(Context context, String page,final OnRequestData onRequestData){
        svaName = auditGoodsList;
        List<BasicKeyValue> values = new ArrayList<>();
        values.add(new BasicKeyValue("page",page));
        values.add(new BasicKeyValue("type","2"));//1 拉取，2 推送
        new HttpWorkRequest().post(context, svaName, values, new OnDataRequestList() {
            @Override
            public void onSuccess(String responseString) {
                ShopAuditingBean bean = new Gson().fromJson(responseString, ShopAuditingBean.class);
                if(bean == null){
                    onRequestData.onFailure("无数据内容","0");
                }else{
                    List<ShopAuditingBean.ListBean> listBeen = bean.getList();
                    if(listBeen == null || listBeen.size() == 0){
                        onRequestData.onFailure("无数据内容","0");
                    }else{
                        onRequestData.onData(bean);
                    }

                }
            }
            @Override
            public void onFailure(String messger,String code) {
                onRequestData.onFailure(messger,code);
            }
        });
    }

}
