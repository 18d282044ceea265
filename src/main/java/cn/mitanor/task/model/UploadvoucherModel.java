/*
 * Request parameters for uploading a task voucher: user id, task id and an image URL, each held as
 * a string set by its own setter.
 */
package cn.mitanor.task.model;

/**
 * 上传凭证的请求参数
 */
public class UploadvoucherModel {

    String userId, taskId, imgageUrl;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setImgageUrl(String imgageUrl) {
        this.imgageUrl = imgageUrl;
    }
}
