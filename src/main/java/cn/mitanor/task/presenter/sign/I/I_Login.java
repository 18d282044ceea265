/*
 * Declares one call, setLogin, passing phone and password as strings.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 登录
 */
public interface I_Login {
    void setLogin(String phone, String password);
}
