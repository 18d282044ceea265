// Stand-in for Umeng share's PlatformConfig (com.umeng.socialize): no share service, the keys are not used.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }
}
