/*
 * Fetches WeChat payment data for an order. The order id goes in a WeixinpayInitPayModel sent to
 * RequestUrl.weixinpayInfoPay via HttpHelper.requestGetBySyn, and the JSON reply is parsed into a
 * WeixinpayInitPayBean. The V_WeiXinAgentPay view receives that bean or a failure code and
 * message. The class implements I_WeixinpayInitPay but reports through the view's AgentPay
 * methods.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.WeixinpayInitPayBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.WeixinpayInitPayModel;
import cn.mitanor.task.presenter.sign.I.I_WeixinpayInitPay;
import cn.mitanor.task.presenter.sign.V.V_WeiXinAgentPay;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

/**
 * 付款-微信
 */

public class WeiXinAgentPayPersenter  implements I_WeixinpayInitPay {
    V_WeiXinAgentPay weixinpayInitPay;
    WeixinpayInitPayModel weixinpayInitPayModel;
    public WeiXinAgentPayPersenter(V_WeiXinAgentPay weixinpayInitPay) {
        this.weixinpayInitPay = weixinpayInitPay;
    }
    @Override
    public void getWeixinpayInitPay(String orderId) {
        weixinpayInitPayModel = new WeixinpayInitPayModel();
        weixinpayInitPayModel.setOrderId(orderId);
        HttpHelper.requestGetBySyn(RequestUrl.weixinpayInfoPay, weixinpayInitPayModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // A "[]" reply and a null parse both call this callback's own onFailed with code
                // 1, so every failure reaches the view through one method. The code differs from
                // the 6 used by the other parsing presenters.
                if (!result.equals("[]")) {
                    WeixinpayInitPayBean ls_bean = JsonUtility.fromBean(result, WeixinpayInitPayBean.class);
                    if (ls_bean != null) {
                        weixinpayInitPay.getWeixinpayAgentPay_success(ls_bean);
                    } else {
                        onFailed(1, result);
                    }
                } else {
                    onFailed(1, result);
                }

            }
            @Override
            public void onFailed(int requesetCode, String errMsg) {
                weixinpayInitPay.getWeixinpayAgentPay_fail(requesetCode, errMsg);
            }

            @Override
            public void onSacveToken(int flag, String newToken) {

            }
        });
    }
}
