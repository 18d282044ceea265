/*
 * Declares one paged call with user id, page number, page size and status.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 获取审核中、未通过、已完成列表
 */
public interface I_JoinList {
    void getJionList(String userId, String pageNum, String pageSize, String status);
}
