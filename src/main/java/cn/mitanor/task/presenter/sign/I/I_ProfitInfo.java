/*
 * Declares one paged call taking user id, page number and page size.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 用户收益明细
 */
public interface I_ProfitInfo {
    void setProfitInfo(String userId, String pageNum, String pageSize);
}
