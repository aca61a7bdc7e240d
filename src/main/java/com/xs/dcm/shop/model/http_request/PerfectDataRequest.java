/*
 * Sends shop application data and real-name identity data to the server. setPerfectDataRequest
 * posts eleven store fields under addShopApply and refreshes user info through GetUserInfoHttp on
 * either outcome. It opens PerfectDataActivity_3 whenever the parsed reply has result code "0",
 * and otherwise shows the reply's message on failure. setReaInameAuth posts five identity fields
 * under realNameAuth with no spinner and hands both outcomes unchanged to the caller's listener.
 * Both methods first store the given context in the inherited field, because the dialogs and
 * intents read it from there.
 */
package com.xs.dcm.shop.model.http_request;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.xs.dcm.shop.AppRequest;
import com.xs.dcm.shop.model.httpbean.HttpBean;
import com.xs.dcm.shop.presenter.http_request.GetUserInfoHttp;
import com.xs.dcm.shop.ui.activity.PerfectDataActivity_3;
import com.xs.dcm.shop.uitl.OnDialog;
import com.xs.dcm.shop.uitl.httprequest.BasicKeyValue;
import com.xs.dcm.shop.uitl.httprequest.HttpWorkRequest;
import com.xs.dcm.shop.uitl.httprequest.OnResponseListener;

import java.util.ArrayList;
import java.util.List;

public class PerfectDataRequest extends AppRequest {
    /**
     * 完善资料
     * @param storeName 店铺名称
     * @param storeContact 店长姓名
     * @param contactPhone 联系方式
     * @param address 详细地址
     * @param areaId 所选地区id
     * @param latitude 纬度
     * @param longitude 经度
     * @param storeDesc 店铺简介
     * @param attachIds 附件串
     * @param businessType 类型
     */

    public void setPerfectDataRequest(Context mContext,String storeName,String storeContact,String contactPhone,
                                      String address,String areaId,String latitude,String longitude,String serviceType,
                                      String storeDesc,String attachIds,String businessType){
        // The inherited field is overwritten on each call, so the callbacks use the context from
        // the most recent call on this instance.
        context = mContext;
        showRevolveDialog(context,"资料提交中");
        svaName = addShopApply;
        // Keys are the server's parameter names; all arguments are Strings, so callers must keep
        // the order, with serviceType between longitude and storeDesc.
        final List<BasicKeyValue> valueList = new ArrayList<>();
        valueList.add(new BasicKeyValue("storeName",storeName));
        valueList.add(new BasicKeyValue("storeContact",storeContact));
        valueList.add(new BasicKeyValue("contactPhone",contactPhone));
        valueList.add(new BasicKeyValue("address",address));
        valueList.add(new BasicKeyValue("areaId",areaId));
        valueList.add(new BasicKeyValue("latitude",latitude));
        valueList.add(new BasicKeyValue("longitude",longitude));
        valueList.add(new BasicKeyValue("serviceType",serviceType));
        valueList.add(new BasicKeyValue("storeDesc",storeDesc));
        valueList.add(new BasicKeyValue("attachIds",attachIds));
        valueList.add(new BasicKeyValue("businessType",businessType));
        new HttpWorkRequest().post(context, svaName, valueList, new OnResponseListener() {
            @Override
            public void onSuccess(String responseString) {
                dismissRevolveDialog();
                    // User info is refreshed before the reply is inspected, so the refresh runs
                    // even when the reply does not parse.
                    GetUserInfoHttp getUserInfoHttp = new GetUserInfoHttp();
                    getUserInfoHttp.getUserInfo(context);
                HttpBean.DataBean dataFailure = new Gson().fromJson(responseString,HttpBean.DataBean.class);
                if(dataFailure!=null){
                    dataFailure.getResultMessage();
                    // Result code "0" moves the flow on to PerfectDataActivity_3; any other code
                    // on this success path does nothing further.
                    if(dataFailure.getResultCode().equals("0")){
                        intent = new Intent(context, PerfectDataActivity_3.class);
                        context.startActivity(intent);
                    }
                }
            }

            @Override
            public void onFailure(String resonse) {
                dismissRevolveDialog();
                // The failure path repeats the refresh and also treats result code "0" as
                // completion, so a reply routed here with code "0" still opens
                // PerfectDataActivity_3; any other code shows the server message.
                GetUserInfoHttp getUserInfoHttp = new GetUserInfoHttp();
                getUserInfoHttp.getUserInfo(context);
                HttpBean.DataBean dataFailure = new Gson().fromJson(resonse,HttpBean.DataBean.class);
                if(dataFailure!=null){
                    String messg = dataFailure.getResultMessage();
                    if(dataFailure.getResultCode().equals("0")){
                        intent = new Intent(context, PerfectDataActivity_3.class);
                        context.startActivity(intent);
                    }else {
                        showDialog(context, messg, new OnDialog() {
                            @Override
                            public void onDialogDismiss() {

                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 实名认证
     */
    public void setReaInameAuth(Context mContext, String userName, String idCard, String icFaceAttachId,
                                String icBackAttachId, String icExpDate, final OnResponseListener onResponseListener){
        context = mContext;
        svaName = realNameAuth;
        final List<BasicKeyValue> valueList = new ArrayList<>();
        valueList.add(new BasicKeyValue("userName",userName));
        valueList.add(new BasicKeyValue("idCard",idCard));
        valueList.add(new BasicKeyValue("icFaceAttachId",icFaceAttachId));
        valueList.add(new BasicKeyValue("icBackAttachId",icBackAttachId));
        valueList.add(new BasicKeyValue("icExpDate",icExpDate));
        // Unlike the shop application, nothing is parsed and no spinner is shown here; the
        // caller's listener gets the raw response string and must handle any dialogs itself.
        new HttpWorkRequest().post(context, svaName, valueList, new OnResponseListener() {
            @Override
            public void onSuccess(String responseString) {
                onResponseListener.onSuccess(responseString);

            }
            @Override
            public void onFailure(String resonse) {
                onResponseListener.onFailure(resonse);
            }
        });
    }
}
