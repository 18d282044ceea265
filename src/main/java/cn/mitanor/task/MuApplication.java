/*
 * Sets up third-party SDKs and app-wide helpers once per process, before any screen runs. The
 * constructor registers the WeChat keys with the share config first. Next, attachBaseContext
 * installs multidex and starts JLibrary, only printing any exception it throws. Last, onCreate
 * starts push, toast, share, HTTP, analytics, preferences, image and crash-log helpers, and stores
 * the instance in a static field.
 */
package cn.mitanor.task;

import android.content.Context;
import android.os.StrictMode;

import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.utils.CrashHandler;

import com.bun.miitmdid.core.JLibrary;
import com.my.fakerti.util.LocImageUtility;
import com.my.fakerti.util.PreferencesUtility;
import com.my.fakerti.util.ToastUtility;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import org.litepal.LitePalApplication;

public class MuApplication extends LitePalApplication {

    /**
     * Holds null until onCreate assigns it, so code that reads it earlier gets null.
     */
    private static MuApplication application;

    /**
     * Passed as the name argument to PreferencesUtility.setPreferencesUtility in onCreate.
     */
    public static final String APP_NAME = "MustPay";

    public MuApplication() {
        // The constructor runs before attachBaseContext and onCreate, so these WeChat keys are in
        // place before UMShareAPI.get(this) is called.
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
    }

    @Override
    public void onCreate() {
        // LitePalApplication's own setup runs before any of the SDK calls below.
        super.onCreate();
        // Debug mode is turned on before init, so it already covers the logging from JPush's own
        // start-up.
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        ToastUtility.setToast(this);
        // Assigned only after the toast helper is set up, partway through onCreate.
        application = this;
        UMShareAPI.get(this);

        MultiDex.install(this);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // 初始化 http 助手
        HttpHelper.init();
        // umeng参数：appkey、渠道、设备类型、推送密钥
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY","umeng", UMConfigure.DEVICE_TYPE_PHONE,"");

        // 初始化 偏好设置
        PreferencesUtility.setPreferencesUtility(this, APP_NAME);
        // 初始化 图片
        LocImageUtility.setImageUtility(getApplicationContext());

        // 错误日志捕获
        CrashHandler catchHandler = CrashHandler.getInstance();
        // The crash handler is given the application context rather than this instance, so it
        // holds no other context.
        catchHandler.init(getApplicationContext());
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so secondary dex classes can already be loaded
        // when onCreate calls the SDKs.
        MultiDex.install(base);
        // An exception from JLibrary.InitEntry is only printed, so start-up goes on even when this
        // library fails.
        try {
            JLibrary.InitEntry(this);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
