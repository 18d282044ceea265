/*
 * Declares one call passing a bundle id and a version string.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 更新接口
 */
public interface I_GetVersion {
    void setGetVersion(String bundleId, String version);
}
