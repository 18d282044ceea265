// Stand-in for the ad SDK's RequestExecutor (com.drabevia.sdk.mduisdk): no ad server, so reports are only logged.
package com.drabevia.sdk.mduisdk;

import com.drabevia.sdk.mduisdk.support.LogUtil;

public class RequestExecutor {

    public static void execute(StatusReportRequest request) {
        LogUtil.info("mdsdk", "not sent (no ad server): ad " + request.adId + " " + request.status);
    }
}
