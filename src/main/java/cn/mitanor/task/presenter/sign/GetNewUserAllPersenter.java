/*
 * Requests the getnewuserall data for a user id and a type string, parses it into a
 * GetNewUserAllBean and tells the view held since construction. Each call builds a fresh model and
 * sends it through HttpHelper with the getnewuserall URL. The callback then routes the reply to
 * the view's success or fail method.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.GetNewUserAllBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.GetNewUserModel;
import cn.mitanor.task.presenter.sign.I.I_GetNewUserAll;
import cn.mitanor.task.presenter.sign.V.V_GetNewUserAll;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

public class GetNewUserAllPersenter implements I_GetNewUserAll {

    /**
     * Overwritten on each call with a new model carrying both userId and type.
     */
    GetNewUserModel reportModel;
    V_GetNewUserAll getNewUser;

    public GetNewUserAllPersenter(V_GetNewUserAll getNewUser){
        this.getNewUser=getNewUser;
    }

    @Override
    public void setGetNewUserAll(String userId,String type) {

        reportModel =new GetNewUserModel();
        reportModel.setUserId(userId);
        reportModel.setType(type);

        HttpHelper.requestGetBySyn(RequestUrl.getnewuserall,reportModel,new HttpResponseCallback(){

            @Override
            public void onSuccess(String result) {
                // An exact "[]" body skips parsing and reports failure code 6 with "[]" as the
                // message; this presenter uses 6 where several sibling presenters use 1.
                if (!result.equals("[]")){
                    GetNewUserAllBean sysUser= JsonUtility.fromBean(result,GetNewUserAllBean.class);

                    if (sysUser!=null){
                        getNewUser.getGetNewUserAll_success(sysUser);
                    }else {
                        // Parsing gave null, so the unparsed body is returned with code 6.
                        getNewUser.getGetNewUserAll_fail(6,result);
                    }
                }else {
                    getNewUser.getGetNewUserAll_fail(6,result);
                }
            }

            @Override
            public void onSacveToken(int status, String msg) {

            }

            @Override
            public void onFailed(int status, String msg) {
                // Errors from HttpHelper reach the view with their own status and message.
                getNewUser.getGetNewUserAll_fail(status,msg);
            }
        });
    }
}
