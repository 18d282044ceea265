/*
 * Sends a pause or start request for one task and passes the outcome to the view. setTaskPause
 * fills a new TaskPauseModel with the task id and type, posts it to RequestUrl.taskPause through
 * HttpHelper, and the callback forwards either the raw response string or the error code and
 * message to the V_TaskPause given at construction; nothing is parsed here.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.TaskPauseModel;
import cn.mitanor.task.presenter.sign.I.I_TaskPause;
import cn.mitanor.task.presenter.sign.V.V_TaskPause;

import com.my.fakerti.net.callback.HttpResponseCallback;

/**
 * 实现暂停/开始模式
 *
 */
public class TaskPausePersenter implements I_TaskPause{
    /**
     * View that receives both the success and the failure results; set once in the constructor.
     */
    V_TaskPause taskPause;
    /**
     * Rebuilt on every call, so it holds only the most recent request's parameters.
     */
    TaskPauseModel pauseModel;
    public TaskPausePersenter(V_TaskPause taskPause){
        this.taskPause=taskPause;
    }

    @Override
    public void setTaskPause(String taskId,String type) {
        pauseModel =new TaskPauseModel();
        pauseModel.setTaskId(taskId);
        pauseModel.setType(type);
        HttpHelper.post(RequestUrl.taskPause,pauseModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String json) {
                taskPause.getTaskPause_success(json);
            }
            @Override
            public void onFailed(int error, String msg) {
                taskPause.getTaskPause_fail(error,msg);
            }

            // Left empty, so a token-status response reaches neither view method.
            @Override
            public void onSacveToken(int status, String message) {

            }
        });
    }
}
