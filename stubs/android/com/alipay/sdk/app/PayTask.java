// Stand-in for Alipay's payment SDK (com.alipay.sdk.app), a billing service that can't be had here:
// no payment is ever made, so every order is answered unpaid (resultStatus 6001, the user left the
// payment).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "支付未完成");
        result.put("result", "");
        return result;
    }
}
