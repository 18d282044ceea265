/*
 * Declares one call passing user id, type and task id strings.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 获取更新奖励距离自己首次出价的时间
 */
public interface I_IncreaseEdit {
    void getIncreaseEdit(String userId, String type, String taskId);
}
