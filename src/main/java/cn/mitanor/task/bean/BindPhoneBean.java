/*
 * Holds the user id and status returned after binding, both text and null until filled.
 */
package cn.mitanor.task.bean;

/**
 * 微信用户绑定手机的应答
 */
public class BindPhoneBean {

    private String userId;
    private String status;

    public String getUserId() {
        return userId;
    }

    public String getStatus() {
        return status;
    }
}
