/*
 * Moves a task into a group. groupId, taskId and userId are set on an UpdateTaskIdModel and posted
 * to RequestUrl.updateTaskId with HttpHelper.post. The outcome goes unparsed to the V_UpdateTaskId
 * view's success method, or to its fail method with a code and message.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.UpdateTaskIdModel;
import cn.mitanor.task.presenter.sign.I.I_UpdateTaskId;
import cn.mitanor.task.presenter.sign.V.V_UpdateTaskId;

import com.my.fakerti.net.callback.HttpResponseCallback;

/**
 * 更新任务所属分组
 */

public class UpdateTaskIdPersener implements I_UpdateTaskId {
    V_UpdateTaskId create;
    UpdateTaskIdModel createModel;

    public UpdateTaskIdPersener(V_UpdateTaskId create) {
        this.create = create;
    }
    @Override
    public void getUpdateTaskId(String groupId,String taskId,String userId) {
        createModel = new UpdateTaskIdModel();
        createModel.setGroupId(groupId);
        createModel.setTaskId(taskId);
        createModel.setUserId(userId);
        HttpHelper.post(RequestUrl.updateTaskId, createModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                create.getUpdateTaskId_success(result);
            }

            @Override
            public void onFailed(int requesetCode, String errMsg) {
                create.getUpdateTaskId_fail(requesetCode, errMsg);
            }

            @Override
            public void onSacveToken(int flag, String newToken) {

            }
        });
    }
}
