/*
 * Holds task id, a type that selects the status list, and paging values, all as strings assigned
 * without validation.
 */
package cn.mitanor.task.model;

/**
 * 待审核/已通过/未通过/已完成的请求参数
 */
public class JoinListModel {

    String taskId, type, pageNum, pageSize;

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
