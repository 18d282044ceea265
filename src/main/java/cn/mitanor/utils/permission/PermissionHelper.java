/*
 * Checks one runtime permission and, when it is missing, asks for a whole set of them.
 */
package cn.mitanor.utils.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 运行时权限检查
 */
public class PermissionHelper {

    /**
     * The result comes back in the activity's onRequestPermissionsResult with this code.
     */
    public static final int REQUEST_CODE = 1;

    /**
     * 有 permission 时返回 true；没有时申请 permissions 这一组，返回 false
     */
    public boolean isHavePM(Activity activity, String permission, String[] permissions) {
        // Only the single permission is checked, but a false return asks for every entry in
        // permissions; the answer arrives later, asynchronously.
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
        return false;
    }
}
