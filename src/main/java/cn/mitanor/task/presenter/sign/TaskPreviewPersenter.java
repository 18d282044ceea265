/*
 * Submits a full task draft for preview and delivers the server's parsed preview to the view.
 * setTaskPreview copies its twelve string arguments into a new TaskPreviewModel and posts it to
 * RequestUrl.taskPreview. On success the JSON is parsed into a TaskPreviewBean. An empty array or
 * a failed parse is reported through getTaskPreview_fail with code 6 and the raw JSON, while HTTP
 * failures pass their own code and message.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.TaskPreviewBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.TaskPreviewModel;
import cn.mitanor.task.presenter.sign.I.I_TaskPreview;
import cn.mitanor.task.presenter.sign.V.V_TaskPreview;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

/**
 * 预览任务
 *
 */
public class TaskPreviewPersenter implements I_TaskPreview{
    V_TaskPreview taskPreview;
    /**
     * A TaskPreviewModel, rebuilt on every call, so it keeps only the latest draft.
     */
    TaskPreviewModel createModel;
    public TaskPreviewPersenter(V_TaskPreview taskPreview){
        this.taskPreview=taskPreview;
    }

    @Override
    public void setTaskPreview(String userId, String typeId, String mobileType,String taskName,String title,  String description,String price, String totalNum, String duration, String audit, String again, String procedure) {
        createModel=new TaskPreviewModel();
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
        HttpHelper.post(RequestUrl.taskPreview,createModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String json) {
                // A body of exactly "[]" holds no preview object, so it takes the failure path
                // with code 6 instead of being parsed; for example "[]" yields
                // getTaskPreview_fail(6, "[]").
                if (!json.equals("[]")) {
                    TaskPreviewBean userBean = JsonUtility.fromBean(json, TaskPreviewBean.class);
                    // A null from fromBean is treated like the empty case, so the view gets code 6
                    // and the unparsed JSON.
                    if (userBean != null) {
                        taskPreview.getTaskPreview_success(userBean);
                    }else {
                        taskPreview.getTaskPreview_fail(6, json);
                    }
                } else {
                    taskPreview.getTaskPreview_fail(6, json);
                }
            }
            @Override
            public void onFailed(int error, String msg) {
                taskPreview.getTaskPreview_fail(error,msg);
            }

            // Empty, so token-status callbacks are dropped without notifying the view.
            @Override
            public void onSacveToken(int status, String message) {

            }
        });
    }
}
