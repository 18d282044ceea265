/*
 * Posts a user's openId, accessToken, nickname, headImage and unionid to the bindweixin URL and
 * reports the raw reply string to V_BindWeiXin. The six parameters are copied into a new
 * BindWeiXinModel on each call. Success is not parsed or checked for "[]".
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.BindWeiXinModel;
import cn.mitanor.task.presenter.sign.I.I_BindWeiXin;
import cn.mitanor.task.presenter.sign.V.V_BindWeiXin;

import com.my.fakerti.net.callback.HttpResponseCallback;

public class BindWeiXinPersenter implements I_BindWeiXin {
    V_BindWeiXin bindWeiXin;
    BindWeiXinModel bindWeiXinModel;
    public BindWeiXinPersenter(V_BindWeiXin bindWeiXin){
        this.bindWeiXin=bindWeiXin;
    }
    @Override
    public void setBindWeiXin(String userId, String openId, String accessToken, String nickname, String headImage, String unionid) {
        // A new model per call keeps one binding's values from leaking into the next.
        bindWeiXinModel=new BindWeiXinModel();
        bindWeiXinModel.setUserId(userId);
        bindWeiXinModel.setOpenId(openId);
        // The access token travels in the same request model as the profile fields.
        bindWeiXinModel.setAccessToken(accessToken);
        bindWeiXinModel.setNickname(nickname);
        bindWeiXinModel.setHeadImage(headImage);
        bindWeiXinModel.setUnionid(unionid);
        HttpHelper.post(RequestUrl.bindweixin, bindWeiXinModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // The unparsed body goes straight to the view, which must interpret it.
                bindWeiXin.getGetBindWeiXin_success(result);
            }

            @Override
            public void onFailed(int statusCode, String msg) {
                // The status and message from HttpHelper are forwarded unchanged.
                bindWeiXin.getGetBindWeiXin_fail(statusCode,msg);

            }

            // Token notices are ignored.
            @Override
            public void onSacveToken(int status, String message) {

            }
        });
    }
}
