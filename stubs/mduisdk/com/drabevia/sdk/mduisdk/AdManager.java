// Stand-in for the ad SDK's AdManager (com.drabevia.sdk.mduisdk): the ad service is not rebuilt; its task lists
// open TipActivity with a plain message and nothing is sent to ad servers.
package com.drabevia.sdk.mduisdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AdManager {

    public static boolean isTestEnv = false;
    public static String sdkVersion = "1.0";
    public static String defaultFrom = "";
    public static String defaultPackageName = "";

    private static AdManager instance;

    private boolean initialized;
    // 下载 id -> 文件名 / 广告 id / 来源；只有广告自己的下载会放入
    private final Map<Long, String> downloadFileNameMap = new HashMap<>();
    private final Map<Long, Integer> downloadStateMap = new HashMap<>();
    private final Map<Long, Map<String, String>> downloadSourceMap = new HashMap<>();

    public static synchronized AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void init(Activity activity, String appId, String userId, String appKey, String oaid) {
        initialized = true;
    }

    public void init(Activity activity, String appId, String userId, String appKey, String oaid, CommonCallBack callBack) {
        init(activity, appId, userId, appKey, oaid);
        callBack.onSuccess("");
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * 没有 OAID 服务，用 ANDROID_ID 代替
     */
    public String getAndroidQid(Activity activity) {
        return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 日志总是写入 Logcat
     */
    public void enableLog(boolean enable) {
    }

    public void openNovelTask(Activity activity) {
        showTip(activity);
    }

    public void openNewsTaskList(Activity activity) {
        showTip(activity);
    }

    private void showTip(Activity activity) {
        Intent intent = new Intent(activity, TipActivity.class);
        intent.putExtra("msg", "暂时没有可做的任务");
        activity.startActivity(intent);
    }

    public void onAppExit() {
        initialized = false;
    }

    public Map<Long, String> getDownloadFileNameMap() {
        return downloadFileNameMap;
    }

    public Map<Long, Integer> getDownloadStateMap() {
        return downloadStateMap;
    }

    public Map<Long, Map<String, String>> getDownloadSourceMap() {
        return downloadSourceMap;
    }

    /**
     * 该广告的下载已结束，不再跟踪它的状态（文件名留给 CompleteReceiver 随后安装）
     */
    public void handleDownloadFinished(int adId) {
        Iterator<Map.Entry<Long, Integer>> it = downloadStateMap.entrySet().iterator();
        while (it.hasNext()) {
            if (it.next().getValue() == adId) {
                it.remove();
            }
        }
    }
}
