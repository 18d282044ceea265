/*
 * Holds version, device type and platform strings for the entry list request; each setter stores
 * its argument unchanged.
 */
package cn.mitanor.task.model;

/**
 * 首页功能入口的请求参数
 */
public class ApplyListModel {

    String version, deviceType, platform;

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
