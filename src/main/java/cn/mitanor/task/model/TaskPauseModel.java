/*
 * Holds the task id and a type string for the pause or resume request.
 */
package cn.mitanor.task.model;

/**
 * 暂停/开启任务的请求参数
 */
public class TaskPauseModel {

    String taskId, type;

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
