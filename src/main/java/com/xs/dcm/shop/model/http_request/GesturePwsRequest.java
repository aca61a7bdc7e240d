/*
 * Sends the user's gesture password to the server in three flows: first set, change from old to
 * new, and reset with the login password. Each value is encrypted with XAESHelper under the
 * inherited MD5_KEY before posting. Every reply, success or failure, starts a fresh
 * GetUserInfoHttp profile fetch and then shows a dialog whose dismissal finishes the calling
 * activity. The callbacks read the inherited context field when they run, so calling another
 * method on the same instance before a reply arrives changes the context they use.
 */
package com.xs.dcm.shop.model.http_request;

import android.content.Context;

import com.google.gson.Gson;
import com.xs.dcm.shop.AppRequest;
import com.xs.dcm.shop.model.httpbean.HttpBean;
import com.xs.dcm.shop.presenter.http_request.GetUserInfoHttp;
import com.xs.dcm.shop.uitl.LogUtil;
import com.xs.dcm.shop.uitl.OnDialog;
import com.xs.dcm.shop.uitl.XAESHelper;
import com.xs.dcm.shop.uitl.httprequest.BasicKeyValue;
import com.xs.dcm.shop.uitl.httprequest.HttpWorkRequest;
import com.xs.dcm.shop.uitl.httprequest.OnResponseListener;

import java.util.ArrayList;
import java.util.List;

public class GesturePwsRequest extends AppRequest{
    /**
     * Sends only the new pattern, encrypted, under the signalLoginPwd key.
     */
    public void  setGesturePwsRequest(Context mContext, final String pwsData){
        context=mContext;
        svaName=setSignalLoginPwd;
        List<BasicKeyValue> valueList= new ArrayList<>();
        String pws = XAESHelper.Encrypt(pwsData,MD5_KEY);
        valueList.add(new BasicKeyValue("signalLoginPwd",pws));
        HttpWorkRequest request = new HttpWorkRequest();
        // Success shows a fixed dialog text, and dismissing it finishes the activity behind
        // context.
        request.post(context, svaName, valueList, new OnResponseListener() {
            @Override
            public void onSuccess(String responseString) {
                // The profile fetch is started on success and on failure alike, before any dialog,
                // and runs independently of it.
                new GetUserInfoHttp().getUserInfo(context);
                showDialog(context, "修改手势密码成功!", new OnDialog() {
                    @Override
                    public void onDialogDismiss() {
                        finshActivity(context);
                    }
                });

            }

            @Override
            public void onFailure(String resonse) {
                new GetUserInfoHttp().getUserInfo(context);
                 Gson gson = new Gson();
                // Gson gives null for an empty body, in which case no dialog appears and the
                // activity stays open.
                HttpBean.DataBean dataFailure = gson.fromJson(resonse, HttpBean.DataBean.class);
                if (dataFailure != null) {
                    LogUtil.i(">>>>>>>>>>:" + resonse);
                    String code = dataFailure.getResultCode();
                    // A failure reply can still carry result code "0". It is then shown as a
                    // successful set; any other code shows the server's resultMessage. Both paths
                    // finish the activity on dismiss.
                    if ("0".equals(code)) {
                        showDialog(context, "设置手势成功", new OnDialog() {
                            @Override
                            public void onDialogDismiss() {
                                finshActivity(context);
                            }
                        });
                    } else {
                        String messg = dataFailure.getResultMessage();
                        showDialog(context, messg, new OnDialog() {
                            @Override
                            public void onDialogDismiss() {
                                finshActivity(context);
                            }
                        });
                    }
                }
            }
        });
    }


    /**
     * Sends the old and new patterns, each encrypted separately, as oldSignalLoginPwd and
     * newSignalLoginPwd. The reply handling matches setGesturePwsRequest.
     */
    public void modifyGesturePwsRequest(Context mContext, final String pws1, String pws2){
        context=mContext;
        svaName=modifySignalLoginPwd;
        List<BasicKeyValue> valueList= new ArrayList<>();
        String pws_1 = XAESHelper.Encrypt(pws1,MD5_KEY);
        String pws_2 = XAESHelper.Encrypt(pws2,MD5_KEY);
        valueList.add(new BasicKeyValue("oldSignalLoginPwd",pws_1));
        valueList.add(new BasicKeyValue("newSignalLoginPwd",pws_2));
        HttpWorkRequest request = new HttpWorkRequest();
        request.post(context, svaName, valueList, new OnResponseListener() {
            @Override
            public void onSuccess(String responseString) {
                new GetUserInfoHttp().getUserInfo(context);
                // Uses the same success text as the first-set flow.
                showDialog(context, "修改手势密码成功!", new OnDialog() {
                    @Override
                    public void onDialogDismiss() {
                        finshActivity(context);
                    }
                });

            }

            @Override
            public void onFailure(String resonse) {
                new GetUserInfoHttp().getUserInfo(context);
                 Gson gson = new Gson();
                // Parsed as in setGesturePwsRequest; a null result shows no dialog.
                HttpBean.DataBean dataFailure = gson.fromJson(resonse, HttpBean.DataBean.class);
                if (dataFailure != null) {
                    LogUtil.i(">>>>>>>>>>:" + resonse);
                    String code = dataFailure.getResultCode();
                    if ("0".equals(code)) {
                        showDialog(context, "设置手势成功", new OnDialog() {
                            @Override
                            public void onDialogDismiss() {
                                finshActivity(context);
                            }
                        });
                    } else {
                        String messg = dataFailure.getResultMessage();
                        showDialog(context, messg, new OnDialog() {
                            @Override
                            public void onDialogDismiss() {
                                finshActivity(context);
                            }
                        });
                    }
                }
            }
        });
    }


    //修改信号登录密码－－－－－ 重置
    public void restGesturePwsRequest(Context mContext, final String loginPws, String pws){
        // Authorises the reset with the account login password instead of the old pattern; both
        // values are encrypted before sending.
        context=mContext;
        svaName=resetSignalPwd;
        List<BasicKeyValue> valueList= new ArrayList<>();
        String pws_1 = XAESHelper.Encrypt(loginPws,MD5_KEY);
        String pws_2 = XAESHelper.Encrypt(pws,MD5_KEY);
        valueList.add(new BasicKeyValue("loginPwd",pws_1));
        valueList.add(new BasicKeyValue("newSignalLoginPwd",pws_2));
        HttpWorkRequest request = new HttpWorkRequest();
        request.post(context, svaName, valueList, new OnResponseListener() {
            @Override
            public void onSuccess(String responseString) {
                new GetUserInfoHttp().getUserInfo(context);
                showDialog(context, "修改手势密码成功!", new OnDialog() {
                    @Override
                    public void onDialogDismiss() {
                        finshActivity(context);
                    }
                });

            }

            @Override
            public void onFailure(String resonse) {
                new GetUserInfoHttp().getUserInfo(context);
                 Gson gson = new Gson();
                HttpBean.DataBean dataFailure = gson.fromJson(resonse, HttpBean.DataBean.class);
                // Unlike the other two flows, the result code is not checked: any parsed failure
                // shows the server message.
                if (dataFailure != null) {
                    LogUtil.i(">>>>>>>>>>:" + resonse);
                    String messg = dataFailure.getResultMessage();
                    showDialog(context, messg, new OnDialog() {
                        @Override
                        public void onDialogDismiss() {
                            //重置失败后关闭手势重置页面
                            finshActivity("GesturePwsActivity");
                            // Runs after the named gesture page is closed, so the activity behind
                            // context is finished last.
                            finshActivity(context);
                        }
                    });
                }
            }
        });
    }

}
