/*
 * Declares one call passing user id, info id and a status string.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 快讯 个人主动已发布数量
 */
public interface I_InfoFind {
    void getInfoFind(String userId, String infoId, String status);
}
