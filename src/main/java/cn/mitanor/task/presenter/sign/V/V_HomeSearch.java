/*
 * Success delivers a TaskHomeListBean; failure delivers an int code and a message string.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.TaskHomeListBean;

public interface V_HomeSearch {

    void getHomeSearch_success(TaskHomeListBean data);

    void getHomeSearch_fail(int code, String msg);

}
