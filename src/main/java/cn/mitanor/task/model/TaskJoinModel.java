/*
 * Holds user id, task id, duration and audit strings for signing up to a task; setters store them
 * without parsing any time value.
 */
package cn.mitanor.task.model;

/**
 * 报名任务的请求参数
 */
public class TaskJoinModel {

    String userId, taskId, duration, audit;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setAudit(String audit) {
        this.audit = audit;
    }
}
