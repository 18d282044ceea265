/*
 * Notified when an explanation should be shown before a permission request.
 */
package cn.mitanor.utils.permission.permission.per;

/**
 * 用户拒绝过、需要先解释时回调
 */
public interface RationaleListener {

    void showRequestPermissionRationale(int requestCode, Rationale rationale);
}
