/*
 * Declares one void call, getMyFriendList, taking a keyword string.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 搜索好友列表
 */
public interface I_SearchFriendList {
    void getMyFriendList(String keyword);
}
