/*
 * Failure callback is declared first; success, spelled getHomeRollr_success, receives a list of
 * HomeRollBean.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.HomeRollBean;

import java.util.List;

public interface V_HomeRoll {

    void getHomeRoll_fail(int code, String msg);

    void getHomeRollr_success(List<HomeRollBean> data);

}
