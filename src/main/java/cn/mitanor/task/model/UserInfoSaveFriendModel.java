/*
 * Request parameters for following or unfollowing: the acting user, the friend's id, and a type
 * string sent along with them.
 */
package cn.mitanor.task.model;

/**
 * 关注/取消关注的请求参数
 */
public class UserInfoSaveFriendModel {

    String userId, friendId, type;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
