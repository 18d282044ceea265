/*
 * Declares one call passing task id, join id and a status string.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 增加任务是否已处于审核中
 */
public interface I_IncreaseTask {
    public void getIncreaseTask(String taskId, String joinId, String status);
}
