/*
 * View callbacks for a task report's detail: success delivers a TaskReportDetailBean, while
 * failure delivers a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.TaskReportDetailBean;

public interface V_TaskReportDetail {

    void getTaskReportDetail_success(TaskReportDetailBean data);

    void getTaskReportDetail_fail(int code, String msg);

}
