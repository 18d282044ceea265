/*
 * Holds task id, added count and price as strings; its fields and setters are the same as
 * IncreaseTaskModel's.
 */
package cn.mitanor.task.model;

/**
 * 加量或加价的请求参数
 */
public class IncreaseEditModel {

    String taskId, taskNum, taskPrice;

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskNum(String taskNum) {
        this.taskNum = taskNum;
    }

    public void setTaskPrice(String taskPrice) {
        this.taskPrice = taskPrice;
    }
}
