/*
 * Success delivers a GetVersionBean; user_token and failure each receive an int code and a
 * message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.GetVersionBean;

public interface V_GetVersion {

    void getGetVersion_success(GetVersionBean data);

    void user_token(int code, String msg);

    void getGetVersion_fail(int code, String msg);

}
