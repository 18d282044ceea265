/*
 * Declares one call passing type, user id, info id and content strings.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 快讯 个人资料点赞、阅读行为
 */
public interface I_InfoPersonalStatis {
    void getInfoPersonalStatis(String type, String userId, String infoId, String content);
}
