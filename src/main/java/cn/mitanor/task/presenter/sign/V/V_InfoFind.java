/*
 * Success delivers a list of InfoFindBean items; failure delivers an int code and message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.InfoFindBean;

import java.util.List;

public interface V_InfoFind {

    void getInfoFind_success(List<InfoFindBean> data);

    void getInfoFind_fail(int code, String msg);

}
