/*
 * Holds user id, account and name for binding an Alipay account; setters store them without
 * checks.
 */
package cn.mitanor.task.model;

/**
 * 绑定支付宝的请求参数
 */
public class RecepitZFBModel {

    String userId, account, name;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setName(String name) {
        this.name = name;
    }
}
