/*
 * View callbacks for WeChat login: success delivers a LoginWXBean, failure a code and message,
 * plus a separate user_token callback taking a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.LoginWXBean;

public interface V_LoginWX {

    void getLoginWX_success(LoginWXBean data);

    void getLoginWX_fail(int code, String msg);

    void user_token(int code, String msg);

}
