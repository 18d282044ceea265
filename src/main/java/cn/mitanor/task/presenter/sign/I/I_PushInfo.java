/*
 * Declares one call passing user id, status, type and bundle id strings.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 消息推送列表status 设备
 */
public interface I_PushInfo {
    void setPushInfo(String userId, String status, String type, String bundleId);
}
