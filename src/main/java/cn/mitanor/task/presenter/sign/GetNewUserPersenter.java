/*
 * Sends a user id to the getnewuser endpoint and forwards either the reply string unchanged or the
 * failure status and message to the view. It implements I_GetTaskByUserId, so callers reach it
 * through setGetUserReport.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.GetNewUserModel;
import cn.mitanor.task.presenter.sign.I.I_GetTaskByUserId;
import cn.mitanor.task.presenter.sign.V.V_GetNewUser;

import com.my.fakerti.net.callback.HttpResponseCallback;

public class GetNewUserPersenter implements I_GetTaskByUserId {

    GetNewUserModel reportModel;
    V_GetNewUser getNewUser;

    public GetNewUserPersenter(V_GetNewUser getNewUser){
        this.getNewUser=getNewUser;
    }

    @Override
    public void setGetUserReport(String userId) {

        // A fresh model per call holds only the user id.
        reportModel =new GetNewUserModel();
        reportModel.setUserId(userId);

        HttpHelper.requestGetBySyn(RequestUrl.getnewuser,reportModel,new HttpResponseCallback(){

            @Override
            public void onSuccess(String result) {
                // There is no "[]" check or parsing here, so an empty-list reply also counts as
                // success.
                getNewUser.getGetNewUser_success(result);
            }

            @Override
            public void onSacveToken(int status, String msg) {

            }

            @Override
            public void onFailed(int status, String msg) {
                getNewUser.getGetNewUser_fail(status,msg);
            }
        });
    }
}
