/*
 * Holds a user id and a type string, each stored unchanged by its setter.
 */
package cn.mitanor.task.model;

/**
 * 收款账户与规则的请求参数
 */
public class RecepitInfoModel {

    String userId, type;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
