/*
 * View callbacks for user info: success delivers a UserInfoBean, failure a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.UserInfoBean;

public interface V_UserInfo {

    void getUserInfo_success(UserInfoBean data);

    void getUserInfo_fail(int code, String msg);

}
