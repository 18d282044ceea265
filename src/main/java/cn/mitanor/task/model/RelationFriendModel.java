/*
 * Holds just the user id for the friend relation request.
 */
package cn.mitanor.task.model;

/**
 * 好友关系的请求参数
 */
public class RelationFriendModel {

    String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
