/*
 * Holds only paging parameters, page number and size, as strings set without checks.
 */
package cn.mitanor.task.model;

/**
 * 黑名单的请求参数
 */
public class BlackListModel {

    String pageNum, pageSize;

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
