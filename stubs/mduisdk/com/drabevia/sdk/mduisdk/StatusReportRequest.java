// Stand-in for the ad SDK's StatusReportRequest (com.drabevia.sdk.mduisdk): a status report for an ad.
package com.drabevia.sdk.mduisdk;

import android.content.Context;

public class StatusReportRequest {

    final String adId;
    final String status;
    final String from;
    final String packageName;

    public StatusReportRequest(Context context, String adId, String status, String from, String packageName) {
        this.adId = adId;
        this.status = status;
        this.from = from;
        this.packageName = packageName;
    }
}
