/*
 * Declares one call carrying phone, auth code and open id as strings.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 绑定手机号
 */
public interface I_BindPhone {
    void setBindPhone(String phone, String authCode, String openId);
}
