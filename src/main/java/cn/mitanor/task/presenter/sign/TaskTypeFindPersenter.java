/*
 * Loads the list of task types and delivers them as TaskTypeFindBean items. getTaskTypeFind takes
 * no arguments and passes null as the request model to HttpHelper.requestGetBySyn for
 * RequestUrl.taskTypeFind. The callback parses the body into a list and sends it to
 * getTaskTypeFind_success. An empty array, a null parse or an HTTP failure is reported through
 * getTaskTypeFind_fail.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.TaskTypeFindBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.presenter.sign.I.I_TaskTypeFind;
import cn.mitanor.task.presenter.sign.V.V_TaskTypeFind;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

import java.util.List;

/**
 * 任务类型
 *
 */
public class TaskTypeFindPersenter implements I_TaskTypeFind{
    /**
     * The only state kept here; there is no model field because the request takes no parameters.
     */
    V_TaskTypeFind taskTypeFind;
    public TaskTypeFindPersenter(V_TaskTypeFind taskTypeFind){
        this.taskTypeFind=taskTypeFind;
    }

    @Override
    public void getTaskTypeFind() {
        // With a null model, the request carries no parameters of its own.
        HttpHelper.requestGetBySyn(RequestUrl.taskTypeFind,null, new HttpResponseCallback() {
            @Override
            public void onSuccess(String json) {
                // An empty type list is never delivered as success; "[]" yields
                // getTaskTypeFind_fail(6, "[]").
                if (!json.equals("[]")) {
                    List<TaskTypeFindBean> userBean = JsonUtility.fromList(json, TaskTypeFindBean.class);
                    if (userBean != null) {
                        taskTypeFind.getTaskTypeFind_success(userBean);
                    }else {
                        taskTypeFind.getTaskTypeFind_fail(6, json);
                    }
                } else {
                    taskTypeFind.getTaskTypeFind_fail(6, json);
                }
            }
            @Override
            public void onFailed(int error, String msg) {
                taskTypeFind.getTaskTypeFind_fail(error,msg);
            }

            // Empty, so token-status callbacks are dropped.
            @Override
            public void onSacveToken(int status, String message) {

            }
        });
    }
}
