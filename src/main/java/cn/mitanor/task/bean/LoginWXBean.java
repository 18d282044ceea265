/*
 * Holds a login result: two ids, a status, and a close day and close description, all text and
 * null until filled.
 */
package cn.mitanor.task.bean;

/**
 * 手机号登录、微信登录的应答
 */
public class LoginWXBean {

    private String id;
    private String status;
    private String closeDay;
    private String closeDescription;
    private String userId;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getCloseDay() {
        return closeDay;
    }

    public String getCloseDescription() {
        return closeDescription;
    }

    public String getUserId() {
        return userId;
    }
}
