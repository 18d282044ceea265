/*
 * Holds the user id and task id for the task share request.
 */
package cn.mitanor.task.model;

/**
 * 任务分享内容的请求参数
 */
public class TaskShareModel {

    String userId, taskId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
