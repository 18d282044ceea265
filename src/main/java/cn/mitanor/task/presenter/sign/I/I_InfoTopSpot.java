/*
 * Declares one call passing info id, user id, top timer, category, title, content.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 快讯 置顶
 */
public interface I_InfoTopSpot {
    void getInfoTopSpot(String infoId, String userId, String topTimer, String category, String title, String content);
}
