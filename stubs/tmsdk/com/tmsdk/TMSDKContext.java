// Stand-in for TMSDK's TMSDKContext (com.tmsdk): the ad/coin service is not rebuilt, so nothing connects.
package com.tmsdk;

import android.content.Context;

public class TMSDKContext {

    public static void init(Context context, AbsTMSConfig config) {
    }
}
