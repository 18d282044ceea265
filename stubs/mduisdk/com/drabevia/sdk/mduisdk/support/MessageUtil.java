// Stand-in for the ad SDK's MessageUtil (com.drabevia.sdk.mduisdk.support): shows a short toast.
package com.drabevia.sdk.mduisdk.support;

import android.content.Context;
import android.widget.Toast;

public class MessageUtil {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
