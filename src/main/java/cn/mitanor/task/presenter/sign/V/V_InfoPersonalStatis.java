/*
 * Success delivers one InfoPersonalStatisBean; failure delivers an int code and a message string.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.InfoPersonalStatisBean;

public interface V_InfoPersonalStatis {

    void getInfoPersonalStatis_success(InfoPersonalStatisBean data);

    void getInfoPersonalStatis_fail(int code, String msg);

}
