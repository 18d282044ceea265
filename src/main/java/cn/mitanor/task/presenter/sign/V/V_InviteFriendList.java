/*
 * View callbacks for the invite friend list: success delivers a MyFriendListBean, failure a code
 * and message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.MyFriendListBean;

public interface V_InviteFriendList {

    void getCode_success(MyFriendListBean data);

    void getCode_fail(int code, String msg);

}
