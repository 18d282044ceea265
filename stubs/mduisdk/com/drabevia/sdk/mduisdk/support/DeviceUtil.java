// Stand-in for the ad SDK's DeviceUtil (com.drabevia.sdk.mduisdk.support): reads no IMEI; nothing is reported.
package com.drabevia.sdk.mduisdk.support;

import android.content.Context;

public class DeviceUtil {

    public static String getImei(Context context) {
        return "";
    }
}
