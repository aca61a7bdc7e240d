/*
 * Submits an agent application for an area and reports the outcome in a dialog, with a progress
 * spinner shown while the request runs.
 */
package com.xs.dcm.shop.presenter.activity_dispose;

import android.content.Context;

import com.xs.dcm.shop.AppUtil;
import com.xs.dcm.shop.model.activity_dispose.BecomeAgentModel;
import com.xs.dcm.shop.uitl.OnDialog;
import com.xs.dcm.shop.view.OnRequestData;

public class BecomeAgentPresenter extends AppUtil {
    private BecomeAgentModel mBecomeAgentModel;

    public BecomeAgentPresenter() {
        mBecomeAgentModel = new BecomeAgentModel();
    }


    public void setAgentApply(Context context, String areaId, String mobilePhone, String agentName) {
        showRevolveDialog(context, "提交中");
        mBecomeAgentModel.setAgentApply(context, areaId, mobilePhone, agentName, new OnRequestData() {
            @Override
            public void onData(Object dataBean) {
                // The data callback only clears the spinner; every message dialog comes from the
                // failure callback.
                dismissRevolveDialog();
            }

            @Override
            public void onFailure(String messger, String code) {
                dismissRevolveDialog();
                String s = messger;
                // A failure code of "0" is treated here as a successful submission and replaces
                // the server message with a confirmation text; only in that case does dismissing
                // the dialog finish the current screen and the StatusCheckActivity screen.
                if (code.equals("0")) {
                    s = "提交信息成功,我们的客服工作人员会在7个工作日内联系您!";
                }
                showDialog(context, s, new OnDialog() {
                    @Override
                    public void onDialogDismiss() {
                        if (code.equals("0")) {
                            finshActivity(context);
                            finshActivity("StatusCheckActivity");
                        }
                    }
                });
            }
        });
    }

}
