/*
 * Holds join id, a pass or reject type, a description and a url for auditing a submission; all are
 * strings stored unchanged.
 */
package cn.mitanor.task.model;

/**
 * 审核通过/驳回的请求参数
 */
public class TaskUploadAuditModel {

    String joinId, type, description, url;

    public void setJoinId(String joinId) {
        this.joinId = joinId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
