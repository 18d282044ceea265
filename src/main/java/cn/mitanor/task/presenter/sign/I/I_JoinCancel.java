/*
 * Declares one void call, getJoinCance, taking a single id string.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 取消任务
 */
public interface I_JoinCancel {
    void getJoinCance(String id);
}
