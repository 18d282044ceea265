/*
 * Success delivers a BlackListBean; failure delivers an int code and a message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.BlackListBean;

public interface V_BlackList {

    void getBlackList_success(BlackListBean data);

    void getBlackList_fail(int code, String msg);

}
