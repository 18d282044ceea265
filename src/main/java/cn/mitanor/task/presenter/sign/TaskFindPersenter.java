/*
 * Fetches the details of one task for a given user and reports them to the view given at
 * construction. getTaskFind puts taskId and userId into a new TaskFindModel and sends it through
 * HttpHelper.requestGetBySyn. The callback turns the reply into a TaskFindBean for
 * getTaskFind_success, or calls getTaskFind_fail.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.TaskFindBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.TaskFindModel;
import cn.mitanor.task.presenter.sign.I.I_TaskFind;
import cn.mitanor.task.presenter.sign.V.V_TaskFind;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

/**
 * 任务大厅获取详情
 */
public class TaskFindPersenter implements I_TaskFind{

    TaskFindModel findModel;
    V_TaskFind taskFind;
    public TaskFindPersenter(V_TaskFind taskFind) {
        this.taskFind = taskFind;
    }

    @Override
    public void getTaskFind(String taskId, String userId) {
        findModel = new TaskFindModel();
        findModel.setTaskId(taskId);
        findModel.setUserId(userId);
        HttpHelper.requestGetBySyn(RequestUrl.taskFind, findModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // A reply of exactly "[]" skips parsing and takes the fail path with code 6 and
                // the raw text.
                if (!result.equals("[]")){
                    TaskFindBean sysUser = JsonUtility.fromBean(result, TaskFindBean.class);
                    // A null bean from JsonUtility.fromBean is reported the same way, with code 6
                    // and the reply.
                    if (sysUser != null){
                        taskFind.getTaskFind_success(sysUser);
                    }else {
                        taskFind.getTaskFind_fail(6,result);
                    }
                }else {
                    taskFind.getTaskFind_fail(6,result);
                }

            }

            @Override
            public void onFailed(int code, String error) {
                taskFind.getTaskFind_fail(code, error);
            }

            @Override
            public void onSacveToken(int code, String error) {

            }
        });
    }
}
