/*
 * Success delivers one GetUserReportBean; failure delivers an int code and a message string.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.GetUserReportBean;

public interface V_GetUserReport {

    void getGetUserReport_success(GetUserReportBean data);

    void getGetUserReport_fail(int code, String msg);

}
