/*
 * Holds user id and content strings, each stored unchanged by its setter.
 */
package cn.mitanor.task.model;

/**
 * 我邀请的好友、搜索好友的请求参数
 */
public class InviteMyFriendModel {

    String userId, content;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
