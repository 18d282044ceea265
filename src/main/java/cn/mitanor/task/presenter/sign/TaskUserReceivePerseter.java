/*
 * Sends a user's claim-task request as an HTTP PUT and passes on the raw reply. getTaskUserReceive
 * wraps the user id in a TaskUserReceiveModel and calls HttpHelper.put on
 * RequestUrl.taskUserreceive. The unparsed success string, or the failure code and message, goes
 * to the V_TaskUserReceive.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.TaskUserReceiveModel;
import cn.mitanor.task.presenter.sign.I.I_TaskUserReceive;
import cn.mitanor.task.presenter.sign.V.V_TaskUserReceive;

import com.my.fakerti.net.callback.HttpResponseCallback;

/**
 * 用户领取任务
 *
 */
public class TaskUserReceivePerseter implements I_TaskUserReceive{
    V_TaskUserReceive taskUserReceive;
    /**
     * A TaskUserReceiveModel, rebuilt on each call with only the user id.
     */
    TaskUserReceiveModel infoModel;
    public TaskUserReceivePerseter(V_TaskUserReceive taskUserReceive){
        this.taskUserReceive=taskUserReceive;
    }

    @Override
    public void getTaskUserReceive(String userId) {
        infoModel=new TaskUserReceiveModel();
        infoModel.setUserId(userId);
        // This uses put rather than post, and only the user id is sent, with no task id.
        HttpHelper.put(RequestUrl.taskUserreceive,infoModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String json) {
                taskUserReceive.getTaskUserReceive_success(json);
            }
            @Override
            public void onFailed(int error, String msg) {
                taskUserReceive.getTaskUserReceive_fail(error,msg);
            }

            // Empty, so token-status callbacks do not reach the view.
            @Override
            public void onSacveToken(int status, String message) {

            }
        });
    }
}
