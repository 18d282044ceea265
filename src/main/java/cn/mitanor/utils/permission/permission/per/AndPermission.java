/*
 * Builder-style permission request that reports every outcome through the activity's own
 * onRequestPermissionsResult, whether or not the system dialog was shown. send works out which
 * permissions are missing and stores them in deniedPermissions. resume later requests exactly that
 * set, even when called from a rationale dialog after send has returned. So resume and cancel are
 * only meaningful after send. With no permissions set, send reports an empty result at once.
 */
package cn.mitanor.utils.permission.permission.per;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 一次申请一组权限：AndPermission.with(activity).requestCode(code).permission(...).rationale(listener).send()。
 * 全部已有时直接按全部允许回调 activity.onRequestPermissionsResult；
 * 有被拒绝过的（系统建议解释）且设了 RationaleListener 时，先交给它，由 Rationale 决定继续申请或放弃；
 * 否则直接向系统申请没有的那些。
 */
public class AndPermission implements Rationale {

    private final Activity activity;
    private int requestCode;
    /**
     * Empty by default, so send without permission(...) goes straight to callback with empty
     * arrays.
     */
    private String[] permissions = new String[0];
    private RationaleListener rationaleListener;
    /**
     * Filled by send and read by resume; null until send has run.
     */
    private String[] deniedPermissions;

    private AndPermission(Activity activity) {
        this.activity = activity;
    }

    public static AndPermission with(Activity activity) {
        return new AndPermission(activity);
    }

    public AndPermission requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public AndPermission permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public AndPermission rationale(RationaleListener listener) {
        this.rationaleListener = listener;
        return this;
    }

    public void send() {
        List<String> denied = new ArrayList<>();
        boolean showRationale = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
                // One denied permission that warrants an explanation is enough to route the whole
                // request through the rationale listener.
                showRationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        deniedPermissions = denied.toArray(new String[0]);
        if (deniedPermissions.length == 0) {
            callback();
        } else if (showRationale && rationaleListener != null) {
            rationaleListener.showRequestPermissionRationale(requestCode, this);
        } else {
            resume();
        }
    }

    @Override
    public void resume() {
        ActivityCompat.requestPermissions(activity, deniedPermissions, requestCode);
    }

    @Override
    public void cancel() {
        callback();
    }

    /**
     * 不经系统对话框，把各权限现在的状态（允许/拒绝）直接交给 activity
     */
    private void callback() {
        // Covers every requested permission, not just the denied ones. Example: [CAMERA, STORAGE]
        // with only CAMERA granted gives [0, -1] after a cancel.
        int[] grantResults = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            // checkSelfPermission returns PERMISSION_GRANTED or PERMISSION_DENIED, the same values
            // the system puts in grantResults.
            grantResults[i] = ContextCompat.checkSelfPermission(activity, permissions[i]);
        }
        activity.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 解释用的对话框：“允许”继续申请，“拒绝”放弃
     */
    public static AlertDialog rationaleDialog(Context context, final Rationale rationale) {
        // Not cancelable, so Back cannot dismiss it; one of the two buttons calls resume or
        // cancel.
        return new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("权限申请")
                .setMessage("您已拒绝过我们申请的权限，没有这些权限部分功能无法使用，请允许。")
                .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        rationale.resume();
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        rationale.cancel();
                    }
                })
                .create();
    }
}
