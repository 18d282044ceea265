/*
 * Posts mobile, type and validateCode in an AuthCodeModel to RequestUrl.authcode through
 * HttpHelper.post. It then passes the raw reply, or the failure status and message, to the
 * V_AuthCode view given at construction.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.AuthCodeModel;
import cn.mitanor.task.presenter.sign.I.I_AuthCode;
import cn.mitanor.task.presenter.sign.V.V_AuthCode;

import com.my.fakerti.net.callback.HttpResponseCallback;

/**
 *  获取验证码
 */
public class AuthCodePersenter implements I_AuthCode {

    AuthCodeModel codeModel;
    V_AuthCode authCode;

    public AuthCodePersenter(V_AuthCode authCode) {
        this.authCode = authCode;
    }

    @Override
    public void getAuthCode(String mobile, String type,String validateCode) {

        // Each call builds a new model, so all three values come from the current arguments.
        codeModel  = new AuthCodeModel();
        codeModel.setMobile(mobile);
        codeModel.setType(type);
        codeModel.setValidateCode(validateCode);

        // Like AddReadPersenter, it uses HttpHelper.post, whereas the other presenters here use
        // requestGetBySyn.
        HttpHelper.post(RequestUrl.authcode,codeModel,new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                authCode.getAuthCode_success(result);
            }

            @Override
            public void onFailed(int status, String message) {
                authCode.getAuthCode_fail(status,message);
            }

            @Override
            public void onSacveToken(int status, String message) {
            }
        });
    }
}
