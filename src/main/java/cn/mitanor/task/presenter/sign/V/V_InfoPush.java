/*
 * Success delivers a list of InfoPushBean items; failure delivers an int code and message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.InfoPushBean;

import java.util.List;

public interface V_InfoPush {

    void getInfoPush_success(List<InfoPushBean> data);

    void getInfoPush_fail(int code, String msg);

}
