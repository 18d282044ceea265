/*
 * Fetches the tasks for a user id and delivers them to the view as a list of GetTaskByUserIdBean.
 * setGetUserReport builds a fresh model carrying only the user id and sends it with the
 * getTaskByUserId URL through HttpHelper. The callback parses the JSON array or reports failure.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.GetTaskByUserIdBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.GetNewUserModel;
import cn.mitanor.task.presenter.sign.I.I_GetTaskByUserId;
import cn.mitanor.task.presenter.sign.V.V_GetTaskByUserId;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

import java.util.List;

public class GetTaskByUserIdPersenter implements I_GetTaskByUserId {

    GetNewUserModel reportModel;
    V_GetTaskByUserId getTaskByUserId;

    public GetTaskByUserIdPersenter(V_GetTaskByUserId getTaskByUserId){
        this.getTaskByUserId=getTaskByUserId;
    }

    @Override
    public void setGetUserReport(String userId) {

        reportModel =new GetNewUserModel();
        reportModel.setUserId(userId);

        HttpHelper.requestGetBySyn(RequestUrl.getTaskByUserId,reportModel,new HttpResponseCallback(){

            @Override
            public void onSuccess(String result) {
                // Exactly "[]" means an empty list; instead of passing an empty list to success,
                // the view gets failure code 1 with "[]".
                if (!result.equals("[]")){
                    // fromList parses the body as an array of beans, unlike the single-bean
                    // fromBean used by most sibling presenters.
                    List<GetTaskByUserIdBean> ls_bean= JsonUtility.fromList(result,GetTaskByUserIdBean.class);

                    if (ls_bean!=null){
                        getTaskByUserId.getGetTaskByUserId_success(ls_bean);
                    }else {
                        // A null parse result returns the raw body with code 1.
                        getTaskByUserId.getGetTaskByUserId_fail(1,result);
                    }
                }else {
                    getTaskByUserId.getGetTaskByUserId_fail(1,result);
                }
            }

            @Override
            public void onSacveToken(int status, String msg) {

            }

            @Override
            public void onFailed(int status, String msg) {
                // Other failures keep the server or transport status.
                getTaskByUserId.getGetTaskByUserId_fail(status,msg);
            }
        });
    }
}
