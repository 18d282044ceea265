/*
 * Request parameters for swapping an ad task, carrying group, task and user ids as strings; the
 * class offers setters only and no getters.
 */
package cn.mitanor.task.model;

/**
 * 更换广告任务的请求参数
 */
public class UpdateTaskIdModel {

    String groupId, taskId, userId;

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
