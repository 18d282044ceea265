/*
 * Holds user id and paging values for the income detail request, each a string stored unchecked.
 */
package cn.mitanor.task.model;

/**
 * 收入明细的请求参数
 */
public class IncomeUserModel {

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
