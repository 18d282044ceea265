// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app): billing is not rebuilt; payV2 answers unpaid
// unless a test's own call to setPaid marked the next payment paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static boolean nextPaid;

    public PayTask(Activity activity) {
    }

    /**
     * 仅供测试：下一次 payV2 返回已支付
     */
    public static synchronized void setPaid(boolean paid) {
        nextPaid = paid;
    }

    /**
     * orderInfo and showLoading are ignored here; the real SDK submits the order.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        boolean paid;
        synchronized (PayTask.class) {
            paid = nextPaid;
            nextPaid = false;
        }
        Map<String, String> result = new HashMap<>();
        // 9000 为支付成功，其余为未支付
        result.put("resultStatus", paid ? "9000" : "4000");
        result.put("result", "");
        result.put("memo", paid ? "" : "no payment service");
        return result;
    }
}
