/*
 * Holds user id and paging values as strings; its fields match those of IncomeUserModel and
 * DownloadListModel.
 */
package cn.mitanor.task.model;

/**
 * 收益明细的请求参数
 */
public class ProfitInfoModel {

    String userId, pageNum, pageSize;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
