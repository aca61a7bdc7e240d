/*
 * Submits an agent application. The area id, phone number and name go out as areaId, mobilePhone
 * and agentName form pairs on the addAgentApply endpoint, and the response string or the failure
 * is passed straight to the caller's OnRequestData.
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

public class BecomeAgentModel extends AppRequest {

    /**
     * 提交代理申请信息
     */
    public void setAgentApply(Context context, String id, String phoneNumber, String userName, final OnRequestData onRequestData) {
        svaName = addAgentApply;
        List<BasicKeyValue> listBasic = new ArrayList<>();
        listBasic.add(new BasicKeyValue("areaId", id));
        listBasic.add(new BasicKeyValue("mobilePhone", phoneNumber));
        listBasic.add(new BasicKeyValue("agentName", userName));

        new HttpWorkRequest().post(context, svaName, listBasic, new OnDataRequestList() {
            @Override
            public void onSuccess(String responseString) {
                // The response is not parsed here, so the caller receives the raw string.
                onRequestData.onData(responseString);
            }

            @Override
            public void onFailure(String messger, String code) {
                onRequestData.onFailure(messger, code);
            }
        });
    }
}
