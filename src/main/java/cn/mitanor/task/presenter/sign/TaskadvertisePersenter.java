/*
 * Fetches the marquee entries for the task home page. The requested count goes into a
 * BlackListBean, which is sent to RequestUrl.taskadvertise via HttpHelper.requestGetBySyn. On
 * success the JSON text is parsed as a list of TaskadvertiseBean and handed to the V_Taskadvertise
 * view; otherwise the view's fail method receives a code and message.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.BlackListBean;
import cn.mitanor.task.bean.TaskadvertiseBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.presenter.sign.I.I_Taskadvertise;
import cn.mitanor.task.presenter.sign.V.V_Taskadvertise;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

import java.util.List;

/**
 * I-获取任务首页跑马灯
 */

public class TaskadvertisePersenter implements I_Taskadvertise {
    V_Taskadvertise taskadvertise;
    BlackListBean blackListBean;
   
    public TaskadvertisePersenter(V_Taskadvertise taskadvertise) {
        this.taskadvertise = taskadvertise;
    }
    /**
     * total 条数
     * */
    @Override
    public void getTaskadvertise(Object total) {
        blackListBean=new BlackListBean();
        blackListBean.setTotal(total);
        HttpHelper.requestGetBySyn(RequestUrl.taskadvertise, blackListBean, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // An empty JSON array counts as a failure, so the view gets code 6 with the text
                // "[]" rather than an empty list. A parse that yields null takes the same path.
                if (!result.equals("[]")) {
                    List<TaskadvertiseBean> sysUser = JsonUtility.fromList(result, TaskadvertiseBean.class);
                    if (sysUser != null) {
                        taskadvertise.getTaskadvertise_success(sysUser);
                    } else {
                        taskadvertise.getTaskadvertise_fail(6, result);
                    }
                } else {
                    taskadvertise.getTaskadvertise_fail(6, result);
                }
            }
            @Override
            public void onFailed(int requesetCode, String errMsg) {
                taskadvertise.getTaskadvertise_fail(requesetCode, errMsg);
            }

            @Override
            public void onSacveToken(int flag, String newToken) {

            }
        });
    }
}
