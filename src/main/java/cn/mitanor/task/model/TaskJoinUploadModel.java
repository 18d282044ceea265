/*
 * Holds the join id, a type and the procedure string for proof submission, each assigned
 * unchanged.
 */
package cn.mitanor.task.model;

/**
 * 提交任务凭证的请求参数
 */
public class TaskJoinUploadModel {

    String joinId, type, procedure;

    public void setJoinId(String joinId) {
        this.joinId = joinId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setProcedure(String procedure) {
        this.procedure = procedure;
    }
}
