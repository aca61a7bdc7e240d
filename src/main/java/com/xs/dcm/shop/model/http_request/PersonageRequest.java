/*
 * Posts a user's avatar attachment id and nickname to the modifyUserInfo service and passes the
 * raw success or failure string straight to the caller's listener. The context is kept in the
 * inherited field before posting; no dialog, validation or parsing happens here, so the caller
 * handles all display.
 */
package com.xs.dcm.shop.model.http_request;

import android.content.Context;

import com.xs.dcm.shop.AppRequest;
import com.xs.dcm.shop.uitl.httprequest.BasicKeyValue;
import com.xs.dcm.shop.uitl.httprequest.HttpWorkRequest;
import com.xs.dcm.shop.uitl.httprequest.OnResponseListener;

import java.util.ArrayList;
import java.util.List;

public class PersonageRequest extends AppRequest {
    public void setModifyUserInfo(Context mContext, String userImage, String userName, final OnResponseListener onResponseListener){
        context = mContext;
        svaName = modifyUserInfo;
        final List<BasicKeyValue> valueList = new ArrayList<>();
        valueList.add(new BasicKeyValue("userImgAttachId",userImage));
        valueList.add(new BasicKeyValue("nickName",userName));
        new HttpWorkRequest().post(context, svaName, valueList, new OnResponseListener() {
            @Override
            public void onSuccess(String responseString) {
                onResponseListener.onSuccess(responseString);
            }
            @Override
            public void onFailure(String reason) {
                onResponseListener.onFailure(reason);
            }
        });
    }
}
