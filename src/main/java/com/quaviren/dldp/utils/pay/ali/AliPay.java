/*
 * Runs the Alipay SDK's blocking payV2 call on a pool thread and posts its result map back to the
 * activity's UI thread. There a resultStatus of "9000" calls the listener, and any other status
 * shows the result's memo as a short toast.
 */
package com.quaviren.dldp.utils.pay.ali;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.quaviren.dldp.utils.ThreadPoolUtil;
import com.quaviren.dldp.utils.ToastTools;

import java.util.Map;

/** Pays an order with Alipay: the SDK's PayTask runs on a worker thread, the result comes back on the main thread. */
public class AliPay {

    public interface OnPaySuccessListener {
        void onPaySuccess();
    }

    private final Activity activity;
    /**
     * Read only when the result arrives, so a listener set after aliPay starts still hears it;
     * while null, a successful payment ends with no call.
     */
    private OnPaySuccessListener listener;

    public AliPay(Activity activity) {
        this.activity = activity;
    }

    public void setOnPaySuccessListener(OnPaySuccessListener listener) {
        this.listener = listener;
    }

    /** orderInfo: the signed order string of the pay answer. Only resultStatus "9000" is paid; otherwise the memo shows. */
    public void aliPay(String orderInfo) {
        ThreadPoolUtil.execute(() -> {
            // payV2 waits until the user leaves the Alipay flow, which is why it runs on a pool
            // thread and not the main one.
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            // The listener and the toast touch the UI, so the result goes back to the main thread
            // first.
            activity.runOnUiThread(() -> {
                if ("9000".equals(result.get("resultStatus"))) {
                    if (listener != null) {
                        listener.onPaySuccess();
                    }
                } else {
                    ToastTools.showShort(result.get("memo"));
                }
            });
        });
    }
}
