/*
 * Sends a task id to the getLeavenum endpoint and hands the server's reply to the view as a raw
 * string, with no parsing and no empty check. Failures pass their status and message straight
 * through to the view's fail method.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.GetLeavenumModel;
import cn.mitanor.task.presenter.sign.I.I_GetLeavenum;
import cn.mitanor.task.presenter.sign.V.V_GetLeavenum;

import com.my.fakerti.net.callback.HttpResponseCallback;

public class GetLeavenumPersenter implements I_GetLeavenum {

    GetLeavenumModel leavenumModel;
    V_GetLeavenum vGetVersion;

    public GetLeavenumPersenter(V_GetLeavenum vGetVersion){
        this.vGetVersion=vGetVersion;
    }

    @Override
    public void setGetLeavenum(String taskId) {
        // A new model per call keeps one request's task id out of another.
        leavenumModel=new GetLeavenumModel();
        leavenumModel.setTaskId(taskId);

        HttpHelper.requestGetBySyn(RequestUrl.getLeavenum,leavenumModel,new HttpResponseCallback(){

            @Override
            public void onSuccess(String result) {
                vGetVersion.getGetLeavenum_success(result);
            }

            @Override
            public void onSacveToken(int status, String msg) {

            }

            @Override
            public void onFailed(int status, String msg) {
                vGetVersion.getGetLeavenum_fail(status,msg);
            }
        });
    }
}
