/*
 * Holds the report id, user id, image and text of an appeal; each setter stores its string
 * argument unchanged, with no checks.
 */
package cn.mitanor.task.model;

/**
 * 申诉的请求参数
 */
public class TaskAppealModel {

    String reportId, userId, image, content;

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
