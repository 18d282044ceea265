// Stand-in for Umeng share's UMShareAPI (com.umeng.socialize): no WeChat sign-in service; getPlatformInfo answers
// with the identity a test or a try has set through setPlatformInfo, else with onError.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static Map<String, String> platformInfo;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * 设置授权后返回的用户信息（uid、openid、unionid、access_token、name、iconurl …），null 表示授权失败
     */
    public static void setPlatformInfo(Map<String, String> info) {
        platformInfo = info;
    }

    /**
     * Answers at once from the static map, with action 0.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (platformInfo == null) {
            listener.onError(platform, 0, new IllegalStateException("no sign-in service"));
        } else {
            listener.onComplete(platform, 0, platformInfo);
        }
    }
}
