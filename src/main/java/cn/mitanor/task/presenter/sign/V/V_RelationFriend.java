/*
 * View callbacks for related friends: success delivers a list of RelationFriendBean items, while
 * failure delivers a numeric code and message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.RelationFriendBean;

import java.util.List;

public interface V_RelationFriend {

    void getRelationFriend_success(List<RelationFriendBean> data);

    void getRelationFriend_fail(int code, String msg);

}
