/*
 * Checks the external-storage read permission and requests it when missing.
 */
package cn.mitanor.utils.permission.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 单项权限检查
 */
public class PermissionUtility {

    /**
     * Differs from PermissionHelper's code 1, so an activity using both can tell the results
     * apart.
     */
    public static final int READ_EXTERNAL_STORAGE_CODE = 2;

    /**
     * 能读外部存储时返回 true；否则申请该权限并返回 false
     */
    public static boolean readExternalStorage(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // A false return only means the request was made; the user's answer arrives later in
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, READ_EXTERNAL_STORAGE_CODE);
        return false;
    }
}
