// Billing stand-in for the Alipay SDK (com.alipay.sdk.app): no payment is made. Not the library's code.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Answers every order unpaid (6001). */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /** The result of paying the order: resultStatus, memo and result. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "支付未完成");
        result.put("result", "");
        return result;
    }
}
