/*
 * Checks reset-password input, posts the phone, new password and SMS code to the resetLoginPwd
 * service, and reports the outcome in a dialog. restLoginPwdRequest calls staData first and does
 * nothing more when it returns false. A successful reply is only logged. The failure callback
 * parses the body and shows its message, and when that body carries result code "0" it closes
 * RegisterActivity1 and the current activity once the dialog is dismissed.
 */
package com.xs.dcm.shop.model.http_request;

import android.content.Context;

import com.google.gson.Gson;
import com.xs.dcm.shop.AppRequest;
import com.xs.dcm.shop.model.httpbean.HttpBean;
import com.xs.dcm.shop.uitl.LogUtil;
import com.xs.dcm.shop.uitl.OnDialog;
import com.xs.dcm.shop.uitl.XAESHelper;
import com.xs.dcm.shop.uitl.httprequest.BasicKeyValue;
import com.xs.dcm.shop.uitl.httprequest.HttpWorkRequest;
import com.xs.dcm.shop.uitl.httprequest.OnResponseListener;

import java.util.ArrayList;
import java.util.List;

public class RestLoginPwdRequest extends AppRequest{
    /**
     * staData shows its dialogs on this stored context, while the request itself uses the context
     * passed to restLoginPwdRequest.
     */
    public RestLoginPwdRequest(Context context) {
        this.context = context;
    }

    /**
     * 重置密码
     * @param mobilePhone:手机号码
     * @param loginPwd 新密码
     * @param smsCheckCode 短信验证码
     */
    public void restLoginPwdRequest(Context context, String userid, String mobilePhone, String loginPwd,String loginPwd2,
                                    String smsCheckCode){
        if(staData(mobilePhone,loginPwd,loginPwd2,smsCheckCode)){
            showRevolveDialog(context,"密码重置中");
            svaName = resetLoginPwd;
            final List<BasicKeyValue> valueList = new ArrayList<>();
            // Only loginPwd is encrypted and sent; staData has already required loginPwd2 to equal
            // it.
            String pws = XAESHelper.Encrypt(loginPwd,MD5_KEY);
            valueList.add(new BasicKeyValue("mobilePhone",mobilePhone));
            valueList.add(new BasicKeyValue("newLoginPwd",pws));
            valueList.add(new BasicKeyValue("smsCheckCode",smsCheckCode));
            new HttpWorkRequest().post(context, svaName, valueList, new OnResponseListener() {
                @Override
                public void onSuccess(String responseString) {
                    dismissRevolveDialog();
                    LogUtil.i(">>>>>>>>>>:"+responseString);
                }
                @Override
                public void onFailure(String resonse) {
                    dismissRevolveDialog();
                    LogUtil.i(">>>>>>>>>>:"+resonse);
                    final HttpBean.DataBean dataFailure = new Gson().fromJson(resonse,HttpBean.DataBean.class);
                    if(dataFailure!=null) {
                        String messg = dataFailure.getResultMessage();
                        showDialog(context, messg, new OnDialog() {
                            @Override
                            public void onDialogDismiss() {
                                // The activities close only after the user dismisses the message,
                                // and only for result code "0".
                                if( dataFailure.getResultCode().equals("0")){
                                    finshActivity("RegisterActivity1");
                                    finshActivity(context);
                                }
                            }
                        });
                    }
                }
            });
        }

    }
    /**
     * Returns true only when every check passes; otherwise the first failing check shows its
     * dialog. Example: with an 11-character phone, the code "123" (3 characters) fails the 4 to 8
     * range before the password is looked at, while "12345" passes it. Passwords need at least 6
     * characters and must match exactly.
     */
    public boolean staData(String phomeNum,String pwsNum,String pwsNum2,String smsCheckCode){

        boolean result = false;
        if(phomeNum.length()!=11){
            showDialog(context, "手机号码长度为11位", new OnDialog() {
                @Override
                public void onDialogDismiss() {

                }
            });
        }else if(smsCheckCode.length()<4||smsCheckCode.length()>8){
            showDialog(context, "验证码长度不正确", new OnDialog() {
                @Override
                public void onDialogDismiss() {

                }
            });
        }else if(pwsNum.length()<6){
            showDialog(context, "密码长度不足6位", new OnDialog() {
                @Override
                public void onDialogDismiss() {

                }
            });
        }else if(!pwsNum.equals(pwsNum2)){
            showDialog(context, "两次输入密码不一致", new OnDialog() {
                @Override
                public void onDialogDismiss() {

                }
            });
        }else {
            result =true;
        }
        return  result;
    }
}
