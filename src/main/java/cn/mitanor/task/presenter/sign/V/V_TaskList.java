/*
 * View callbacks for the task list: success delivers a TaskListBean, failure a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.TaskListBean;

public interface V_TaskList {

    void getTaskList_success(TaskListBean data);

    void getTaskList_fail(int code, String msg);

}
