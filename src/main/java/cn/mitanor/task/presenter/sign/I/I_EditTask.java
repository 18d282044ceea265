/*
 * Declares one void call, setEditTask, whose only argument is the task id.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 修改发布时间
 */
public interface I_EditTask {
    void setEditTask(String taskId);
}
