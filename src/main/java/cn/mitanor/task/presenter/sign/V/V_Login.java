/*
 * View callbacks for account login: success delivers a LoginWXBean, failure a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.LoginWXBean;

public interface V_Login {

    void getLogin_success(LoginWXBean data);

    void getLogin_fail(int code, String msg);

}
