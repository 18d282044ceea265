/*
 * Declares one call passing friend id, name2 and portrait strings.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 保存好友
 */
public interface I_SaveFriend {
    void getSaveFriend(String friendId, String name2, String portrait);
}
