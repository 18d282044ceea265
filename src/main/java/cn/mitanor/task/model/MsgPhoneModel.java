/*
 * Holds the new phone, user id and verification code for a phone change, each a string stored
 * unchecked.
 */
package cn.mitanor.task.model;

/**
 * 更换手机号的请求参数
 */
public class MsgPhoneModel {

    String phone, userId, code;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
