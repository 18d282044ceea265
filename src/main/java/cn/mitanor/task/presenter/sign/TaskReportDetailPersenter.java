/*
 * Loads one complaint or report record by its id and delivers it as a TaskReportDetailBean.
 * getTaskReportDetail puts the report id into a new TaskReportDetailModel and sends it with
 * HttpHelper.requestGetBySyn to RequestUrl.taskReportDetail. The callback parses the body and
 * routes the bean to getTaskReportDetail_success. An empty array, a parse that returns null, or an
 * HTTP failure goes to getTaskReportDetail_fail.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.TaskReportDetailBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.TaskReportDetailModel;
import cn.mitanor.task.presenter.sign.I.I_TaskReportDetail;
import cn.mitanor.task.presenter.sign.V.V_TaskReportDetail;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

/**
 * 举报/投诉详情
 *
 */
public class TaskReportDetailPersenter implements I_TaskReportDetail{
    V_TaskReportDetail reportDetail;
    /**
     * Overwritten on each call, so it holds only the last requested report id.
     */
    TaskReportDetailModel reportDetailModel;
    public TaskReportDetailPersenter(V_TaskReportDetail reportDetail){
        this.reportDetail=reportDetail;
    }

    @Override
    public void getTaskReportDetail(String reportId) {
        reportDetailModel=new TaskReportDetailModel();
        reportDetailModel.setReportId(reportId);
        HttpHelper.requestGetBySyn(RequestUrl.taskReportDetail,reportDetailModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String json) {
                // An empty JSON array is not parsed; the view gets code 6 with "[]" as the
                // message.
                if (!json.equals("[]")) {
                    TaskReportDetailBean userBean = JsonUtility.fromBean(json, TaskReportDetailBean.class);
                    // A null from fromBean means the body gave no bean, and this is reported with
                    // code 6 and the raw text.
                    if (userBean != null) {
                        reportDetail.getTaskReportDetail_success(userBean);
                    }else {
                        reportDetail.getTaskReportDetail_fail(6, json);
                    }
                } else {
                    reportDetail.getTaskReportDetail_fail(6, json);
                }
            }
            @Override
            public void onFailed(int error, String msg) {
                reportDetail.getTaskReportDetail_fail(error,msg);
            }

            // Empty, so token-status responses are not passed on.
            @Override
            public void onSacveToken(int status, String message) {

            }
        });
    }
}
