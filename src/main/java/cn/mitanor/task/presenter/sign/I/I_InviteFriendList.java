/*
 * Declares one parameterless void call, getMyFriendList, for implementers to fulfil.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 获取与我对话的会话列表
 */
public interface I_InviteFriendList {
    void getMyFriendList();
}
