/*
 * Hosts the app's main screen. Five fragments declared in the layout are switched with hide/show
 * transactions, driven by bottom-bar clicks (onClick) or by extras on a re-delivered Intent
 * (onNewIntent), and each switch resets all five bottom icons before highlighting one. onResume
 * does three things: it sends the user to login when the stored userId is empty, or registers that
 * id as a push alias through mHandler; three seconds later it reports a device identifier (IMEI up
 * to API 28, otherwise the OAID) through FragmentRankingList's presenter. A "code"/"errCode"
 * preference, reset to -1 on each resume, carries a payment result into onNewIntent. Pressing back
 * twice within three seconds goes to the home screen and ends the process.
 */
package cn.mitanor.task.view;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import cn.mitanor.task.R;
import cn.mitanor.task.configure.ID;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.presenter.sign.TaskOnOffPersenter;
import cn.mitanor.task.presenter.sign.V.V_TaskOnOff;
import cn.mitanor.task.view.activity.LoginActivity;
import cn.mitanor.task.view.dialog.dg.NoLoginDialog;
import cn.mitanor.task.view.dialog.dg.WXDialog;
import cn.mitanor.task.view.fragment.base.FragmentMy;
import cn.mitanor.task.view.fragment.base.FragmentRankingList;
import cn.mitanor.utils.T;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;
import com.my.fakerti.util.CustomUtility;

import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 主界面
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, V_TaskOnOff {
    //设置推送别名
    private final static int MSG_SET_ALIAS = 1001;
    /**
     * Holds whichever preference file was opened last: "user_info" in onResume, then "code" in the
     * order branch of onNewIntent.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Starts this activity with no extras, so a newly created instance takes the default branch of
     * loadFragments and shows fragment 0.
     */
    public static void newIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    private TextView order_text;
    private RelativeLayout main_btn, sort_btn, cart_btn, msg_btn, my_btn;
    /**
     * These static fields are filled in initViews and loadFragments and keep pointing at the views
     * of the most recently created instance.
     */
    public static LinearLayout menu_bottom_ll;
    public static FragmentManager mFragmentManger;
    public static FragmentTransaction mFragmentTransaction;
    /**
     * Slots are 0 main page, 1 hall, 2 list, 3 msg and 4 my, matching loadFragments and the button
     * cases in onClick.
     */
    public static Fragment[] mFragments = new Fragment[5];
    public static ImageView mIV_Main , mIV_Msg, mIV_Account, mIV_More, mIV_Setting;
    /**
     * userId mirrors ID.userId and is reread from "user_info" on every resume.
     */
    public static String userId,phone;
    /**
     * Stays true for three seconds after a first back press; exitDoubleClick uses it to tell the
     * first press from the second.
     */
    private boolean isExit=false;
    public NoLoginDialog noLoginDialog;
    private TaskOnOffPersenter onOffPersenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // 视图数据初始化
        initViews();
    }
    /**
     * Request code matched in onRequestPermissionsResult.
     */
    public  static final int REQUEST_READ_PHONE_STATE=0;

    @Override
    protected void onResume() {
            super.onResume();
            // The Runnable runs on the main thread three seconds after each resume.
            // FragmentRankingList.acquireUrlPersenter is dereferenced without a check, so it must
            // be set by then.
            new Handler().postDelayed(new Runnable() { //延时上报设备标识
                public void run() {
                    // SDK_INT > 28 means API 29 and up, which use the OAID lookup instead of the
                    // IMEI.
                    if(Build.VERSION.SDK_INT>28){
                        getMdidSdk(MainActivity.this);
                    }else{
                        String deviceid = CustomUtility.getIMEI(MainActivity.this);
                        FragmentRankingList.acquireUrlPersenter.setAcquireUrl(ID.userId,"2",deviceid, CustomUtility.getVersionName(getApplicationContext()),RequestUrl.acquireUrl);
                    }
                }
            }, 3000);
        // -1 marks "no pending payment result". The order branch of onNewIntent acts only on -2
        // and 0, so clearing here stops an old result from being handled again.
        SharedPreferences userInfo = getSharedPreferences("code", Context.MODE_PRIVATE);//私有数据
        SharedPreferences.Editor editor = userInfo.edit();//获取编辑器
        editor.putInt("errCode", -1);
        editor.commit();
        onOffPersenter = new TaskOnOffPersenter(this);
        // The result arrives in getTaskOnOff_success or geTaskOnOff_fail, which both ignore it.
        onOffPersenter.setTaskOnOff(CustomUtility.getPackageVersion(this), "1", ID.platformType);
        /**
         * 判断是否登录过
         * */
        sharedPreferences = this.getSharedPreferences("user_info", MODE_PRIVATE);
        // The empty-string default makes a missing userId count as not logged in. ID.userId is the
        // global id that later presenter calls send.
        ID.userId = sharedPreferences.getString("userId", "");
        userId= sharedPreferences.getString("userId", "");

        // LoginActivity is started on top of this activity. When the user comes back, onResume
        // runs again and rereads userId.
        if (userId.equals("")) {
            LoginActivity.newIntent(this);
        }else{
            // 设置推送别名
            setAlias(userId);
        }
    }

    @Override
    public void onRequestPermissionsResult( int requestCode,  String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_READ_PHONE_STATE:
                // The length check covers an empty grantResults array, which Android delivers when
                // the request is interrupted.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    // Permission Denied
                     }
                break;
            default:
                break;
        }
    }
    /**
     * 设置极光推送别名
     */
    private void setAlias(String userId) {
        // Going through mHandler lets the timeout retry in mAliasCallback reuse the same message
        // id and handling path.
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, userId));
    }
    private final  TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            // Code 0 is logged as success and 6002 as a timeout. Only 6002 is retried. Every other
            // code is only logged.
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    Log.i("aaa", logs);
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.i("aaa", logs);
                    // 1000 * 60 = 60000 ms. The same alias is resent, and this repeats for as long
                    // as the timeout code keeps coming back.
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                default:
                    logs = "Failed with errorCode = " + code;
                    Log.e("aaa", logs);
            }
        }
    };

    /**
     * Created while the activity is constructed on the main thread, so messages, including the
     * delayed retries, are handled there.
     */
    private final  Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Log.d("aaa", "Set alias in handler.");
                    // msg.obj is the userId passed to setAlias. Tags are null, so only the alias
                    // is set.
                    JPushInterface.setAliasAndTags(getApplicationContext(),
                            (String) msg.obj,
                            null,
                            mAliasCallback);
                    break;
                default:
                    Log.i("aaa", "Unhandled msg - " + msg.what);
            }
        }
    };
    /**
     * 视图数据初始化
     */
    public void initViews() {
        // View ids and field names differ. find_btn pairs with mIV_Account and fragment 1,
        // order_btn with mIV_Setting and fragment 2, msg_btn with mIV_Msg and fragment 3, and
        // more_btn with mIV_More and fragment 4.
        order_text = (TextView) findViewById(R.id.order_text);
        menu_bottom_ll = (LinearLayout) findViewById(R.id.menu_bottom_ll);
        main_btn = (RelativeLayout) findViewById(R.id.main_pager_btn);
        sort_btn = (RelativeLayout) findViewById(R.id.find_btn);
        cart_btn = (RelativeLayout) findViewById(R.id.order_btn);
        msg_btn = (RelativeLayout) findViewById(R.id.msg_btn);
        my_btn = (RelativeLayout) findViewById(R.id.more_btn);
        mIV_Main = (ImageView) findViewById(R.id.receivables_image);
        mIV_Account = (ImageView) findViewById(R.id.bill_image);
        mIV_Setting = (ImageView) findViewById(R.id.service_image);
        mIV_Msg = (ImageView) findViewById(R.id.msg_image);
        mIV_More = (ImageView) findViewById(R.id.my_image);

        main_btn.setOnClickListener(this);
        sort_btn.setOnClickListener(this);
        cart_btn.setOnClickListener(this);
        msg_btn.setOnClickListener(this);
        my_btn.setOnClickListener(this);
        // Must run after the image views are found, because the grxx branch of loadFragments
        // changes icons.
        loadFragments();
    }

    /**
     * 加载Fragment
     */
    public void loadFragments() {
        // The fragments come from the layout and are looked up by id, not added here.
        mFragmentManger = getSupportFragmentManager();
        //首页
        mFragments[0] = mFragmentManger.findFragmentById(R.id.main_fragment);
        mFragments[1] = mFragmentManger.findFragmentById(R.id.hall_fragment);
        //列表
        mFragments[2] = mFragmentManger.findFragmentById(R.id.list_fragment);
        mFragments[3] = mFragmentManger.findFragmentById(R.id.msg_fragment);
        //个人中心
        mFragments[4] = mFragmentManger.findFragmentById(R.id.my_fragment);
        // This one transaction is opened here and committed in exactly one of the two branches
        // below.
        mFragmentTransaction = mFragmentManger.beginTransaction();
        mFragmentTransaction.show(mFragments[0]);
        mFragmentTransaction.hide(mFragments[1]);
        mFragmentTransaction.hide(mFragments[2]);
        mFragmentTransaction.hide(mFragments[3]);
        mFragmentTransaction.hide(mFragments[4]);
        //在这里获取到Intent
        Intent intent = getIntent();
        //获取到传递过来的值
        int grxx = intent.getIntExtra("grxx", -1);
        // Only grxx == 1 takes this branch. For example, grxx = 1 shows fragment 3 and stores
        // "dialog" = "1". Values 0, -1 or 2 fall to the else branch.
        if (grxx > 0 && grxx == 1) {
                // The "MyDialog"/"dialog" flag is "1" when the screen opens on fragment 3 and "0"
                // otherwise. onNewIntent sets it to "1" for every new intent.
                SharedPreferences user = getSharedPreferences("MyDialog", Context.MODE_PRIVATE);    //私有数据
                SharedPreferences.Editor editor = user.edit();//获取编辑器
                editor.putString("dialog", "1");
                editor.commit();
                /**
                 *
                 * 主界面图标刷新
                 * */
                mIV_Main.setImageResource(R.mipmap.mall1);
                // The main icon is switched to its unselected image and the msg icon to its
                // selected one, to match fragment 3 being shown.
                mIV_Msg.setImageResource(R.mipmap.faxian);
                // The transaction that began above switches from fragment 0 to fragment 3 and is
                // committed here. The else branch commits it with only fragment 0 shown.
                mFragmentTransaction.hide(mFragments[0]).show(mFragments[3]).commit();
        }else{
            SharedPreferences user = getSharedPreferences("MyDialog", Context.MODE_PRIVATE);    //私有数据
            SharedPreferences.Editor editor = user.edit();//获取编辑器
            editor.putString("dialog", "0");
            editor.commit();
            mFragmentTransaction.commit();
        }
    }

    /**
     * Both task on/off callbacks are empty, so the result of the request made in onResume has no
     * effect here.
     */
    @Override
    public void getTaskOnOff_success(String ls_bean) {

    }

    @Override
    public void geTaskOnOff_fail(int errorcode, String message) {

    }

    /**
     * 收到新的Intent时切换页面并刷新数据
     *
     * @param intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Needs mFragmentManger and mFragments from loadFragments. All five fragments are hidden
        // and the icons reset; each branch below shows one fragment and commits. If no extra
        // matches, the transaction is not committed and the visible fragment stays as it was, with
        // the icons already reset.
        mFragmentTransaction = mFragmentManger.beginTransaction();
        mFragmentTransaction.hide(mFragments[0]);
        mFragmentTransaction.hide(mFragments[1]);
        mFragmentTransaction.hide(mFragments[2]);
        mFragmentTransaction.hide(mFragments[3]);
        mFragmentTransaction.hide(mFragments[4]);
        /**
         *
         * 主界面图标刷新
         * */
        mIV_Main.setImageResource(R.mipmap.mall1);
        mIV_Account.setImageResource(R.mipmap.sort1);
        mIV_Setting.setImageResource(R.mipmap.yaoqing);
        mIV_Msg.setImageResource(R.mipmap.faxian1);
        mIV_More.setImageResource(R.mipmap.my1);
        SharedPreferences user = getSharedPreferences("MyDialog", Context.MODE_PRIVATE);    //私有数据
        SharedPreferences.Editor editor = user.edit();//获取编辑器
        // Written for every new intent, whichever branch follows.
        editor.putString("dialog", "1");
        editor.commit();
        String my = intent.getStringExtra("my");
        if (my != null) {
            if (my.equals("order")) {
                mIV_More.setImageResource(R.mipmap.my);
                // The "order" case commits the transaction here and returns after handling the
                // stored result, so later extras are not checked.
                mFragmentTransaction.show(mFragments[4]).commit();
                // Reassigns the shared field to the "code" file, where onResume stored -1.
                sharedPreferences = getSharedPreferences("code", Context.MODE_PRIVATE);
                int errorCode = sharedPreferences.getInt("errCode", -1);
                // -2 shows the cancelled-order dialog and 0 the payment-success toast. Any other
                // value, including -1, only shows fragment 4. Each handled case first resets
                // errCode to -1 so the result is not handled twice.
                switch (errorCode) {
                    case -2:
                        SharedPreferences userInfo1 = getSharedPreferences("code", Context.MODE_PRIVATE);//私有数据
                        SharedPreferences.Editor editor1 = userInfo1.edit();//获取编辑器
                        editor1.putInt("errCode", -1);
                        editor1.commit();
                        // The dialog is created once and reused. Its click listener is replaced on
                        // each cancelled result.
                        if(wxDialog==null){
                            wxDialog = new WXDialog(MainActivity.this);
                        }
                        wxDialog.setOnClickDialog(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                wxDialog.dismiss();
                                // FragmentMy.mPopWindow1 is static and may be null when that
                                // fragment has not opened it.
                                if(FragmentMy.mPopWindow1!=null){
                                    FragmentMy.mPopWindow1.dismiss();
                                }
                            }
                        });
                        wxDialog.showPublicNoticeDialog("您取消了订单!");
                        wxDialog.show();
                        break;
                    case 0:
                        SharedPreferences userInfo2 = getSharedPreferences("code", Context.MODE_PRIVATE);//私有数据
                        SharedPreferences.Editor editor2 = userInfo2.edit();//获取编辑器
                        editor2.putInt("errCode", -1);
                        editor2.commit();
                        T.show(this, "支付成功");
                        // 刷新余额和个人信息
                        if (FragmentMy.userInfoPersenter != null) { // 调用方法将数据传给presenter
                            FragmentMy.userInfoPersenter.getUserInfo(ID.userId);
                        }
                        if (FragmentMy.moneyInfoPersenter != null) {
                            FragmentMy.moneyInfoPersenter.setMoneyInfo(ID.userId);
                        }
                        if(FragmentMy.mPopWindow1!=null){
                            FragmentMy.mPopWindow1.dismiss();
                        }
                        break;
                }
                return;
            }
        }

        // Extras are checked in order: "my", "dismiss", "faxian", then "type1". The first match
        // commits and returns.
        String dismiss = intent.getStringExtra("dismiss");
        if (dismiss != null) {
            if (dismiss.equals("dismiss")) {
                mIV_Main.setImageResource(R.mipmap.mall);
                mFragmentTransaction.show(mFragments[0]).commit();
                return;
            }
        }
        String fanxian = intent.getStringExtra("faxian");
        if (fanxian != null) {
            if (fanxian.equals("faxian")) {
                mIV_Msg.setImageResource(R.mipmap.faxian);
                mFragmentTransaction.show(mFragments[3]).commit();
                return;
            }
        }
        // Reads the "faxian" extra again, so the value "type1" under the key "faxian" shows
        // fragment 1.
        String hall = intent.getStringExtra("faxian");
        if (hall != null) {
            if (hall.equals("type1")) {
                mIV_Account.setImageResource(R.mipmap.sort);
                mFragmentTransaction.show(mFragments[1]).commit();
                return;
            }
        }
        // The last check has no return because nothing follows it.
        String hall1 = intent.getStringExtra("type1");
        if (hall1 != null) {
            if (hall1.equals("type1")) {
                mIV_Account.setImageResource(R.mipmap.sort);
                mFragmentTransaction.show(mFragments[1]).commit();
            }
        }
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Only slot 0 is checked. If fragment 0 was not found, clicks are ignored entirely.
        if (mFragments[0] == null) {
            return;
        }
        mFragmentTransaction = mFragmentManger.beginTransaction();
        mFragmentTransaction.hide(mFragments[0]);
        mFragmentTransaction.hide(mFragments[1]);
        mFragmentTransaction.hide(mFragments[2]);
        mFragmentTransaction.hide(mFragments[3]);
        mFragmentTransaction.hide(mFragments[4]);
        mIV_Main.setImageResource(R.mipmap.mall1);
        mIV_Account.setImageResource(R.mipmap.sort1);
        // mIV_Setting gets yaoqing both when reset and when selected, so its icon does not change
        // on selection.
        mIV_Setting.setImageResource(R.mipmap.yaoqing);
        mIV_Msg.setImageResource(R.mipmap.faxian1);
        mIV_More.setImageResource(R.mipmap.my1);

        switch (view.getId()) {
            case R.id.main_pager_btn:
                mIV_Main.setImageResource(R.mipmap.mall);
                mFragmentTransaction.show(mFragments[0]).commit();
                break;
            case R.id.find_btn:
                mIV_Account.setImageResource(R.mipmap.sort);
                mFragmentTransaction.show(mFragments[1]).commit();
                break;
            case R.id.order_btn:
                mIV_Setting.setImageResource(R.mipmap.yaoqing);
                mFragmentTransaction.show(mFragments[2]).commit();
                // Sends the same device-id report as onResume, but right away on each tap of this
                // tab.
                if (Build.VERSION.SDK_INT > 28) {
                    getMdidSdk(this);
                } else {
                    String deviceid = CustomUtility.getIMEI(this);
                    FragmentRankingList.acquireUrlPersenter.setAcquireUrl(ID.userId, "2", deviceid, CustomUtility.getVersionName(this), RequestUrl.acquireUrl);
                }

                break;
            case R.id.msg_btn:
                mIV_Msg.setImageResource(R.mipmap.faxian);
                mFragmentTransaction.show(mFragments[3]).commit();
                break;
            case R.id.more_btn:
                mIV_More.setImageResource(R.mipmap.my);
                mFragmentTransaction.show(mFragments[4]).commit();
                break;
        }
    }
    /**
     * Created on the first cancelled payment in onNewIntent.
     */
    WXDialog wxDialog;
    /**
     * Filled by the OnSupport callback. Each field keeps its last non-null value across calls.
     */
    String oaid, vaid, aaid;

    /**
     * 获取 oaid 并上报
     * Param [context]
     **/
    public void getMdidSdk(Context context) {
        // The return code chooses which log message is written. The 1008614 message says the
        // result comes back asynchronously in the callback, possibly on a worker thread.
        int nres = MdidSdkHelper.InitSdk(context, true, new IIdentifierListener() {
            /**
             * 服务回调确认
             **/
            @Override
            public void OnSupport(boolean b, IdSupplier idSupplier) {
                if (idSupplier == null) {
                    return;
                }
                if (idSupplier.getOAID() != null) {
                    oaid = idSupplier.getOAID();
                }
                if (idSupplier.getVAID() != null) {
                    vaid = idSupplier.getVAID();
                }
                if (idSupplier.getAAID() != null) {
                    aaid = idSupplier.getAAID();
                }
            }
        });
        if (nres == 1008612) {
            Log.d(this.getClass().getSimpleName(), "获取OAID：不支持的设备)");
        } else if (nres == 1008613) {
            Log.d(this.getClass().getSimpleName(), "获取OAID：加载配置文件出错)");
        } else if (nres == 1008611) {
            Log.d(this.getClass().getSimpleName(), "获取OAID：不支持的设备厂商)");
        } else if (nres == 1008614) {
            Log.d(this.getClass().getSimpleName(), "获取OAID：获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程)");
        } else if (nres == 1008615) {
            Log.d(this.getClass().getSimpleName(), "获取OAID：反射调用出错)");
        } else {
            Log.d(this.getClass().getSimpleName(), "获取OAID：获取成功)");
        }
        // oaid is read as soon as InitSdk returns. If the callback has not run yet, the value from
        // an earlier call, or null, is sent.
        FragmentRankingList.acquireUrlPersenter.setAcquireUrl(ID.userId, "2", oaid, CustomUtility.getVersionName(this), RequestUrl.acquireUrl);
    }

    /**
     * 点击返回键，退出程序
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false for every key, so the event is always reported as not handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitDoubleClick();
        }
        return false;
    }

    private void exitDoubleClick() {
        // The first press shows a toast and starts a Timer that clears isExit after 3000 ms on the
        // Timer's own thread. A second press before then calls exit.
        if (!isExit) {
            isExit = true;
            T.show(this, "再按一次退出咪咪赚");
            Timer exitTime = new Timer();
            exitTime.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 3000);
        }else{
            exit();
        }
    }

    public void exit() {  //离开应用，退到手机主页
        // Above API 7, the home screen is launched in a new task and then System.exit(0) ends the
        // process. The other branch uses ActivityManager.restartPackage instead.
        if (Build.VERSION.SDK_INT > 7) {//sdk2.1是7
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(startMain);
            System.exit(0);
        } else {
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            am.restartPackage(getPackageName());
        }
    }

}
