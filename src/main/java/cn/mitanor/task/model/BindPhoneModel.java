/*
 * Holds user id, phone and verification code for binding a phone; setters store each value
 * unchecked.
 */
package cn.mitanor.task.model;

/**
 * 微信用户绑定手机的请求参数
 */
public class BindPhoneModel {

    String userId, phone, code;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
