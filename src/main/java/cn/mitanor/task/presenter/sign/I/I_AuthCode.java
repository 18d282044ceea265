/*
 * Declares one call passing phone, code and type, all as strings.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 注册账号——验证手机验证码
 */
public interface I_AuthCode {
    public void getAuthCode(String phone,String code,String type);

}
