/*
 * Sends a give-up request for a user's task. The user id and task id are packed into an
 * UpDateUserTaskModel and sent to RequestUrl.updateusertask with HttpHelper.put. The
 * V_UpDateUserTask view then receives either the raw response string or the failure code and
 * message.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.UpDateUserTaskModel;
import cn.mitanor.task.presenter.sign.I.I_UpDateUserTask;
import cn.mitanor.task.presenter.sign.V.V_UpDateUserTask;

import com.my.fakerti.net.callback.HttpResponseCallback;

/**
 * 放弃任务
 */

public class UpDateUserTaskPersenter implements I_UpDateUserTask {
    V_UpDateUserTask info;
    UpDateUserTaskModel infoModel;
    public UpDateUserTaskPersenter(V_UpDateUserTask info) {
        this.info = info;
    }
    @Override
    public void getUpDateUserTask(String userId, String taskId) {
        // The model field is replaced on every call, while each callback still reports to the same
        // view whichever model is current.
        infoModel = new UpDateUserTaskModel();
        infoModel.setUserId(userId);
        infoModel.setTaskId(taskId);
        HttpHelper.put(RequestUrl.updateusertask, infoModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                info.getUpDateUserTask_success(result);
            }

            @Override
            public void onFailed(int requesetCode, String errMsg) {
                info.getUpDateUserTask_fail(requesetCode, errMsg);
            }

            @Override
            public void onSacveToken(int flag, String newToken) {

            }
        });
    }
}
