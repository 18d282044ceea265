/*
 * Loads one person's profile, identified by a user id and a friend id, and reports it to a
 * V_InfoPersonal view. getInfoPersonal sends both ids as a GET through HttpHelper.requestGetBySyn
 * and parses the body as a single InfoPersonalBean.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.InfoPersonalBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.InfoPersonalModel;
import cn.mitanor.task.presenter.sign.I.I_InfoPersonal;
import cn.mitanor.task.presenter.sign.V.V_InfoPersonal;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

//个人中心
public class InfoPersonalPersenter implements I_InfoPersonal {
    V_InfoPersonal personal;
    InfoPersonalModel personalModel;
    public InfoPersonalPersenter(V_InfoPersonal personal){
        this.personal = personal;
    }

    @Override
    public void getInfoPersonal(String userId, String friendId) {
        personalModel = new InfoPersonalModel();
        personalModel.setUserId(userId);
        personalModel.setFriendId(friendId);

        HttpHelper.requestGetBySyn(RequestUrl.userInfoPersonal, personalModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // A single object is expected, yet a body of exactly "[]" is screened out first
                // and reported as code 6 together with that body.
                if(!result.equals("[]")){
                    InfoPersonalBean sysUser = JsonUtility.fromBean(result, InfoPersonalBean.class);
                    // A null from fromBean is treated like the empty case: getInfoPersonal_fail(6,
                    // result) carries the unparsed body so the view can show or log it.
                    if(sysUser!=null){
                        personal.getInfoPersonal_success(sysUser);
                    }else{
                        personal.getInfoPersonal_fail(6,result);
                    }
                }else{
                    personal.getInfoPersonal_fail(6,result);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                personal.getInfoPersonal_fail(code,msg);
            }

            @Override
            public void onSacveToken(int code, String msg) {

            }
        });

    }
}
