/*
 * View callbacks for finding a task: success delivers a TaskFindBean, failure a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.TaskFindBean;

public interface V_TaskFind {

    void getTaskFind_success(TaskFindBean data);

    void getTaskFind_fail(int code, String msg);

}
