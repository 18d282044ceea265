/*
 * Success delivers a BindPhoneBean; user_token and failure each receive an int code and a message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.BindPhoneBean;

public interface V_BindPhone {

    void getBindPhone_success(BindPhoneBean data);

    void user_token(int code, String msg);

    void getBindPhone_fail(int code, String msg);

}
