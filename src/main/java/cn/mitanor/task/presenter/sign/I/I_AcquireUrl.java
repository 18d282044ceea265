/*
 * Declares one call taking user, invite, task and activity ids plus an invite name.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 获取推广微信分享链接
 */
public interface I_AcquireUrl {
    void setAcquireUrl(String userId, String inviteId, String inviteName, String taskId, String activityId);
}
