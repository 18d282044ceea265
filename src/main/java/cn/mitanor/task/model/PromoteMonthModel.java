/*
 * Holds only page number and size, the same two fields as BlackListModel.
 */
package cn.mitanor.task.model;

/**
 * 月推广榜的请求参数
 */
public class PromoteMonthModel {

    String pageNum, pageSize;

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
