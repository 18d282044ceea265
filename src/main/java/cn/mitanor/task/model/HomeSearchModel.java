/*
 * Holds the search text and paging values as strings; setters keep the content exactly as passed,
 * without trimming.
 */
package cn.mitanor.task.model;

/**
 * 搜索任务的请求参数
 */
public class HomeSearchModel {

    String content, pageNum, pageSize;

    public void setContent(String content) {
        this.content = content;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
