/*
 * View callbacks for the task report list: success delivers a TaskReportListBean, and failure a
 * code and message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.TaskReportListBean;

public interface V_TaskReportList {

    void getTaskReportList_success(TaskReportListBean data);

    void getTaskReportList_fail(int code, String msg);

}
