/*
 * Starts an Alipay payment from a signed parameter string on a background thread and hands the
 * outcome to OnPayStatre on the UI thread. The subject, body, payType and payCode arguments are
 * only logged; only payParam reaches PayTask.
 */
package com.xs.dcm.shop.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.xs.dcm.shop.uitl.LogUtil;

import java.util.Map;

/**
 * 支付宝支付: 用服务端签好的支付参数调起支付, 结果 9000 为支付成功, 其它为支付失败.
 */
public class ALiPay {
    private Activity activity;
    private OnPayStatre mOnPayStatre;

    public ALiPay(Activity activity) {
        this.activity = activity;
    }

    public void payV2(String subject, String body, String payType, String payCode, final String payParam) {
        LogUtil.i("支付宝支付__" + subject + "," + body + "," + payType + "," + payCode);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask(activity).payV2(payParam, true);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.i("支付宝支付结果__" + result);
                        // The listener is read when the result arrives, so setPayStatre still
                        // works if called after payV2 but before then; with none set, the result
                        // is only logged.
                        if (mOnPayStatre == null) {
                            return;
                        }
                        // Any other status, or a map with no resultStatus at all, counts as a
                        // failure.
                        if ("9000".equals(result.get("resultStatus"))) {
                            mOnPayStatre.onSucceed();
                        } else {
                            mOnPayStatre.onLose();
                        }
                    }
                });
            }
        }).start();
    }

    public void setPayStatre(OnPayStatre onPayStatre) {
        mOnPayStatre = onPayStatre;
    }

    public interface OnPayStatre {
        void onSucceed();

        void onLose();
    }
}
