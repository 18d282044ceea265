/*
 * Holds user id, paging values and client details for the home task list; all six are strings
 * stored without checks.
 */
package cn.mitanor.task.model;

/**
 * 首页任务列表的请求参数
 */
public class TaskHomeListModel {

    /**
     * These six field names are the same as InfoTopSpotModel's, except that userId takes the place
     * of type.
     */
    String userId, pageNum, pageSize, version, deviceType, platform;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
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
}
