/*
 * Success delivers one GetNewUserAllBean; failure delivers an int code and a message string.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.GetNewUserAllBean;

public interface V_GetNewUserAll {

    void getGetNewUserAll_success(GetNewUserAllBean data);

    void getGetNewUserAll_fail(int code, String msg);

}
