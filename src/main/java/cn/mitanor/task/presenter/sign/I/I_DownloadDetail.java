/*
 * Declares one void call whose only input is an app id string.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 下载详情
 */
public interface I_DownloadDetail {
    void getDownload(String appId);
}
