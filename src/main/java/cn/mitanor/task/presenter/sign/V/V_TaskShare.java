/*
 * View callbacks for task sharing: success delivers a TaskShareBean, failure a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.TaskShareBean;

public interface V_TaskShare {

    void getTaskShare_success(TaskShareBean data);

    void getTaskShare_fail(int code, String msg);

}
