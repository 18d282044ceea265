/*
 * Holds user id, a message type filter and paging values for the message list, all stored as
 * strings.
 */
package cn.mitanor.task.model;

/**
 * 消息列表的请求参数
 */
public class PushInfoModel {

    String userId, type, pageNum, pageSize;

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
}
