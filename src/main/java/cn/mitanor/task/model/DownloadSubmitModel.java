/*
 * Holds the record id, user id and screenshot value for a submission, each stored as given.
 */
package cn.mitanor.task.model;

/**
 * 提交下载截图的请求参数
 */
public class DownloadSubmitModel {

    String id, userId, pic;

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
