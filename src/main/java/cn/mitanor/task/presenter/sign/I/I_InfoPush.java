/*
 * Declares one void call, infoPush, whose only input is a user id.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 快讯发布
 */
public interface I_InfoPush {
    void infoPush(String userId);
}
