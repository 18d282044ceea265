/*
 * View callbacks for the following and fans lists: success delivers a UserInfoPersonalStatisBean,
 * and failure a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.UserInfoPersonalStatisBean;

public interface V_UserInfoPersonalStatis {

    void getUserInfoPersonalStatis_success(UserInfoPersonalStatisBean data);

    void getUserInfoPersonalStatis_fail(int code, String msg);

}
