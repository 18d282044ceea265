/*
 * Submits an appeal for a report, made from a report id, a user id, an image and a text, and
 * passes the reply to the view given at construction. getTaskAppeal fills a new TaskAppealModel
 * and sends it with HttpHelper.post. It then gives the raw response string to
 * getTaskAppeal_success, or the code and message to getTaskAppeal_fail.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.TaskAppealModel;
import cn.mitanor.task.presenter.sign.I.I_TaskAppeal;
import cn.mitanor.task.presenter.sign.V.V_TaskAppeal;

import com.my.fakerti.net.callback.HttpResponseCallback;

/**
 *任务申诉
 */
public class TaskAppealPersenter implements I_TaskAppeal {

    TaskAppealModel appealModel;
    V_TaskAppeal appeal;
    public TaskAppealPersenter(V_TaskAppeal appeal) {
        this.appeal = appeal;
    }

    @Override
    public void getTaskAppeal(String reportId, String userId,String image, String content) {
        appealModel = new TaskAppealModel();
        appealModel.setReportId(reportId);
        appealModel.setUserId(userId);
        appealModel.setImage(image);
        appealModel.setContent(content);
        HttpHelper.post(RequestUrl.taskAppeal, appealModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // The body is passed on as text without parsing, and any reading of it is left to
                // the view.
                appeal.getTaskAppeal_success(result);
            }

            @Override
            public void onFailed(int code, String error) {
                appeal.getTaskAppeal_fail(code, error);
            }

            @Override
            public void onSacveToken(int code, String error) {

            }
        });
    }
}
