/*
 * Declares one void call named setPromoteMonth that takes only a user id.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 *当前用户推广分享
 */
public interface I_PromoteShare {
    void setPromoteMonth(String userId);
}
