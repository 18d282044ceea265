/*
 * Success delivers one GetbiddingTimeBean; failure delivers an int code and a message string.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.GetbiddingTimeBean;

public interface V_GetbiddingTime {

    void getGetbiddingTime_success(GetbiddingTimeBean data);

    void getGetbiddingTime_fail(int code, String msg);

}
