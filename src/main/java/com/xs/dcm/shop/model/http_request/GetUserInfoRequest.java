/*
 * Fetches the logged-in user's profile and audit status and stores them locally. The profile is
 * parsed into UserDataBean and saved through UserDataDisspose. The audit reply is only checked to
 * parse into AuditInfoBean and is then saved as its raw string through AuditingDisspose. Both are
 * keyed by the user id from the inherited getUserId, read again when the reply arrives.
 */
package com.xs.dcm.shop.model.http_request;

import android.content.Context;

import com.google.gson.Gson;
import com.xs.dcm.shop.AppRequest;
import com.xs.dcm.shop.model.httpbean.AuditInfoBean;
import com.xs.dcm.shop.model.httpbean.UserDataBean;
import com.xs.dcm.shop.presenter.db.AuditingDisspose;
import com.xs.dcm.shop.presenter.db.UserDataDisspose;
import com.xs.dcm.shop.uitl.LogUtil;
import com.xs.dcm.shop.uitl.httprequest.BasicKeyValue;
import com.xs.dcm.shop.uitl.httprequest.HttpWorkRequest;
import com.xs.dcm.shop.uitl.httprequest.OnDataRequestList;
import com.xs.dcm.shop.uitl.httprequest.OnResponseListener;

import java.util.ArrayList;
import java.util.List;

//个人信息
public class GetUserInfoRequest extends AppRequest {
    //个人信息
    public void userDataRequest(Context mContext){
        context=mContext;
        svaName = getUserInfo;
        // Without a stored user id nothing is sent. Failures are ignored, so callers get no signal
        // either way.
        String userId1 = getUserId(context);
        if(userId1 != null) {
            List<BasicKeyValue> valueList = new ArrayList<>();
            new HttpWorkRequest().post(context, svaName, valueList, new OnResponseListener() {
                @Override
                public void onSuccess(String responseString) {
                    Gson gson = new Gson();
                    // Gson yields null for an empty body, and that is passed to setUserData as is;
                    // the boolean it returns is only logged.
                    UserDataBean userDataBean = gson.fromJson(responseString, UserDataBean.class);
                    String userId = getUserId(context);
                        boolean sta = new UserDataDisspose(userId).setUserData(userDataBean);
                        LogUtil.w("个人信息存储__" + sta);
                }

                @Override
                public void onFailure(String resonse) {
                }
            });
        }
    }

    //个人信息 回调
    public void userDataRequest(Context mContext ,final OnResponseListener onResponseListener){
        // Unlike the first overload, this one does not check the user id before posting.
        context = mContext;
        svaName = getUserInfo;
        List<BasicKeyValue> valueList= new ArrayList<>();
        new HttpWorkRequest().post(context, svaName, valueList, new OnResponseListener() {
            @Override
            public void onSuccess(String responseString) {
               // The caller gets the raw reply before it is parsed and stored, so the local copy
               // may not be updated yet when the callback runs.
               onResponseListener.onSuccess(responseString);
                Gson gson= new Gson();
                UserDataBean userDataBean = gson.fromJson(responseString,UserDataBean.class);
                String userId = getUserId(context);
                boolean sta=new UserDataDisspose(userId).setUserData(userDataBean);
                LogUtil.i("个人信息存储__"+sta);
            }

            @Override
            public void onFailure(String resonse) {
                onResponseListener.onFailure(resonse);
            }
        });

    }

    //查询用户审核信息
    public void getAuditInfo(final Context context){
        // Uses the context argument directly and leaves the inherited context field unchanged.
        svaName= getUserAuditMessage;
        String useId = getUserId(context);
        if(useId!=null) {
            List<BasicKeyValue> values = new ArrayList<>();
            new HttpWorkRequest().post(context, svaName, values, new OnDataRequestList() {
                @Override
                public void onSuccess(String responseString) {
                    Gson gson= new Gson();
                    AuditInfoBean auditInfoBean =gson.fromJson(responseString, AuditInfoBean.class);
                    // The parsed bean only gates the save; AuditingDisspose receives the unparsed
                    // reply string.
                    if(auditInfoBean!=null){
                        String userId = getUserId(context);
                        boolean sta = new AuditingDisspose(userId).setAuditiing(responseString);
                        LogUtil.i("审核信息存储__" + sta);
                    }
                }

                @Override
                public void onFailure(String messger, String code) {
                    LogUtil.i(messger);
                }
            });
        }
    }




}
