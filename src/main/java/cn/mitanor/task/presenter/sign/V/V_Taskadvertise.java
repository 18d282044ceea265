/*
 * View callbacks for ad tasks: success delivers a list of TaskadvertiseBean items, and failure
 * delivers a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.TaskadvertiseBean;

import java.util.List;

public interface V_Taskadvertise {

    void getTaskadvertise_success(List<TaskadvertiseBean> data);

    void getTaskadvertise_fail(int code, String msg);

}
