/*
 * Holds device type, version and platform strings for the discover list; ApplyListModel carries
 * the same three fields.
 */
package cn.mitanor.task.model;

/**
 * 发现列表的请求参数
 */
public class InfoFindModel {

    String deviceType, version, platform;

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
