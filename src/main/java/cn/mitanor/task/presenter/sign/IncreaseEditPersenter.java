/*
 * Sends a task id, task count and task price to the increaseEdit URL and passes the reply string
 * to the view without parsing. The three values are stored as strings in a new IncreaseEditModel
 * on each call. Failures reach the view with the status and message from HttpHelper.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.IncreaseEditModel;
import cn.mitanor.task.presenter.sign.I.I_IncreaseEdit;
import cn.mitanor.task.presenter.sign.V.V_IncreaseEdit;

import com.my.fakerti.net.callback.HttpResponseCallback;

public class IncreaseEditPersenter implements I_IncreaseEdit {
    V_IncreaseEdit feedback;
    IncreaseEditModel increaseEditModel;

    public IncreaseEditPersenter(V_IncreaseEdit feedback) {
        this.feedback = feedback;
    }

    @Override
    public void getIncreaseEdit(String taskId, String taskNum, String taskPrice) {

        // New model on each call; the values are set as given, without checks.
        increaseEditModel = new IncreaseEditModel();
        increaseEditModel.setTaskId(taskId);
        increaseEditModel.setTaskNum(taskNum);
        increaseEditModel.setTaskPrice(taskPrice);


        HttpHelper.requestGetBySyn(RequestUrl.increaseEdit, increaseEditModel, new HttpResponseCallback() {

            @Override
            public void onSuccess(String result) {
                // Any success body, including "[]", counts as success.
                feedback.getIncreaseEdit_success(result);
            }


            @Override
            public void onSacveToken(int status, String msg) {

            }

            @Override
            public void onFailed(int status, String msg) {
                feedback.getIncreaseEdit_fail(status, msg);
            }
        });
    }
}
