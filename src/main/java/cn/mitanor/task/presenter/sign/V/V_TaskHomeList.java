/*
 * View callbacks for the home task list: success delivers a TaskHomeListBean, and failure a code
 * and message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.TaskHomeListBean;

public interface V_TaskHomeList {

    void getTaskHomeList_success(TaskHomeListBean data);

    void getTaskHomeList_fail(int code, String msg);

}
