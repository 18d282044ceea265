/*
 * Fetches sharing data for a task on behalf of a user and hands the parsed result to the view.
 * setTaskMonth builds a TaskShareModel from the user id and task id, calls RequestUrl.taskShare
 * through HttpHelper.requestGetBySyn, and parses the body into a TaskShareBean. The bean goes to
 * getTaskShare_success. An empty array, a null parse or an HTTP failure goes to getTaskShare_fail.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.TaskShareBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.TaskShareModel;
import cn.mitanor.task.presenter.sign.I.I_TaskShare;
import cn.mitanor.task.presenter.sign.V.V_TaskShare;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

/**
 * 任务分享
 *
 */
public class TaskSharePersenter implements I_TaskShare{
    /**
     * View that receives the share results; it is kept for the presenter's whole lifetime.
     */
    V_TaskShare promote;
    TaskShareModel shareModel;
    public TaskSharePersenter(V_TaskShare promote){
        this.promote=promote;
    }

    @Override
    public void setTaskMonth(String userId, String taskId) {
        shareModel=new TaskShareModel();
        shareModel.setUserId(userId);
        shareModel.setTaskId(taskId);
        HttpHelper.requestGetBySyn(RequestUrl.taskShare,shareModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String json) {
                // A body of "[]" skips parsing and is reported as code 6 with that text.
                if (!json.equals("[]")) {
                    TaskShareBean userBean = JsonUtility.fromBean(json, TaskShareBean.class);
                    // A null parse result is also reported as code 6 with the raw JSON.
                    if (userBean != null) {
                        promote.getTaskShare_success(userBean);
                    }else {
                        promote.getTaskShare_fail(6, json);
                    }
                } else {
                    promote.getTaskShare_fail(6, json);
                }
            }
            @Override
            public void onFailed(int error, String msg) {
                promote.getTaskShare_fail(error,msg);
            }

            // Empty, so token-status callbacks produce no call on the view.
            @Override
            public void onSacveToken(int status, String message) {

            }
        });
    }
}
