/*
 * Success delivers one ClubIntroduceBean; failure delivers an int code and a message string.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.ClubIntroduceBean;

public interface V_ClubIntroduce {

    void getClubIntroduce_success(ClubIntroduceBean data);

    void getClubIntroduce_fail(int code, String msg);

}
