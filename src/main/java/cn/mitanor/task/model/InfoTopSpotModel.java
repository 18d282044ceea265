/*
 * Holds a ranking type, paging values and client details for the leaderboard request, all as
 * strings.
 */
package cn.mitanor.task.model;

/**
 * 排行榜的请求参数
 */
public class InfoTopSpotModel {

    /**
     * The last three fields match the client fields of ApplyListModel and InfoFindModel by name.
     */
    String type, pageNum, pageSize, version, deviceType, platform;

    public void setType(String type) {
        this.type = type;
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
