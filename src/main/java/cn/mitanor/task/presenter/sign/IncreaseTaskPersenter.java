/*
 * Posts a task id, task count and task price to the increaseTask URL and hands the reply string to
 * the view. It uses HttpHelper.post, while IncreaseEditPersenter, with the same three fields, uses
 * requestGetBySyn. The reply is not parsed, and failures carry HttpHelper's status and message.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.IncreaseTaskModel;
import cn.mitanor.task.presenter.sign.I.I_IncreaseTask;
import cn.mitanor.task.presenter.sign.V.V_IncreaseTask;

import com.my.fakerti.net.callback.HttpResponseCallback;

public class IncreaseTaskPersenter implements I_IncreaseTask {
    V_IncreaseTask increaseTask;
    /**
     * Holds an IncreaseTaskModel, rebuilt on each call.
     */
    IncreaseTaskModel infoFeedbackModel;

    public IncreaseTaskPersenter(V_IncreaseTask increaseTask) {
        this.increaseTask = increaseTask;
    }

    @Override
    public void getIncreaseTask(String taskId, String taskNum, String taskPrice) {

        infoFeedbackModel = new IncreaseTaskModel();
        infoFeedbackModel.setTaskId(taskId);
        infoFeedbackModel.setTaskNum(taskNum);
        infoFeedbackModel.setTaskPrice(taskPrice);


        HttpHelper.post(RequestUrl.increaseTask, infoFeedbackModel, new HttpResponseCallback() {

            @Override
            public void onSuccess(String result) {
                // The raw reply is passed through, with no "[]" check.
                increaseTask.getIncreaseTask_success(result);
            }


            @Override
            public void onSacveToken(int status, String msg) {

            }

            @Override
            public void onFailed(int status, String msg) {
                increaseTask.getIncreaseTask_fail(status, msg);
            }
        });
    }
}
