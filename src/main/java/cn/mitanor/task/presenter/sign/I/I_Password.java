/*
 * Declares one call passing user id, old password and new password.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 修改密码
 */
public interface I_Password {
    void getPassword(String userId, String oldPassword, String newPassword);
}
