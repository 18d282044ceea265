/*
 * Holds the join id, user id, image, content and type of a report; setters store each string as
 * given, with no length or format checks.
 */
package cn.mitanor.task.model;

/**
 * 举报的请求参数
 */
public class TaskReportModel {

    String joinId, userId, image, content, type;

    public void setJoinId(String joinId) {
        this.joinId = joinId;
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

    public void setType(String type) {
        this.type = type;
    }
}
