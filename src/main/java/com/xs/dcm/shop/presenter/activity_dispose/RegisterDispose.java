/*
 * Starts registration and verification-code requests, creating a fresh RegisterDispose_Activity
 * for each call so that no state is kept between them.
 */
package com.xs.dcm.shop.presenter.activity_dispose;

import android.content.Context;

import com.xs.dcm.shop.model.activity_dispose.RegisterDispose_Activity;

public class RegisterDispose {

    /**
     * 注册功能
     * @param context
     */
    public void setHttpRegister(Context context, String phomeNum, String pwsNum, String pwsNum2, String smsCheckCode){
        RegisterDispose_Activity registerDispose_activity = new RegisterDispose_Activity(context);
        registerDispose_activity.setRegisterHttp(phomeNum,pwsNum,pwsNum2,smsCheckCode);
    }

    public void setCodeRegister(Context context,String nobile,String typeNum,RegisterDispose_Activity.OnCodeNum onCodeNum){
        RegisterDispose_Activity registerDispose_activity = new RegisterDispose_Activity(context);
        // The argument order differs from this method's own: the callback comes before typeNum.
        registerDispose_activity.setCodeRequest(nobile,onCodeNum,typeNum);
    }

}
