/*
 * Requests one page of complaint or report entries for a user and passes the parsed page to the
 * view. getTaskReportList sets the user id, type, page number and page size on a fresh
 * TaskReportListModel and calls HttpHelper.requestGetBySyn with RequestUrl.taskReportList. The
 * whole response is converted into a single TaskReportListBean. Empty arrays and null parses
 * become code 6 failures, while HTTP errors keep their own code and message.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.TaskReportListBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.TaskReportListModel;
import cn.mitanor.task.presenter.sign.I.I_TaskReportList;
import cn.mitanor.task.presenter.sign.V.V_TaskReportList;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

/**
 * 举报/投诉列表
 *
 */
public class TaskReportListPersenter implements I_TaskReportList{
    V_TaskReportList reportList;
    TaskReportListModel reportListModel;
    public TaskReportListPersenter(V_TaskReportList reportList){
        this.reportList=reportList;
    }

    @Override
    public void getTaskReportList(String userId, String type,String pageNum,String pageSize) {
        reportListModel=new TaskReportListModel();
        reportListModel.setUserId(userId);
        reportListModel.setType(type);
        reportListModel.setPageNum(pageNum);
        reportListModel.setPageSize(pageSize);
        HttpHelper.requestGetBySyn(RequestUrl.taskReportList,reportListModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String json) {
                // The body is parsed as one bean, not as a list, so "[]" is caught first and
                // reported as failure code 6.
                if (!json.equals("[]")) {
                    TaskReportListBean userBean = JsonUtility.fromBean(json, TaskReportListBean.class);
                    // A null bean also gives code 6, with the raw JSON as the message.
                    if (userBean != null) {
                        reportList.getTaskReportList_success(userBean);
                    }else {
                        reportList.getTaskReportList_fail(6, json);
                    }
                } else {
                    reportList.getTaskReportList_fail(6, json);
                }
            }
            @Override
            public void onFailed(int error, String msg) {
                reportList.getTaskReportList_fail(error,msg);
            }

            // Empty, so token-status callbacks do not reach the view.
            @Override
            public void onSacveToken(int status, String message) {

            }
        });
    }
}
