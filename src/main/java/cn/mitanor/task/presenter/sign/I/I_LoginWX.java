/*
 * Declares one call passing open id, nickname, sex, icon url and province.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 微信登录
 */
public interface I_LoginWX {
    void getLoginWX(String openId, String nickname, String sex, String iconurl, String province);
}
