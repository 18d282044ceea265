/*
 * Creates a task from twelve string arguments and reports the server's answer to the view given at
 * construction. getTaskCreate copies every argument into a new TaskCreateModel and sends it with
 * HttpHelper.post. It then passes the raw reply text to getTaskCreate_success, or the error code
 * and message to getTaskCreate_fail.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.TaskCreateModel;
import cn.mitanor.task.presenter.sign.I.I_TaskCreate;
import cn.mitanor.task.presenter.sign.V.V_TaskCreate;

import com.my.fakerti.net.callback.HttpResponseCallback;

/**
 *任务添加
 */
public class TaskCreatePersenter implements I_TaskCreate {

    TaskCreateModel createModel;
    V_TaskCreate create;
    public TaskCreatePersenter(V_TaskCreate create) {
        this.create = create;
    }

    @Override
    public void getTaskCreate(String userId, String typeId, String mobileType, String taskName
            ,String title,String description, String price, String totalNum, String duration
            ,String audit, String again, String procedure) {
        // Every value stays a string, including ones that look numeric such as price, totalNum and
        // duration. Nothing is checked or converted before the values reach the model.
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
        HttpHelper.post(RequestUrl.taskCreate, createModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // The success path carries the response unparsed, so the view decides what it
                // means.
                create.getTaskCreate_success(result);
            }

            @Override
            public void onFailed(int code, String error) {
                create.getTaskCreate_fail(code, error);
            }

            @Override
            public void onSacveToken(int code, String error) {

            }
        });
    }
}
