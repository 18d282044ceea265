/*
 * Request parameters for placing a membership order: the user id and an order type, both strings.
 */
package cn.mitanor.task.model;

/**
 * 会员下单的请求参数
 */
public class TaskVipOrderModel {

    String userId, type;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
