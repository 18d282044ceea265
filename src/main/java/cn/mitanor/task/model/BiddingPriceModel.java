/*
 * Holds the four string parameters of a bid; money is kept as text, so parsing and range checks
 * are left to the caller.
 */
package cn.mitanor.task.model;

/**
 * 出价的请求参数
 */
public class BiddingPriceModel {

    String userId, groupId, taskId, money;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
