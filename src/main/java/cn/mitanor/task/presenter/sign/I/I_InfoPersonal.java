/*
 * Declares one paged call taking user id and page number strings only.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 快讯 个人资料详情
 */
public interface I_InfoPersonal {
    void getInfoPersonal(String userId, String pageNum);
}
