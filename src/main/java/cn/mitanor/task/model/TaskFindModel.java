/*
 * Holds the task id and user id for a task detail request.
 */
package cn.mitanor.task.model;

/**
 * 任务详情的请求参数
 */
public class TaskFindModel {

    String taskId, userId;

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
