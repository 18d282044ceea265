/*
 * Fetches the review steps recorded for one participation, identified by its join id, and returns
 * them as a list. getTaskReleaseReviewStepGet wraps the join id in a TaskJoinDetailModel and calls
 * HttpHelper.requestGetBySyn with RequestUrl.taskReleaseReviewStepGet. The callback parses the
 * body into TaskProcedureBean items. A parsed list goes to the view's success method; an empty
 * array, a null parse result or an HTTP failure all go to the fail method.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.TaskProcedureBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.TaskJoinDetailModel;
import cn.mitanor.task.presenter.sign.I.I_TaskReleaseReviewStepGet;
import cn.mitanor.task.presenter.sign.V.V_TaskReleaseReviewStepGet;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

import java.util.List;

/**
 * 审核步骤详情
 *
 */
public class TaskReleaseReviewStepGetPersenter implements I_TaskReleaseReviewStepGet{
    V_TaskReleaseReviewStepGet taskJoin;
    TaskJoinDetailModel detailModel;
    public TaskReleaseReviewStepGetPersenter(V_TaskReleaseReviewStepGet taskJoin){
        this.taskJoin=taskJoin;
    }

    @Override
    public void getTaskReleaseReviewStepGet(String joinId) {
        // The join id is the only value set on the model handed to the request.
        detailModel =new TaskJoinDetailModel();
        detailModel.setJoinId(joinId);
        HttpHelper.requestGetBySyn(RequestUrl.taskReleaseReviewStepGet,detailModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String json) {
                // "[]" is checked before parsing, so an empty step list reaches the view as
                // failure code 6 and never as an empty success list.
                if (!json.equals("[]")) {
                    List<TaskProcedureBean> userBean = JsonUtility.fromList(json, TaskProcedureBean.class);
                    // A null from fromList is also reported as code 6 with the raw JSON.
                    if (userBean != null) {
                        taskJoin.getTaskReleaseReviewStepGet_success(userBean);
                    }else {
                        taskJoin.getTaskReleaseReviewStepGet_fail(6, json);
                    }
                } else {
                    taskJoin.getTaskReleaseReviewStepGet_fail(6, json);
                }
            }
            @Override
            public void onFailed(int error, String msg) {
                taskJoin.getTaskReleaseReviewStepGet_fail(error,msg);
            }

            // Empty, so token-status callbacks reach no view method.
            @Override
            public void onSacveToken(int status, String message) {

            }
        });
    }
}
