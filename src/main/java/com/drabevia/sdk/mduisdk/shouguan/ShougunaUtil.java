/*
 * Connects the host SDK to the bundled coin/ad library: it sets up that library's ad and coin
 * managers, builds the account request, asks the user for usage-access permission, and reports
 * monitor events and error codes to the SDK's server. The constructor must run first, because it
 * rewrites the shared SgConstant URLs that every later report reads. Account and device fields are
 * read from SpUtil and DeviceUtil on each call. Apart from the URLs, only the permission dialog is
 * kept between calls.
 */
package com.drabevia.sdk.mduisdk.shouguan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.google.gson.Gson;
import com.drabevia.sdk.mduisdk.AdManager;
import com.drabevia.sdk.mduisdk.CommonCallBack;
import com.drabevia.sdk.mduisdk.PermissionDialog;
import com.drabevia.sdk.mduisdk.SpKeys;
import com.drabevia.sdk.mduisdk.TipActivity;
import com.drabevia.sdk.mduisdk.support.DeviceUtil;
import com.drabevia.sdk.mduisdk.support.HttpUtil;
import com.drabevia.sdk.mduisdk.support.LogUtil;
import com.drabevia.sdk.mduisdk.support.MessageUtil;
import com.drabevia.sdk.mduisdk.support.SignUtil;
import com.drabevia.sdk.mduisdk.support.SpUtil;
import com.drabevia.sdk.mduisdk.support.ToastHelper;
import com.drabevia.sdk.mduisdk.support.UsageAccessHelper;
import com.tmsdk.AbsTMSConfig;
import com.tmsdk.ManagerCreator;
import com.tmsdk.TMSDKContext;
import com.tmsdk.module.ad.StyleAdEntity;
import com.tmsdk.module.coin.CoinManager;
import com.tmsdk.module.coin.CoinRequestInfo;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 手管广告工具类
 */
public class ShougunaUtil {

    /**
     * Kept as a field so the nested listeners in requestUsagesPermission can relabel its button,
     * swap its listener and dismiss it after the first tap.
     */
    private PermissionDialog dialog;
    private Activity mActivity;
    public static final String TAG = "CpaWebActivity";

    /**
     * Rewrites four static SgConstant URLs, so every new instance overwrites them for all other
     * readers of SgConstant; MONITOR_H5_URL and the login keys are not touched.
     */
    public ShougunaUtil(Activity mActivity){
        this.mActivity = mActivity;
        if (AdManager.isTestEnv){
            SgConstant.USER_TASK_URL = "https://testad.adplatform.example/api/sgtask/usertask";
            SgConstant.MONITOR_URL = "https://testad.adplatform.example/api/sgtask/monitor";
            SgConstant.SUBMIT_TASK_URL =
                    "https://testad.adplatform.example/api/sgtask/submitbatchtask";
            SgConstant.ORDER_OK_URL="https://testad.adplatform.example/api/sgtask/orderok";
        }else{
            SgConstant.USER_TASK_URL = "https://ad.adplatform.example/api/sgtask/usertask";
            SgConstant.MONITOR_URL = "https://ad.adplatform.example/api/sgtask/monitor";
            SgConstant.SUBMIT_TASK_URL =
                    "https://ad.adplatform.example/api/sgtask/submitbatchtask";
            SgConstant.ORDER_OK_URL="https://ad.adplatform.example/api/sgtask/orderok";
        }
    }

    /**
     * 初始化手管 AdManager
     */
    public com.tmsdk.module.ad.AdManager getAdManager(){
        // If getManager or init throws, the method returns null instead of throwing, so callers
        // must check for null; init runs again on every call.
        com.tmsdk.module.ad.AdManager mAdManager = null;
        try {
            mAdManager = ManagerCreator.getManager(com.tmsdk.module.ad.AdManager.class);
            mAdManager.init();
        } catch (Exception e) {
            e.printStackTrace();
            mAdManager = null;
        }
        return mAdManager;
    }

    /**
     * 初始化手管account
     */
    public CoinRequestInfo getCoinInfo(){
        CoinRequestInfo coinInfo = new CoinRequestInfo();
        // Concatenating with "" turns the stored long into its decimal text, so 12345 becomes
        // "12345".
        coinInfo.accountId = ""+SpUtil.getInstance(mActivity).getLong(SpKeys.ACCOUNT_ID);
        coinInfo.loginKey = SgConstant.SG_LOGIN_KEY;
        coinInfo.versionCode = SgConstant.SG_VERSION_CODE;
        coinInfo.productId = SgConstant.SG_PRODUCT_ID;
        // The test key is assigned after the production key, so in the test environment the later
        // assignment wins.
        if (AdManager.isTestEnv){
            coinInfo.loginKey = SgConstant.SG_LOGIN_TEST_KEY;
        }
        return coinInfo;
    }

    /**
     * 初始化手管金币系统相关信息
     */
    public CoinManager getCoinManager(Context mContext){
        // Context init is skipped once the SDK's own AdManager reports that it is initialized;
        // until then, each call inits it again with the host for the current environment.
        if (!AdManager.getInstance(mContext).isInitialized()){
            // The anonymous config below captures this value, so the host stays fixed at the
            // moment of this call even if isTestEnv changes later.
            String tcpServer = AdManager.isTestEnv?SgConstant.TCP_SERVER_TEST:SgConstant.TCP_SERVER;
            //1-----------------------------------初始化环境------------
            TMSDKContext.init(mContext.getApplicationContext(), new AbsTMSConfig() {
                @Override
                public String getServerAddress() {
                    return tcpServer;
                }
            });
        }
        //2----------------------获取金币管理模块 CoinManager-----------------------------
        CoinManager mCoinManager = null;
        // On failure the exception is only printed and null is returned.
        try {
            mCoinManager = ManagerCreator.getManager(CoinManager.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mCoinManager;
    }

    /**
     * 请求查看使用情况授权
     */
    public void requestUsagesPermission() {
        // Nothing happens below API 21, on devices without usage access, or when access is already
        // granted.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && UsageAccessHelper.isUsageAccessSupported(mActivity)
                && !UsageAccessHelper.isUsageAccessGranted(mActivity)) {
            // app_name and iconUrl are read from preferences; both fill the dialog and are passed
            // to dialog.show.
            String app_name = SpUtil.getInstance(mActivity).getString("app_name");
            String iconUrl = SpUtil.getInstance(mActivity).getString("iconUrl");
            dialog = new PermissionDialog(mActivity, null, "请开启" + app_name + "有权查看使用情况权限",
                    new PermissionDialog.DialogListener() {
                        @Override
                        public void onSure() {
                            // Checked again because the user may have granted access while the
                            // dialog was open.
                            if(UsageAccessHelper.isUsageAccessSupported(mActivity)
                                    && !UsageAccessHelper.isUsageAccessGranted(mActivity)) {
                                mActivity.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
                                // guideEnable defaults to "1", so the TipActivity guide opens
                                // unless the preference holds some other value.
                                if("1".equals(SpUtil.getInstance(mActivity).getString("guideEnable","1"))){
                                    Intent intent = new Intent(mActivity, TipActivity.class);
                                    intent.putExtra("name", app_name);
                                    mActivity.startActivity(intent);
                                }else{
                                    // The brackets matter: ToastHelper.showHighlighted colours the
                                    // text from "[" to "]" inclusive. With app_name "AB" the span
                                    // covers "[AB]" at indices 4 to 7.
                                    final String lable = "请找到 [" + app_name + "] 应用，并开启权限";
                                    // Posted to the main looper because ToastHelper creates a
                                    // Handler in its constructor and a CountDownTimer when shown,
                                    // and both need a Looper on the creating thread.
                                    Handler mHandler = new Handler(Looper.getMainLooper());
                                    mHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastHelper toast =new ToastHelper(mActivity.getApplicationContext());
                                            // The toast stays up for 10000 ms in total, and
                                            // ToastHelper shows it again every 3 seconds until
                                            // that time ends.
                                            toast.showHighlighted(10000,lable);
                                        }
                                    });
                                }
                                // After 1.2 seconds the same button is relabelled. The listener
                                // swapped in below makes its next tap a check instead of another
                                // trip to settings.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        dialog.setSureText("设置好了");
                                    }
                                },1200L);
                                dialog.setListener(new PermissionDialog.DialogListener() {
                                    @Override
                                    public void onSure() {
                                        // Tells the user when access is still missing; the dialog
                                        // closes either way, so the user must start the flow again
                                        // to retry.
                                        if (!UsageAccessHelper.isUsageAccessGranted(mActivity)){
                                            MessageUtil.showToast(mActivity, "还没有设置好哦");
                                            dialog.dismiss();
                                        }
                                        dialog.dismiss();
                                    }

                                    public void onCancel() {

                                    }
                                });
                            }
                        }

                        public void onCancel() {
                        }
                    });
            dialog.show(app_name, iconUrl);
        }
    }

    /**
     * 向我方上报监测
     * @param reportType 上报类型
     * @param adEntity 广告实体类
     * @param taskType 广告类型
     * @param adAppReportResult 广告回调信息
     * @param orderId 订单号
     */
    public void sendMonitor(String reportType, StyleAdEntity adEntity, int taskType, String adAppReportResult, String orderId){
        // Set to 1 in every overload.
        int video=1;
        // Fields are joined into a raw query string, with adEntity serialized to JSON by Gson;
        // values are not URL-encoded before signing, and a null argument becomes the text "null".
        String str = "cid=" + SpUtil.getInstance(mActivity).getString(SpKeys.CID) + "&imei=" + DeviceUtil.getImei(mActivity)
                + "&cuid=" + SpUtil.getInstance(mActivity).getString(SpKeys.CUID)
                + "&reportType=" + reportType + "&AdEntity=" + new Gson().toJson(adEntity) + "&taskType=" + taskType
                + "&AdAppReportResult=" + adAppReportResult + "&order_id=" + orderId + "&video=" + video;
        // The whole string goes through SignUtil.sign and the result is URL-encoded; only that
        // value and sdkversion are posted, so the fields reach the server inside sign, not as
        // separate parameters.
        String sign = "sign=" + URLEncoder.encode(SignUtil.sign(str));
        sign += "&sdkversion=" + AdManager.sdkVersion;
        // The response is only logged: failures are neither retried nor passed back to the caller.
        HttpUtil.request(SgConstant.MONITOR_URL, sign, new CommonCallBack() {

            @Override
            public void onSuccess(String response) {
                LogUtil.w(TAG, "sendMonitor onSuccess response:" + response);
            }

            @Override
            public void onFailure(String response) {
                LogUtil.w(TAG, "sendMonitor onFailure response:" + response);
            }
        });
    }

    /**
     * 向我方上报监测
     * @param reportType 上报类型
     * @param adEntity 广告实体类
     * @param taskType 广告类型
     * @param adAppReportResult 广告回调信息
     * @param orderId 订单号
     * @param io 上报的 io 值
     * @param ioReportDelay io回传时间
     */
    public void sendMonitor(String reportType, StyleAdEntity adEntity, int taskType, String adAppReportResult, String orderId, int io, int ioReportDelay){
        // Works like the five-argument overload, with io and io_report_delay appended before
        // signing.
        int video=1;
        String str = "cid=" + SpUtil.getInstance(mActivity).getString(SpKeys.CID) + "&imei=" + DeviceUtil.getImei(mActivity)
                + "&cuid=" + SpUtil.getInstance(mActivity).getString(SpKeys.CUID)
                + "&reportType=" + reportType + "&AdEntity=" + new Gson().toJson(adEntity) + "&taskType=" + taskType
                + "&AdAppReportResult=" + adAppReportResult + "&order_id=" + orderId + "&video=" + video
                + "&io=" + io + "&io_report_delay=" + ioReportDelay;
        String sign = "sign=" + URLEncoder.encode(SignUtil.sign(str));
        sign += "&sdkversion=" + AdManager.sdkVersion;
        HttpUtil.request(SgConstant.MONITOR_URL, sign, new CommonCallBack() {

            @Override
            public void onSuccess(String response) {
                LogUtil.w(TAG, "sendMonitor onSuccess response:" + response);
            }

            @Override
            public void onFailure(String response) {
                LogUtil.w(TAG, "sendMonitor onFailure response:" + response);
            }
        });
    }

    /**
     * 向我方上报监测
     * @param reportType 上报类型
     * @param adEntity 广告实体类
     * @param taskType 广告类型
     * @param adAppReportResult 广告回调信息
     * @param orderId 订单号
     */
    public void sendMonitor(String reportType, StyleAdEntity adEntity, int taskType, String adAppReportResult, String fromClose, String toNewPage, String orderId){
        int video=1;
        // fromClose and toNewPage are appended as given, so a null value is sent as the text
        // "null".
        LogUtil.w(TAG, "reportType:" + reportType + "   fromClose:" + fromClose + "   toNewPage:" + toNewPage);
        String str = "cid=" + SpUtil.getInstance(mActivity).getString(SpKeys.CID) + "&imei=" + DeviceUtil.getImei(mActivity)
                + "&cuid=" + SpUtil.getInstance(mActivity).getString(SpKeys.CUID)
                + "&reportType=" + reportType
                + "&AdEntity=" + new Gson().toJson(adEntity) + "&taskType=" + taskType
                + "&AdAppReportResult=" + adAppReportResult + "&order_id=" + orderId + "&video=" + video
                + "&fromClose=" + fromClose
                + "&toNewPage=" + toNewPage;
        String sign = "sign=" + URLEncoder.encode(SignUtil.sign(str));
        sign += "&sdkversion=" + AdManager.sdkVersion;
        HttpUtil.request(SgConstant.MONITOR_URL, sign, new CommonCallBack() {

            @Override
            public void onSuccess(String response) {
                LogUtil.w(TAG, "sendMonitor onSuccess response:" + response);
            }

            @Override
            public void onFailure(String response) {
                LogUtil.w(TAG, "sendMonitor onFailure response:" + response);
            }
        });
    }


    /**
     * 上传错误码
     */
    public void uploadErrorCode(int errorCode, String type, String task_type, String order_id,
                                int displayTime, String mUniqueKey,int openTime) {
        // Unlike sendMonitor, these fields go into a map passed to HttpUtil.reportError, which
        // does the encoding.
        String cid = SpUtil.getInstance(mActivity).getString(SpKeys.CID);
        String imei = DeviceUtil.getImei(mActivity);
        String cuid = SpUtil.getInstance(mActivity).getString(SpKeys.CUID);
        Map<String,Object> map = new HashMap<>();
        map.put("type", type);
        map.put("cid", cid);
        map.put("imei", imei);
        map.put("cuid", cuid);
        // The same fixed activity name is sent with every error report, whoever calls.
        map.put("url_activity","com.drabevia.sdk.mduisdk.shouguan.CpaWebNewActivity");
        map.put("accountId",""+ SpUtil.getInstance(mActivity).getLong(SpKeys.ACCOUNT_ID));
        // Extra fields depend on type. submitbatchtask adds order_id, displayTime, mUniqueKey and
        // task_type; gettasks adds the account-request constants; orderok adds order_id,
        // displayTime, mUniqueKey and openTime. Any other type sends only the common fields plus
        // ErrorCode, and arguments not listed for a type are dropped.
        if ("sgtask.submitbatchtask".equals(type)){
            map.put("order_id",order_id);
            map.put("displayTime",displayTime);
            map.put("mUniqueKey",mUniqueKey);
            map.put("task_type",task_type);
        }else if ("sgtask.gettasks".equals(type)){
            map.put("loginKey",SgConstant.SG_LOGIN_KEY);
            map.put("versionCode",SgConstant.SG_VERSION_CODE);
            map.put("productId",SgConstant.SG_PRODUCT_ID);
        }else if ("sgtask.orderok".equals(type)){
            map.put("order_id",order_id);
            map.put("displayTime",displayTime);
            map.put("mUniqueKey",mUniqueKey);
            map.put("openTime",openTime);
        }
        // ErrorCode is added for every type, after the type-specific fields.
        map.put("ErrorCode",errorCode);
        LogUtil.d("CpaWebActivity", "map:"+map);
        HttpUtil.reportError(map, mActivity, new CommonCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtil.d("CpaWebActivity", "uploadErrorCode onSuccess:"+response);
            }

            @Override
            public void onFailure(String response) {
                LogUtil.w("CpaWebActivity", "uploadErrorCode onFailure:"+response);
            }
        });
    }
}
