/*
 * Validates an old, new and confirm password, posts the change to the modifyLoginPwd service and,
 * once the change succeeds, logs the user out to LoginActivity. setLoginPws runs its checks in
 * order, and only the last branch sends the request; the spinner shown then is closed at the start
 * of each callback. After a success dialog is dismissed, the stored user id is cleared,
 * LoginActivity is opened with a "type" extra and the current activity is finished.
 */
package com.xs.dcm.shop.model.http_request;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.xs.dcm.shop.AppRequest;
import com.xs.dcm.shop.model.httpbean.HttpBean;
import com.xs.dcm.shop.ui.activity.LoginActivity;
import com.xs.dcm.shop.uitl.OnDialog;
import com.xs.dcm.shop.uitl.XAESHelper;
import com.xs.dcm.shop.uitl.httprequest.BasicKeyValue;
import com.xs.dcm.shop.uitl.httprequest.HttpWorkRequest;
import com.xs.dcm.shop.uitl.httprequest.OnResponseListener;

import java.util.ArrayList;
import java.util.List;

public class SetLoginPwsRequest extends AppRequest{
    /**
     * Declared here, so it hides AppRequest's context; SetLoginPwsRequest.this.context and the
     * plain context inside the callbacks both resolve to this field.
     */
    Context context;
    public SetLoginPwsRequest(Context context) {
        this.context = context;
    }

    /**
     * 修改登录密码
     * @param pws 原密码
     * @param pws1 新密码
     * @param pws2 确认密码
     */
    public void setLoginPws(String pws,String pws1,String pws2){
        // Each password must be 6 to 20 characters, the confirm password must equal the new one,
        // and the new one must differ from the old; all three format failures show the same 6-20
        // message. Example: old "abc123" and new "abc123" pass the first three checks and stop at
        // the same-password message.
        if(pws.length()<6||pws.length()>20){
            showDialog(context, "请输入6-20位英文字母、数字", new OnDialog() {
                @Override
                public void onDialogDismiss() {

                }
            });
        }else if(!pws1.equals(pws2)){
            showDialog(context, "请输入6-20位英文字母、数字", new OnDialog() {
                @Override
                public void onDialogDismiss() {

                }
            });
        }else if(pws1.length()<6||pws1.length()>20){
            showDialog(context, "请输入6-20位英文字母、数字", new OnDialog() {
                @Override
                public void onDialogDismiss() {

                }
            });
        }else if(pws.equals(pws1)){
            showDialog(context, "新密码和原密码相同!", new OnDialog() {
                @Override
                public void onDialogDismiss() {

                }
            });
        }else {
            showRevolveDialog(context,"修改密码...");
            userId = getUserId(context);
            svaName = modifyLoginPwd;
            final List<BasicKeyValue> valueList = new ArrayList<>();
            String mPws = XAESHelper.Encrypt(pws,MD5_KEY);//原密码
            // pws2 is sent as the new password; it equals pws1 at this point because of the
            // earlier check.
            final String mPws2 = XAESHelper.Encrypt(pws2,MD5_KEY);//新密码
            valueList.add(new BasicKeyValue("oldLoginPwd",mPws));
            valueList.add(new BasicKeyValue("newLoginPwd",mPws2));
            new HttpWorkRequest().post(context, svaName, valueList, new OnResponseListener() {
                @Override
                public void onSuccess(String responseString) {
                    dismissRevolveDialog();
                    showDialog(SetLoginPwsRequest.this.context, "修改成功", new OnDialog() {
                                @Override
                                public void onDialogDismiss() {
                                    // The stored user id is blanked before LoginActivity is opened
                                    // and this activity is finished.
                                    setUserId(context,"");
                                    intent = new Intent(context, LoginActivity.class);
                                    intent.putExtra("type","安全退出");
                                    SetLoginPwsRequest.this.context.startActivity(intent);
                                    finshActivity(context);
                                }
                            });

                }
                @Override
                public void onFailure(String resonse) {
                    dismissRevolveDialog();
                    HttpBean.DataBean dataFailure = new Gson().fromJson(resonse,HttpBean.DataBean.class);
                    if(dataFailure!=null){
                        String messg;
                        // A failure reply carrying result code "0" is handled like success and
                        // leads to the same logout; any other code shows the server's message and
                        // keeps the user on this screen.
                        if(dataFailure.getResultCode().equals("0")){
                            showDialog(SetLoginPwsRequest.this.context, "修改成功", new OnDialog() {
                                @Override
                                public void onDialogDismiss() {
                                    setUserId(context,"");
                                    intent = new Intent(context, LoginActivity.class);
                                    intent.putExtra("type","安全退出");
                                    SetLoginPwsRequest.this.context.startActivity(intent);
                                    finshActivity(context);
                                    finshActivity(context);
                                }
                            });

                        }else {
                            messg = dataFailure.getResultMessage();
                            showDialog(SetLoginPwsRequest.this.context, messg, new OnDialog() {
                                @Override
                                public void onDialogDismiss() {

                                }
                            });

                        }

                    }
                }
            });
        }

    }

}
