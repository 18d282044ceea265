/*
 * Loads the details of one task application by its join id and reports them to the view given at
 * construction. getTaskJionDetail puts joinId into a new TaskJoinDetailModel and calls
 * HttpHelper.requestGetBySyn. The callback parses the reply into a TaskJoinDetailBean for
 * getTaskJoinDetail_success, or calls getTaskJoinDetail_fail.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.TaskJoinDetailBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.TaskJoinDetailModel;
import cn.mitanor.task.presenter.sign.I.I_TaskJoinDetail;
import cn.mitanor.task.presenter.sign.V.V_TaskJoinDetail;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

/**
 * 任务申请详情
 */
public class TaskJoinDetailPersenter implements I_TaskJoinDetail {

    TaskJoinDetailModel detailModel;
    V_TaskJoinDetail taskJoin;
    public TaskJoinDetailPersenter(V_TaskJoinDetail taskJoin) {
        this.taskJoin = taskJoin;
    }


    @Override
    public void getTaskJionDetail(String joinId) {
        detailModel = new TaskJoinDetailModel();
        detailModel.setJoinId(joinId);
        HttpHelper.requestGetBySyn(RequestUrl.taskJoinDetail, detailModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // A reply of exactly "[]" is not parsed. It goes to the fail callback with code 6
                // and the raw reply.
                if (!result.equals("[]")){
                    TaskJoinDetailBean sysUser = JsonUtility.fromBean(result, TaskJoinDetailBean.class);
                    // A null bean from JsonUtility.fromBean takes the same code 6 path.
                    if (sysUser != null){
                        taskJoin.getTaskJoinDetail_success(sysUser);
                    }else {
                        taskJoin.getTaskJoinDetail_fail(6,result);
                    }
                }else {
                    taskJoin.getTaskJoinDetail_fail(6,result);
                }
            }

            @Override
            public void onFailed(int code, String error) {
                // Errors from the request keep their own code and message.
                taskJoin.getTaskJoinDetail_fail(code, error);
            }

            @Override
            public void onSacveToken(int code, String error) {

            }
        });

    }
}
