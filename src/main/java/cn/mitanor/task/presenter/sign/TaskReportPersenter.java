/*
 * Submits a complaint or report about a participation and passes on the raw reply. getTaskReport
 * fills a new TaskReportModel with the join id, user id, image, content and type and posts it to
 * RequestUrl.taskReport. The unparsed success string, or the failure code and message, goes to the
 * V_TaskReport given at construction.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.TaskReportModel;
import cn.mitanor.task.presenter.sign.I.I_TaskReport;
import cn.mitanor.task.presenter.sign.V.V_TaskReport;

import com.my.fakerti.net.callback.HttpResponseCallback;

/**
 * 提交投诉举报
 *
 */
public class TaskReportPersenter implements I_TaskReport{
    V_TaskReport taskReport;
    /**
     * Rebuilt for each submission, so it holds only the latest report's fields.
     */
    TaskReportModel taskReportModel;
    public TaskReportPersenter(V_TaskReport taskReport){
        this.taskReport=taskReport;
    }

    @Override
    public void getTaskReport(String joinId, String userId, String image, String content,String type) {
        taskReportModel=new TaskReportModel();
        taskReportModel.setJoinId(joinId);
        taskReportModel.setUserId(userId);
        taskReportModel.setImage(image);
        taskReportModel.setContent(content);
        taskReportModel.setType(type);
        HttpHelper.post(RequestUrl.taskReport,taskReportModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String json) {
                taskReport.getTaskReport_success(json);
            }
            @Override
            public void onFailed(int error, String msg) {
                taskReport.getTaskReport_fail(error,msg);
            }

            // Empty, so token-status callbacks are ignored.
            @Override
            public void onSacveToken(int status, String message) {

            }
        });
    }
}
