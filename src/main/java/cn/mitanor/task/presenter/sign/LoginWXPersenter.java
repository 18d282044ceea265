/*
 * Logs in with an access token, open id, nickname, head image and union id by POSTing them as a
 * LoginWXModel to RequestUrl.loginWx. The parsed LoginWXBean or an error goes to a V_LoginWX view.
 * This is the only presenter here that forwards onSacveToken, which it passes to the view's
 * user_token.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.LoginWXBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.LoginWXModel;
import cn.mitanor.task.presenter.sign.I.I_LoginWX;
import cn.mitanor.task.presenter.sign.V.V_LoginWX;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

public class LoginWXPersenter implements I_LoginWX {
    V_LoginWX loginWX;
    LoginWXModel loginWXModel;
    public LoginWXPersenter(V_LoginWX loginWX){
        this.loginWX = loginWX;
    }


    @Override
    public void getLoginWX(String accessToken, String openId,String nickname,String headImage, String unionid) {
        loginWXModel = new LoginWXModel();
        loginWXModel.setAccessToken(accessToken);
        loginWXModel.setOpenId(openId);
        loginWXModel.setNickname(nickname);
        loginWXModel.setHeadImage(headImage);
        loginWXModel.setUnionid(unionid);

        HttpHelper.post(RequestUrl.loginWx, loginWXModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                if(!result.equals("[]")){
                    LoginWXBean ls_bean = JsonUtility.fromBean(result, LoginWXBean.class);
                    if(ls_bean!=null){
                        loginWX.getLoginWX_success(ls_bean);
                    }else{
                        // Empty or unparseable bodies are routed through this callback's own
                        // onFailed, so they reach getLoginWX_fail with code 1. For example, the
                        // body "[]" gives getLoginWX_fail(1, "[]"), unlike the code 6 used by the
                        // other presenters.
                        onFailed(1,result);
                    }
                }else{
                    onFailed(1,result);
                }

            }

            @Override
            public void onFailed(int code, String msg) {
                loginWX.getLoginWX_fail(code,msg);
            }

            @Override
            public void onSacveToken(int code, String msg) {
                // The code and message are passed to user_token exactly as received.
                loginWX.user_token(code,msg);
            }
        });
    }

}
