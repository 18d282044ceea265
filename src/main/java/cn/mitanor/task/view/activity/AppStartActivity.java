/*
 * Launch screen that asks for runtime permissions and only lets the user past once a privacy
 * consent flag is stored. onCreate inflates the layout, runs permissions(), asks for
 * READ_PHONE_STATE if missing, then sends an AndPermission batch request with a rationale dialog.
 * It then reads "checkType" from the "checkBox" preferences. An empty or "0" value shows
 * PrivacyDialog: declining stores "0" and exits the process, and accepting stores "1" and opens
 * MainActivity. Any other value calls inifView, which fades the screen in and opens MainActivity
 * when the fade ends, or sooner through requestInitData if the image is tapped.
 */
package cn.mitanor.task.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.mitanor.task.R;
import cn.mitanor.task.view.MainActivity;
import cn.mitanor.task.view.dialog.dg.PrivacyDialog;
import cn.mitanor.utils.permission.PermissionHelper;
import cn.mitanor.utils.permission.permission.per.AndPermission;
import cn.mitanor.utils.permission.permission.per.Rationale;
import cn.mitanor.utils.permission.permission.per.RationaleListener;

import com.my.fakerti.util.PreferencesUtility;

public class AppStartActivity extends AppCompatActivity {

    private PrivacyDialog privacyDialog;
    /**
     * Request code for the AndPermission batch, used both in onCreate and when the batch is sent
     * again from onRequestPermissionsResult.
     */
    private static final int MPOS_CODE = 100;
    /**
     * A permission result carrying this code makes onRequestPermissionsResult send the
     * AndPermission batch again.
     */
    private static final int SETTING_CODE = 101;//权限申请自定义码
    private static final int REQUEST_READ_PHONE_STATE = 102;//权限申请自定义码
    private SharedPreferences sharedPreferences;
    /**
     * Value written to preferences by the dialog callbacks: "0" after declining, "1" after
     * accepting.
     */
    private String checkType = "0";
    /**
     * Consent value read back from preferences; it is an empty string when nothing was ever
     * stored.
     */
    private String check;
    private ImageView ivStarterPage;
    /**
     * Root view kept from onCreate so inifView can animate the whole screen rather than a single
     * child.
     */
    private View view;
    public static void newIntent(Context context) {
        Intent intent = new Intent(context, AppStartActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated by hand instead of setContentView(int) so that its root can be
        // kept in the view field.
        view = View.inflate(this, R.layout.activity_app_start, null);
        setContentView(view);
        permissions();
        //判断读取手机状态权限是否打开
        int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        // The system dialog only appears when the permission is not yet granted; its result comes
        // back under REQUEST_READ_PHONE_STATE.
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {//没有获取权限，则弹出权限申请对话框
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_PHONE_STATE},REQUEST_READ_PHONE_STATE);
        }

        // When the library reports that a rationale is due, the listener shows the library's own
        // rationale dialog before asking again.
        AndPermission.with(this)
                .requestCode(MPOS_CODE)
                .permission(Manifest.permission.CAMERA,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
                        AndPermission.rationaleDialog(AppStartActivity.this, rationale).show();
                    }
                })
                .send();


            //判断是存在Share数据（SP）
            sharedPreferences = getSharedPreferences("checkBox", 0);
            // The "" default makes a first launch look the same as a stored "0".
            check = sharedPreferences.getString("checkType", "");
            // Only a stored "1" skips the dialog. For example, after one accept, the next launch
            // reads "1" and goes straight to inifView, while a stored "0" shows the dialog again.
            if (check.equals("0")||check.equals("")){

                //隐私政策弹框
                privacyDialog = new PrivacyDialog(this, new PrivacyDialog.MyListener() {
            @Override
            public void onClicktuochu(View view, String time) {
                // commit() writes synchronously, so the "0" reaches disk before System.exit ends
                // the process; an asynchronous write could be lost.
                checkType="0";
                //实例化SharedPreferences对象（参数1：存储文件名称 参数2：处理模式-私有）
                SharedPreferences userInfo = getSharedPreferences("checkBox", 0);
//实例化SharedPreferences.Editor对象
                SharedPreferences.Editor editor = userInfo.edit();
//用putString的方法保存数据
                editor.putString("checkType", checkType);
//提交当前数据
                editor.commit();
                System.exit(0);
            }

            @Override
            public void onClicktongyi(View view, String time) {
                // Storing "1" here is what makes later launches take the inifView path.
                checkType = "1";
                SharedPreferences userInfo = getSharedPreferences("checkBox", 0);
                SharedPreferences.Editor editor = userInfo.edit();
                editor.putString("checkType", checkType);
                editor.commit();
                MainActivity.newIntent(AppStartActivity.this);
            }
        });
        privacyDialog.show();
            }else{
                inifView();
            }
    }

    //动态请求权限
    public void permissions() {
        // Each isHavePM call passes one permission to check, together with the same
        // three-permission group of camera, storage and phone call.
        PermissionHelper permissionHelper = new PermissionHelper();
        //存储写入权限
        permissionHelper.isHavePM(this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CALL_PHONE});

        //android摄像头
        permissionHelper.isHavePM(this, Manifest.permission.CAMERA,
                new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CALL_PHONE});

        //拨打电话权限
        permissionHelper.isHavePM(this, Manifest.permission.CALL_PHONE,
                new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CALL_PHONE});

        //6.0以上写入权限
        if (Build.VERSION.SDK_INT >= 23) {
            // On API 23 and above, write-storage is checked directly and requested under code 103.
            // The array holds one entry, so the loop makes at most one request.
            int REQUEST_CODE_CONTACT = 103;
            String[] permissions = {
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            };
            //验证是否许可权限
            for (String str : permissions) {
                if (this.checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                    //申请权限
                    this.requestPermissions(permissions, REQUEST_CODE_CONTACT);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results are dispatched by request code; codes other than SETTING_CODE and
        // REQUEST_READ_PHONE_STATE reach default and change nothing.
        switch (requestCode) {
            case SETTING_CODE:
                AndPermission.with(this)
                        .requestCode(MPOS_CODE)
                        .permission(Manifest.permission.CAMERA,
                                Manifest.permission.READ_PHONE_STATE,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .rationale(new RationaleListener() {
                            @Override
                            public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
                                AndPermission.rationaleDialog(AppStartActivity.this, rationale).show();
                            }
                        })
                        .send();
                break;
            case REQUEST_READ_PHONE_STATE:
                // The length guard matters because grantResults is empty when the permission
                // request is interrupted.
                if (grantResults.length > 0) {
                    int reasult = grantResults[0];
                }
                break;
            default:
                break;
        }
    }
    /**
     * Tapping the image goes through requestInitData, which also finishes this activity; the path
     * where the fade ends only starts MainActivity.
     */
    private void inifView() {
        ivStarterPage = findViewById(R.id.StarterPage);
        ivStarterPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestInitData();
            }
        });
        // Fades from 60% to full opacity over 1000 ms, applied to the root view.
        AlphaAnimation animation = new AlphaAnimation(0.6f, 1.0f);
        animation.setDuration(1000);
        view.startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation){
               // Runs about one second after inifView, once the fade has completed.
               MainActivity.newIntent(AppStartActivity.this);


            }

        });


    }

    /**
     * 请求初始化数据
     */
    public void requestInitData(){
        // "times" counts first entries. When it reads 0, it becomes 1 and is stored, and later
        // calls leave it at 1. Both branches open MainActivity.
        int times = (int) PreferencesUtility.getPreferencesAsInt(
                "times");
        if (times == 0) {
            MainActivity.newIntent(AppStartActivity.this);
            times++;
            PreferencesUtility.setPreferencesField(
                    "times", times);
        } else {
            MainActivity.newIntent(AppStartActivity.this);
        }

        // Removes the splash from the back stack, so pressing back from MainActivity does not
        // return here.
        finish();
    }

}
