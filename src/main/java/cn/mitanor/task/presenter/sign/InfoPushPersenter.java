/*
 * Fetches push messages for one user and delivers them to a V_InfoPush view as a List of
 * InfoPushBean. infoPush wraps the user id in an InfoPushModel and issues a GET to
 * RequestUrl.infoPush. The callback then decides between getInfoPush_success and getInfoPush_fail.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.InfoPushBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.InfoPushModel;
import cn.mitanor.task.presenter.sign.I.I_InfoPush;
import cn.mitanor.task.presenter.sign.V.V_InfoPush;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

import java.util.List;

public class InfoPushPersenter implements I_InfoPush {
    V_InfoPush infoPush;
    InfoPushModel infoPushModel;
    public InfoPushPersenter(V_InfoPush infoPush){
        this.infoPush = infoPush;
    }
    @Override
    public void infoPush(String userId) {
        infoPushModel = new InfoPushModel();
        infoPushModel.setUserId(userId);

        HttpHelper.requestGetBySyn(RequestUrl.infoPush, infoPushModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // An empty array is caught here, so the view's success method never receives an
                // empty list from this path; an empty result arrives as failure code 6 with the
                // body "[]".
                if(!result.equals("[]")){
                    List<InfoPushBean> sysUser = JsonUtility.fromList(result, InfoPushBean.class);
                    if(sysUser!=null){
                        infoPush.getInfoPush_success(sysUser);
                    }else{
                        infoPush.getInfoPush_fail(6,result);
                    }
                }else{
                    infoPush.getInfoPush_fail(6,result);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                // Network or server errors pass their code and message through unchanged.
                infoPush.getInfoPush_fail(code,msg);
            }

            @Override
            public void onSacveToken(int code, String msg) {

            }
        });
    }
}
