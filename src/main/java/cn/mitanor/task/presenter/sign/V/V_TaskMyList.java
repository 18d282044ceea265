/*
 * View callbacks for the user's own tasks: success delivers a TaskMyListBean, failure a code and
 * message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.TaskMyListBean;

public interface V_TaskMyList {

    void getTaskMyList_success(TaskMyListBean data);

    void getTaskMyList_fail(int code, String msg);

}
