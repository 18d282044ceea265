/*
 * Declares one void call, getRelationFriend, whose only argument is a friend id.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 查询两者是否为好友
 */
public interface I_RelationFriend {
    void getRelationFriend(String friendId);
}
