/*
 * Holds a single taskId string as a request parameter object.
 */
package cn.mitanor.task.model;

public class GetLeavenumModel {

    String taskId;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
