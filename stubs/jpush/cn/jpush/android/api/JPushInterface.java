// Stand-in for JPush's JPushInterface (cn.jpush.android.api): no push service; setting the alias always succeeds.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    /**
     * 没有推送服务：直接以 0（成功）回调
     */
    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        // The callback runs at once on the caller's thread; JPush calls it later.
        callback.gotResult(0, alias, tags);
    }
}
