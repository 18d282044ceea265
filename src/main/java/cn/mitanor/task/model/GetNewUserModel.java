/*
 * Holds a user id and a type string shared by three request kinds.
 */
package cn.mitanor.task.model;

/**
 * 新人任务列表、新人奖励、可选任务的请求参数
 */
public class GetNewUserModel {

    String userId, type;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
