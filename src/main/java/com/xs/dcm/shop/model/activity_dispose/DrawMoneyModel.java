/*
 * Validates and submits a cash-withdrawal request. Checks run in a fixed order (account, then
 * amount, then channel), and only the first failing check shows its dialog. When all checks pass,
 * the money, account and channel are posted to the cashAdvanceAudit endpoint.
 */
package com.xs.dcm.shop.model.activity_dispose;

import android.content.Context;

import com.xs.dcm.shop.AppRequest;
import com.xs.dcm.shop.R;
import com.xs.dcm.shop.uitl.OnDialog;
import com.xs.dcm.shop.uitl.httprequest.BasicKeyValue;
import com.xs.dcm.shop.uitl.httprequest.HttpWorkRequest;
import com.xs.dcm.shop.uitl.httprequest.OnDataRequestList;
import com.xs.dcm.shop.view.OnRequestData;

import java.util.ArrayList;
import java.util.List;

public class DrawMoneyModel extends AppRequest {

    /**
     * The context stored here is used both for the string resources in the dialogs and for the
     * request itself.
     */
    public DrawMoneyModel(Context context) {
        this.context = context;
    }

    /**
     * 提交提现申请
     */
    public void setDrawMoney(String money, String channelAccount, String channel, final OnRequestData onRequestData) {
        svaName = cashAdvanceAudit;
        // equals is called on the argument, so an empty string brings up the dialog, while a null
        // channelAccount or money throws before any dialog appears.
        if (channelAccount.equals("")) {
            showDialog(context, context.getString(R.string.classString49), new OnDialog() {
                @Override
                public void onDialogDismiss() {

                }
            });
        } else if (money.equals("")) {
            showDialog(context, context.getString(R.string.classString48), new OnDialog() {
                @Override
                public void onDialogDismiss() {

                }
            });
        } else if (channel.equals("0")) {
            showDialog(context, context.getString(R.string.classString50), new OnDialog() {
                @Override
                public void onDialogDismiss() {

                }
            });
        } else {

            List<BasicKeyValue> listBasic = new ArrayList<>();

            listBasic.add(new BasicKeyValue("money", money));
            listBasic.add(new BasicKeyValue("channelAccount", channelAccount));
            listBasic.add(new BasicKeyValue("channel", channel));

            new HttpWorkRequest().post(context, svaName, listBasic, new OnDataRequestList() {
                @Override
                public void onSuccess(String responseString) {


                }

                @Override
                public void onFailure(String messger, String code) {
                    onRequestData.onFailure(messger, code);
                }
            });
        }
    }
}
