/*
 * Request parameters for completing a newcomer task: the user id and the task id, each set through
 * its own setter.
 */
package cn.mitanor.task.model;

/**
 * 完成新人任务的请求参数
 */
public class UpDateUserTaskModel {

    String userId, taskId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
