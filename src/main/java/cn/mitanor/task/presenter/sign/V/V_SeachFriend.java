/*
 * View callbacks for friend search: success delivers the list entries of MyFriendListBean, and
 * failure a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.MyFriendListBean;

import java.util.List;

public interface V_SeachFriend {

    void getCode_success(List<MyFriendListBean.ListBean> data);

    void getCode_fail(int code, String msg);

}
