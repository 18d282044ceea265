/*
 * Holds task id, utime and type strings for creating a task payment order, each stored unchanged.
 */
package cn.mitanor.task.model;

/**
 * 任务支付下单的请求参数
 */
public class TaskPaycreateModel {

    String taskId, utime, type;

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }

    public void setType(String type) {
        this.type = type;
    }
}
