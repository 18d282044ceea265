/*
 * Edits one existing task by sending its full set of fields. Every argument of getUpdateTask is
 * copied into a TaskCreateModel, which is posted to RequestUrl.updateTask through HttpHelper.post.
 * The V_UpdateTask view then gets the raw response string on success, or the code and message on
 * failure.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.TaskCreateModel;
import cn.mitanor.task.presenter.sign.I.I_UpdateTask;
import cn.mitanor.task.presenter.sign.V.V_UpdateTask;

import com.my.fakerti.net.callback.HttpResponseCallback;

/**
 * 编辑单个简单任务
 */

public class UpdateTaskPersenter implements I_UpdateTask {
    V_UpdateTask create;
    TaskCreateModel createModel;

    public UpdateTaskPersenter(V_UpdateTask create) {
        this.create = create;
    }
    @Override
    public void getUpdateTask(String userId, String typeId, String mobileType, String taskName, String title, String description, String price, String totalNum, String duration, String audit, String again,String procedure,String taskId) {
        // The creation model is used for edits too, with taskId set after all the other fields.
        createModel = new TaskCreateModel();
        createModel.setUserId(userId);
        createModel.setTypeId(typeId);
        createModel.setMobileType(mobileType);
        createModel.setTaskName(taskName);
        createModel.setTitle(title);
        createModel.setDescription(description);
        createModel.setPrice(price);
        createModel.setTotalNum(totalNum);
        createModel.setDuration(duration);
        createModel.setAudit(audit);
        createModel.setAgain(again);
        createModel.setProcedure(procedure);
        createModel.setTaskId(taskId);
        HttpHelper.post(RequestUrl.updateTask, createModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                create.getUpdateTask_success(result);
            }

            @Override
            public void onFailed(int requesetCode, String errMsg) {
                create.getUpdateTask_fail(requesetCode, errMsg);
            }

            @Override
            public void onSacveToken(int flag, String newToken) {

            }
        });
    }
}
