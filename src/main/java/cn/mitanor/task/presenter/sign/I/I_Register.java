/*
 * Declares one call, tegister, passing phone, pwd and auth code strings.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 注册
 */
public interface I_Register {
    void tegister(String phone, String pwd, String authCode);
}
