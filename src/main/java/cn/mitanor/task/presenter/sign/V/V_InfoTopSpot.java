/*
 * Success delivers one InfoTopSpotBean; failure delivers an int code and a message string.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.InfoTopSpotBean;

public interface V_InfoTopSpot {

    void getInfoTopSpot_success(InfoTopSpotBean data);

    void getInfoTopSpot_fail(int code, String msg);

}
