/*
 * Holds a user id and a friend id for the personal page request, both as strings.
 */
package cn.mitanor.task.model;

/**
 * 个人主页的请求参数
 */
public class InfoPersonalModel {

    String userId, friendId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }
}
