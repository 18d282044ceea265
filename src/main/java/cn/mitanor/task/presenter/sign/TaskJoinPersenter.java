/*
 * Applies for a task on behalf of a user and passes the server's answer to the view given at
 * construction. getTaskJion fills a new TaskJoinModel with the user id, task id, duration and
 * audit, and posts it with HttpHelper.post. It then gives the raw reply text to
 * getTaskJoin_success, or the code and message to getTaskJoin_fail.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.TaskJoinModel;
import cn.mitanor.task.presenter.sign.I.I_TaskJoin;
import cn.mitanor.task.presenter.sign.V.V_TaskJoin;

import com.my.fakerti.net.callback.HttpResponseCallback;

/**
 *任务申请
 */
public class TaskJoinPersenter implements I_TaskJoin {

    TaskJoinModel findModel;
    V_TaskJoin taskJoin;
    public TaskJoinPersenter(V_TaskJoin taskJoin) {
        this.taskJoin = taskJoin;
    }

    @Override
    public void getTaskJion(String userId,String taskId,String duration,String audit) {
        findModel = new TaskJoinModel();
        findModel.setUserId(userId);
        findModel.setTaskId(taskId);
        findModel.setDuration(duration);
        findModel.setAudit(audit);
        HttpHelper.post(RequestUrl.taskJoin, findModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // The reply is not parsed here, and the view gets the string as received.
                taskJoin.getTaskJoin_success(result);
            }

            @Override
            public void onFailed(int code, String error) {
                taskJoin.getTaskJoin_fail(code, error);
            }

            @Override
            public void onSacveToken(int code, String error) {

            }
        });
    }
}
