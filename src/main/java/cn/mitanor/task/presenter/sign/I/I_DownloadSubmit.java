/*
 * Declares one call passing user id, activity id and an image string.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 下载赚钱 提交截图
 */
public interface I_DownloadSubmit {
    void setDownloadSubmit(String userId, String activityId, String image);
}
