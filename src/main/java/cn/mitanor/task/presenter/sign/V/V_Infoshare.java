/*
 * Success delivers an InfoshareBean; failure delivers an int code and a message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.InfoshareBean;

public interface V_Infoshare {

    void getInfoshare_success(InfoshareBean data);

    void getInfoshare_fail(int code, String msg);

}
