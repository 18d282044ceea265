/*
 * Holds the client version and device type strings sent for a version check.
 */
package cn.mitanor.task.model;

/**
 * 版本检查的请求参数
 */
public class GetVersionModel {

    String version, deviceType;

    public void setVersion(String version) {
        this.version = version;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}
