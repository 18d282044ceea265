/*
 * Success delivers a list of ClubDetailBean items; failure delivers an int code and a message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.ClubDetailBean;

import java.util.List;

public interface V_ClubDetail {

    void getClubDetail_success(List<ClubDetailBean> data);

    void getClubDetail_fail(int code, String msg);

}
