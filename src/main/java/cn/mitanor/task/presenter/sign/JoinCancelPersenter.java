/*
 * Cancels a join, identified by joinId, by POSTing a JoinCancelModel to RequestUrl.joinCancel and
 * reporting the outcome to a V_JoinCancel view.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.JoinCancelModel;
import cn.mitanor.task.presenter.sign.I.I_JoinCancel;
import cn.mitanor.task.presenter.sign.V.V_JoinCancel;

import com.my.fakerti.net.callback.HttpResponseCallback;

public class JoinCancelPersenter implements I_JoinCancel {
    V_JoinCancel cancel;
    JoinCancelModel cancelModel;
    public JoinCancelPersenter(V_JoinCancel cancel){
        this.cancel = cancel;
    }

    @Override
    public void getJoinCance(String joinId) {
        cancelModel = new JoinCancelModel();
        cancelModel.setJoinId(joinId);
        HttpHelper.post(RequestUrl.joinCancel, cancelModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // No parsing or empty check happens here: any successful body, including "[]", is
                // passed on as a raw string, and the view must interpret it.
                cancel.getJoinCancel_success(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                cancel.getJoinCancel_fail(code,msg);
            }

            @Override
            public void onSacveToken(int code, String msg) {

            }
        });
    }

}
