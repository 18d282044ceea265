/*
 * Declares one call, setPromoteMonth, passing a user id and an open id.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 *当前用户推广分享
 */
public interface I_PromoteMonth {
    void setPromoteMonth(String userId, String openId);
}
