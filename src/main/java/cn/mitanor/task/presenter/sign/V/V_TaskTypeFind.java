/*
 * View callbacks for task types: success delivers a list of TaskTypeFindBean items, and failure
 * delivers a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.TaskTypeFindBean;

import java.util.List;

public interface V_TaskTypeFind {

    void getTaskTypeFind_success(List<TaskTypeFindBean> data);

    void getTaskTypeFind_fail(int code, String msg);

}
