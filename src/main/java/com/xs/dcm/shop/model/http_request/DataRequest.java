/*
 * Loads lookup data: goods units, goods types for the user's service type, and agent areas for a
 * named area. Each reply string is cached unparsed through DataDisspose, keyed by the device id
 * from getIphoneMIEI rather than by the user id. Each method sets the inherited svaName before
 * posting, and failures are only logged.
 */
package com.xs.dcm.shop.model.http_request;

import android.content.Context;

import com.xs.dcm.shop.AppRequest;
import com.xs.dcm.shop.AppUtil;
import com.xs.dcm.shop.presenter.db.DataDisspose;
import com.xs.dcm.shop.presenter.db.UserDataDisspose;
import com.xs.dcm.shop.uitl.LogUtil;
import com.xs.dcm.shop.uitl.httprequest.BasicKeyValue;
import com.xs.dcm.shop.uitl.httprequest.HttpWorkRequest;
import com.xs.dcm.shop.uitl.httprequest.OnDataRequestList;
import com.xs.dcm.shop.uitl.httprequest.OnResponseListener;

import java.util.ArrayList;
import java.util.List;

public class DataRequest extends AppRequest{
        /**
         * The context kept here serves all three methods and is also the source of the device id.
         */
        public DataRequest(Context context){this.context=context;}


    //商品单位
    public void getGoodsUnit(){
        svaName=getGoodsUnit;
        List<BasicKeyValue> valueList = new ArrayList<>();
        new HttpWorkRequest().post(context, svaName, valueList, new OnResponseListener() {
            @Override
            public void onSuccess(String responseString) {
                // When no device id is available the reply is dropped without a log.
                String id= getIphoneMIEI(context);
                if(id!=null){
                    DataDisspose dataDisspose = new DataDisspose(id);
                    dataDisspose.setShopUnit(responseString);
                }
            }

            @Override
            public void onFailure(String resonse) {
                LogUtil.i("商品单位>>>>>>" + resonse);
            }
        });

    }

    //商品类型
    public void getShopType(){
        svaName=getGoodsType;
        List<BasicKeyValue> valueList = new ArrayList<>();
        // Two preconditions apply: a stored user id, and a service type for that user. If either
        // is null no request is sent and nothing is logged.
        String id= new AppUtil().getUserId(context);
        if(id!=null){
            String serviceType=new UserDataDisspose(id).getServiceType();
            if(serviceType!=null) {
                valueList.add(new BasicKeyValue("serviceType", serviceType));
                new HttpWorkRequest().post(context, svaName, valueList, new OnResponseListener() {
                    @Override
                    public void onSuccess(String responseString) {
                        // This is the device id used as the cache key, not the user id read above.
                        String id= getIphoneMIEI(context);
                        if(id!=null){
                            DataDisspose dataDisspose = new DataDisspose(id);
                            dataDisspose.setGoodsType(responseString);
                        }
                    }

                    @Override
                    public void onFailure(String resonse) {
                        LogUtil.i("商品类型>>>>>>" + resonse);
                    }
                });
            }
        }

    }
    //代理地区
     public void getAgentArea(String areaName){
         svaName=getAgentArea;
         List<BasicKeyValue> values = new ArrayList<>();
         values.add(new BasicKeyValue("areaName",areaName));
         // Uses OnDataRequestList, whose failure carries both a message and a code; only the
         // message is logged.
         new HttpWorkRequest().post(context, svaName, values, new OnDataRequestList() {
             @Override
             public void onSuccess(String responseString) {
                 String id= getIphoneMIEI(context);
                 if(id!=null){
                     DataDisspose dataDisspose = new DataDisspose(id);
                     dataDisspose.setAgent(responseString);
                 }

             }

             @Override
             public void onFailure(String messger, String code) {
                 LogUtil.i("代理地区>>>>>>" + messger);

             }
         });


     }


}
