/*
 * Loads task VIP information and delivers it as a single TaskVipInfoBean. getTaskVipInfo sends a
 * request with no parameters, passing a null model, through HttpHelper.requestGetBySyn to
 * RequestUrl.taskVipInfo. The callback parses the body and passes the bean to
 * getTaskVipInfo_success. An empty array, a null parse or an HTTP failure is sent to
 * getTaskVipInfo_fail.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.TaskVipInfoBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.presenter.sign.I.I_TaskVipInfo;
import cn.mitanor.task.presenter.sign.V.V_TaskVipInfo;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

/**
 * 任务vip信息
 *
 */
public class TaskVipInfoPersenter implements I_TaskVipInfo{
    /**
     * The only state kept here; no model field is needed because the request takes no arguments.
     */
    V_TaskVipInfo info;
    public TaskVipInfoPersenter(V_TaskVipInfo info){
        this.info=info;
    }

    @Override
    public void getTaskVipInfo() {
        HttpHelper.requestGetBySyn(RequestUrl.taskVipInfo,null, new HttpResponseCallback() {
            @Override
            public void onSuccess(String json) {
                // "[]" leaves nothing to parse and becomes getTaskVipInfo_fail(6, "[]").
                if (!json.equals("[]")) {
                    TaskVipInfoBean userBean = JsonUtility.fromBean(json, TaskVipInfoBean.class);
                    // A null bean also produces code 6, with the raw JSON as the message.
                    if (userBean != null) {
                        info.getTaskVipInfo_success(userBean);
                    }else {
                        info.getTaskVipInfo_fail(6, json);
                    }
                } else {
                    info.getTaskVipInfo_fail(6, json);
                }
            }
            @Override
            public void onFailed(int error, String msg) {
                info.getTaskVipInfo_fail(error,msg);
            }

            // Empty, so token-status callbacks are dropped.
            @Override
            public void onSacveToken(int status, String message) {

            }
        });
    }
}
