/*
 * Posts an audit submission for a participation and passes on the server's raw reply.
 * getTaskUploadAudit fills a new TaskUploadAuditModel with the join id, type, description and url
 * and sends it to RequestUrl.taskUploadAudit with HttpHelper.post. The unparsed JSON, or the
 * failure code and message, goes to the V_TaskUploadAudit.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.TaskUploadAuditModel;
import cn.mitanor.task.presenter.sign.I.I_TaskUploadAudit;
import cn.mitanor.task.presenter.sign.V.V_TaskUploadAudit;

import com.my.fakerti.net.callback.HttpResponseCallback;

/**
 * 上传任务审核信息
 *
 */
public class TaskUploadAuditPersenter implements I_TaskUploadAudit{
    V_TaskUploadAudit uploadAudit;
    /**
     * Replaced on each call, so it reflects only the most recent submission.
     */
    TaskUploadAuditModel auditModel;
    public TaskUploadAuditPersenter(V_TaskUploadAudit uploadAudit){
        this.uploadAudit=uploadAudit;
    }

    @Override
    public void getTaskUploadAudit(String joinId, String type, String description,String url) {
        auditModel =new TaskUploadAuditModel();
        auditModel.setJoinId(joinId);
        auditModel.setType(type);
        auditModel.setDescription(description);
        // The url is stored as a plain string; nothing here checks or fetches it.
        auditModel.setUrl(url);
        HttpHelper.post(RequestUrl.taskUploadAudit,auditModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String json) {
                uploadAudit.getTaskUploadAudit_success(json);
            }
            @Override
            public void onFailed(int error, String msg) {
                uploadAudit.getTaskUploadAudit_fail(error,msg);
            }

            // Empty, so token-status callbacks are ignored.
            @Override
            public void onSacveToken(int status, String message) {

            }
        });
    }
}
