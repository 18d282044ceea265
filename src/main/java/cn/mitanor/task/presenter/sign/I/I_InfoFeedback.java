/*
 * Declares one call passing user id, content, phone, name and versions strings.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 快讯 意见反馈
 */
public interface I_InfoFeedback {
    void getInfoFeedback(String userId, String content, String phone, String name, String versions);
}
