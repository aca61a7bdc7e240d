/*
 * Sends a withdrawal request for an amount, account and channel, then shows the result in a dialog
 * whose dismissal closes the screen.
 */
package com.xs.dcm.shop.presenter.activity_dispose;

import android.content.Context;

import com.xs.dcm.shop.AppUtil;
import com.xs.dcm.shop.model.activity_dispose.DrawMoneyModel;
import com.xs.dcm.shop.uitl.OnDialog;
import com.xs.dcm.shop.view.DrawMoneyView;
import com.xs.dcm.shop.view.OnRequestData;

public class DrawMoneyPresener extends AppUtil {
    private DrawMoneyView mDrawMoneyView;
    private DrawMoneyModel mDrawMoneyModel;

    public DrawMoneyPresener(Context con, DrawMoneyView drawMoneyView) {
        mDrawMoneyView = drawMoneyView;
        // context is the field inherited from AppUtil; the failure callback passes it to
        // showDialog and finshActivity.
        context = con;
        mDrawMoneyModel = new DrawMoneyModel(con);
    }

    public void setDrawMoney(String money,String channelAccount,String channel){
        mDrawMoneyModel.setDrawMoney(money, channelAccount, channel, new OnRequestData() {
            @Override
            public void onData(Object dataBean) {


            }

            @Override
            public void onFailure(String messger, String code) {
                String s =messger;
                // Code "0" is shown as a success message; for any code, dismissing the dialog
                // finishes the activity, while the data callback does nothing.
                if(code.equals("0")){
                    s="提现申请成功!";
                }
                showDialog(context, s, new OnDialog() {
                    @Override
                    public void onDialogDismiss() {
                        finshActivity(context);
                    }
                });

            }
        });


    }



}
