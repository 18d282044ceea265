/*
 * Declares one call taking user id and page number, without a page size.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 我被推广的历史记录
 */
public interface I_GetNewUserAll {
    void setGetNewUserAll(String userId, String pageNum);
}
