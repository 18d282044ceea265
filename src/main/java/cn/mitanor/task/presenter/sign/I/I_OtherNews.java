/*
 * Declares one paged call adding message and status to user id and paging.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 获取系统消息、用户消息、验证消息列表
 */
public interface I_OtherNews {
    void getOtherNews(String userId, String pageNum, String pageSize, String message, String status);
}
