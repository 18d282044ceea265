/*
 * Holds paging values, a status filter and user id for the report history request; all four are
 * strings assigned by setters without checks.
 */
package cn.mitanor.task.model;

/**
 * 报单记录的请求参数
 */
public class GetUserReportModel {

    String pageNum, pageSize, status, userId;

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
