/*
 * Declares one call, getMsgPhone, passing phone, code and type strings.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 获取手机验证码
 */
public interface I_MsgPhone {
    void getMsgPhone(String phone, String code, String type);
}
