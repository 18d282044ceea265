/*
 * Holds the endpoints, identifiers and event names used by ShougunaUtil. The two TCP hosts are
 * picked by AdManager.isTestEnv in getCoinManager, and each ShougunaUtil constructor rewrites the
 * non-final URL fields. The MONITOR_* strings name report types.
 */
package com.drabevia.sdk.mduisdk.shouguan;

/**
 * 手管常量类
 */
public class SgConstant {

    public static final String TCP_SERVER = "mazu.3g.qq.com";
    public static final String TCP_SERVER_TEST = "mazutest.3g.qq.com";
    public static final int SG_PRODUCT_ID = 8002;

    // 产品版本号
    public static final int SG_VERSION_CODE = 1;

    // 手管用户任务地址
    public static String USER_TASK_URL = "https://ad.adplatform.example/api/sgtask/usertask";

    // 手管上报监测地址
    public static String MONITOR_URL = "https://ad.adplatform.example/api/sgtask/monitor";

    // H5上报监测地址
    public static String MONITOR_H5_URL = "http://ad.adplatform.example/api/cps/userH5AdMonitor";

    // 提交任务地址
    public static String SUBMIT_TASK_URL =
            "https://ad.adplatform.example/api/sgtask/submitbatchtask";

    // 订单完成汇报地址
    public static String ORDER_OK_URL="https://ad.adplatform.example/api/sgtask/orderok";

    /**
     * getCoinInfo sends this as loginKey outside the test environment, and uploadErrorCode always
     * sends it for "sgtask.gettasks"; it is non-final, so it can be replaced at runtime.
     */
    public static String SG_LOGIN_KEY = "YOUR_SG_LOGIN_KEY";
    // 测试的 key
    public static String SG_LOGIN_TEST_KEY = "YOUR_SG_LOGIN_TEST_KEY";

    public static final String MONITOR_AD_DISPLAY = "onAdDisplay";
    public static final String MONITOR_AD_CLICK = "onAdClick";
    public static final String MONITOR_AD_APP_ACTIVE = "onAdAppActive";
    public static final String MONITOR_AD_APP_DOWNLOAD_START = "onAdAppDownloadStart";
    public static final String MONITOR_AD_APP_INSTALL = "onAdAppInstall";
    public static final String MONITOR_AD_PP_DOWNLOAD_SUCCESS = "onAdAppDownloadSucceed";
}
