/*
 * Holds the taskId of the task being edited or republished.
 */
package cn.mitanor.task.model;

/**
 * 编辑发布、修改发布
 */
public class EditTaskModel {

    String taskId;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
