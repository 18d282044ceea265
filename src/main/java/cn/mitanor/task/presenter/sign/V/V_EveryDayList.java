/*
 * Success delivers one EveryDayListBean; failure delivers an int code and a message string.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.EveryDayListBean;

public interface V_EveryDayList {

    void getEveryDayList_success(EveryDayListBean data);

    void getEveryDayList_fail(int code, String msg);

}
