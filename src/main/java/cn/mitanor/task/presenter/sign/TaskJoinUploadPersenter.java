/*
 * Submits the procedure text for a task application, identified by join id and type, and passes
 * the answer to the view given at construction. getTaskJoinUpload fills a new TaskJoinUploadModel
 * with joinId, type and procedure, and posts it with HttpHelper.post. It then gives the raw reply
 * to getTaskJoinUpload_success, or the code and message to getTaskJoinUpload_fail.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.TaskJoinUploadModel;
import cn.mitanor.task.presenter.sign.I.I_TaskJoinUpload;
import cn.mitanor.task.presenter.sign.V.V_TaskJoinUpload;

import com.my.fakerti.net.callback.HttpResponseCallback;

/**
 *任务申请提交
 */
public class TaskJoinUploadPersenter implements I_TaskJoinUpload {

    TaskJoinUploadModel joinUploadModel;
    V_TaskJoinUpload joinUpload;
    public TaskJoinUploadPersenter(V_TaskJoinUpload joinUpload) {
        this.joinUpload = joinUpload;
    }

    @Override
    public void getTaskJoinUpload(String joinId,String type ,String procedure) {
        joinUploadModel = new TaskJoinUploadModel();
        joinUploadModel.setJoinId(joinId);
        joinUploadModel.setType(type);
        joinUploadModel.setProcedure(procedure);
        HttpHelper.post(RequestUrl.taskJoinUpload, joinUploadModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // The success path gets the response text unparsed, with no check for an empty
                // reply.
                joinUpload.getTaskJoinUpload_success(result);
            }

            @Override
            public void onFailed(int code, String error) {
                joinUpload.getTaskJoinUpload_fail(code, error);
            }

            @Override
            public void onSacveToken(int code, String error) {

            }
        });
    }
}
