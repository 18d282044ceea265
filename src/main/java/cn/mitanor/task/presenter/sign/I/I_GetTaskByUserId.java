/*
 * Declares one void call named setGetUserReport that takes only a user id.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 查看自己的任务 我的任务
 */
public interface I_GetTaskByUserId {
    void setGetUserReport(String userId);
}
