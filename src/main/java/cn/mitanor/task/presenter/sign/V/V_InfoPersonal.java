/*
 * Success delivers one InfoPersonalBean; failure delivers an int code and a message string.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.InfoPersonalBean;

public interface V_InfoPersonal {

    void getInfoPersonal_success(InfoPersonalBean data);

    void getInfoPersonal_fail(int code, String msg);

}
