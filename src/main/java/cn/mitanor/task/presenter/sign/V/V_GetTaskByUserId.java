/*
 * Callback pair: success delivers a list of GetTaskByUserIdBean items, failure an int code and a
 * message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.GetTaskByUserIdBean;

import java.util.List;

public interface V_GetTaskByUserId {

    void getGetTaskByUserId_success(List<GetTaskByUserIdBean> data);

    void getGetTaskByUserId_fail(int code, String msg);

}
