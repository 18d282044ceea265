/*
 * View callbacks for membership info: success delivers a TaskVipInfoBean, and failure a code and
 * message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.TaskVipInfoBean;

public interface V_TaskVipInfo {

    void getTaskVipInfo_success(TaskVipInfoBean data);

    void getTaskVipInfo_fail(int code, String msg);

}
