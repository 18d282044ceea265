/*
 * Success delivers an EditTaskBean; failure delivers an int code and a message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.EditTaskBean;

public interface V_EditTask {

    void getEditTask_success(EditTaskBean data);

    void getEditTask_fail(int code, String msg);

}
