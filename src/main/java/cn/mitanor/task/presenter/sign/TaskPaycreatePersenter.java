/*
 * Posts a publish request for a task and hands the result back to the view. setTaskPaycreate
 * copies the task id, utime and type into a fresh TaskPaycreateModel and sends it to
 * RequestUrl.taskPaycreate with HttpHelper.post. The callback passes the unparsed JSON string to
 * getTaskPaycreate_success, or the error code and message to getTaskPaycreate_fail.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.TaskPaycreateModel;
import cn.mitanor.task.presenter.sign.I.I_TaskPaycreate;
import cn.mitanor.task.presenter.sign.V.V_TaskPaycreate;

import com.my.fakerti.net.callback.HttpResponseCallback;

/**
 * 点击发布任务
 *
 */
public class TaskPaycreatePersenter implements I_TaskPaycreate{
    V_TaskPaycreate taskPaycreate;
    /**
     * Replaced on every call, so only the latest request's values remain here.
     */
    TaskPaycreateModel paycreateModel;
    public TaskPaycreatePersenter(V_TaskPaycreate taskPaycreate){
        this.taskPaycreate=taskPaycreate;
    }

    @Override
    public void setTaskPaycreate(String taskId, String utime,String type) {
        // The three strings are copied as given, with no checks or conversion here.
        paycreateModel=new TaskPaycreateModel();
        paycreateModel.setTaskId(taskId);
        paycreateModel.setUtime(utime);
        paycreateModel.setType(type);
        HttpHelper.post(RequestUrl.taskPaycreate,paycreateModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String json) {
                taskPaycreate.getTaskPaycreate_success(json);
            }
            @Override
            public void onFailed(int error, String msg) {
                taskPaycreate.getTaskPaycreate_fail(error,msg);
            }

            // Empty, so a token-status callback produces no call on the view.
            @Override
            public void onSacveToken(int status, String message) {

            }
        });
    }
}
