// Stand-in for JPay's PayResult (com.jpay.alipay): reads the result map that PayTask.payV2 returns.
package com.jpay.alipay;

import java.util.Map;

public class PayResult {

    private final String resultStatus;
    private final String result;

    /**
     * A null map throws here; Alipay's PayResult returns early and leaves the fields null.
     */
    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
