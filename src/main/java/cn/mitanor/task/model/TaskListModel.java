/*
 * Holds the nine string parameters of the task hall query, combining filters, paging and client
 * details; setters assign each one without checks.
 */
package cn.mitanor.task.model;

/**
 * 任务大厅的请求参数
 */
public class TaskListModel {

    /**
     * type and taskType are separate fields, and mobileType is the same name TaskCreateModel uses
     * for one of its task form fields.
     */
    String type, userId, pageNum, pageSize, taskType, version, deviceType, platform, mobileType;

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setMobileType(String mobileType) {
        this.mobileType = mobileType;
    }
}
