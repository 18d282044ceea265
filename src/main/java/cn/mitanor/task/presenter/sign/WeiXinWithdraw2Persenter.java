/*
 * Sends user id, amount, open id and type to the weixinWithdraw2 endpoint and passes the reply to
 * the V_WeiXinWithdraw2 view. Unlike the sibling presenters, it neither parses the reply nor
 * checks for "[]": the raw result string goes straight to getWeiXinWithdraw2_success, and only
 * failures reported by the HTTP callback reach getWeiXinWithdraw2_fail.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.WeiXinWithdraw2Model;
import cn.mitanor.task.presenter.sign.I.I_WeiXinWithdraw2;
import cn.mitanor.task.presenter.sign.V.V_WeiXinWithdraw2;

import com.my.fakerti.net.callback.HttpResponseCallback;

/**
 * 微信提现接口
 */
public class WeiXinWithdraw2Persenter implements I_WeiXinWithdraw2{
    V_WeiXinWithdraw2 weiXinWithdraw2;
    public WeiXinWithdraw2Persenter(V_WeiXinWithdraw2 weiXinWithdraw2){
        this.weiXinWithdraw2=weiXinWithdraw2;
    }
    /**
     * Rebuilt on every call, so only the latest request's model is held.
     */
    WeiXinWithdraw2Model weiXinWithdraw2Model;
    @Override
    public void getWeiXinWithdraw2(String userId, String amount, String openId, String type) {
        weiXinWithdraw2Model =new WeiXinWithdraw2Model();
        weiXinWithdraw2Model.setUserId(userId);
        weiXinWithdraw2Model.setAmount(amount);
        weiXinWithdraw2Model.setOpenId(openId);
        weiXinWithdraw2Model.setType(type);
        HttpHelper.requestGetBySyn(RequestUrl.weixinWithdraw2, weiXinWithdraw2Model, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // The view receives the unparsed string, including "[]", so any reading of the
                // reply happens there.
                weiXinWithdraw2.getWeiXinWithdraw2_success(result);
            }

            @Override
            public void onFailed(int type, String result) {
                weiXinWithdraw2.getWeiXinWithdraw2_fail(type,result);
            }

            @Override
            public void onSacveToken(int type, String result) {
            }
        });

    }
}
