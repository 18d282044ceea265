/*
 * Request parameters for the paged withdrawal history; page number and page size are sent as
 * strings along with the user id.
 */
package cn.mitanor.task.model;

/**
 * 提现记录的请求参数
 */
public class WithdrawListModel {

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
