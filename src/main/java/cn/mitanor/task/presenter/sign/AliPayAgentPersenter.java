/*
 * Requests payment initialisation for an order. setAliPayInitPay wraps orderId in an
 * AliPayInitPayModel and sends it to RequestUrl.paymentsAlipayInitPay through
 * HttpHelper.requestGetBySyn. It returns the raw reply, or the failure status and message, to the
 * V_AliPayAgent view.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.AliPayInitPayModel;
import cn.mitanor.task.presenter.sign.I.I_AliPayInitPay;
import cn.mitanor.task.presenter.sign.V.V_AliPayAgent;

import com.my.fakerti.net.callback.HttpResponseCallback;

public class AliPayAgentPersenter implements I_AliPayInitPay {

    AliPayInitPayModel applyModel;
    V_AliPayAgent apply;

    public AliPayAgentPersenter(V_AliPayAgent apply) {
        this.apply = apply;
    }

    @Override
    public void setAliPayInitPay(String orderId) {
        applyModel = new AliPayInitPayModel();

        applyModel.setOrderId(orderId);

        HttpHelper.requestGetBySyn(RequestUrl.paymentsAlipayInitPay,applyModel,new HttpResponseCallback() {

            @Override
            public void onSuccess(String result) {

                // The reply is passed on unparsed, so decoding the payment data is left to the
                // view.
                apply.getAliPayAgent_success(result);
            }

            @Override
            public void onFailed(int status, String message) {

                apply.getAliPayAgent_fail(status,message);
            }

            @Override
            public void onSacveToken(int status, String message) {

            }
        });

    }
}
