/*
 * View callbacks for loading the steps of a released task for review: success delivers a
 * TaskProcedureBean list, failure a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.TaskProcedureBean;

import java.util.List;

public interface V_TaskReleaseReviewStepGet {

    void getTaskReleaseReviewStepGet_success(List<TaskProcedureBean> data);

    void getTaskReleaseReviewStepGet_fail(int code, String msg);

}
