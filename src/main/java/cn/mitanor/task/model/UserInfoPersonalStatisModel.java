/*
 * Request parameters for the following and fans lists, carrying the user, a list type, a friend id
 * and paging values.
 */
package cn.mitanor.task.model;

/**
 * 关注/粉丝的请求参数
 */
public class UserInfoPersonalStatisModel {

    /**
     * Page number and size are kept as strings, and nothing here checks that they are numeric.
     */
    String userId, type, pageNum, pageSize, friendId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }
}
