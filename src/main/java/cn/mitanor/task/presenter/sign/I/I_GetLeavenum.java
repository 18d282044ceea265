/*
 * Declares one void call, setGetLeavenum, taking only the user id string.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 获取消息通知中心总未读数量
 */
public interface I_GetLeavenum {
    void setGetLeavenum(String userId);
}
