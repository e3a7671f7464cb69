// Billing stand-in for the Alipay SDK (com.alipay.sdk.app): no payment is made. Not the library's code.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Answers every order unpaid (6001), unless a test has declared payments paid (9000). */
public class PayTask {

    private static volatile boolean testPaid;

    public PayTask(Activity activity) {
    }

    /** For tests only: whether later payV2 calls answer paid. */
    public static void setTestPaid(boolean paid) {
        testPaid = paid;
    }

    /** The result of paying the order: resultStatus, memo and result. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", testPaid ? "9000" : "6001");
        result.put("memo", testPaid ? "支付成功" : "支付未完成");
        result.put("result", testPaid ? orderInfo : "");
        return result;
    }
}
