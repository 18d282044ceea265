/*
 * Declares one call passing user id, task title and a page string.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 首页搜索
 */
public interface I_HomeSearch {
    void setHomeSearch(String userId, String taskTitle, String page);
}
