/*
 * Requests a balance payment setup. setAlipayInitBalancePay puts userId, number and type into an
 * AlipayInitBalancePayModel and submits it to RequestUrl.alipayInitBalancePay through
 * HttpHelper.requestGetBySyn. It forwards the raw reply, or the failure status and message, to the
 * V_AlipayInitBalancePay view.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.AlipayInitBalancePayModel;
import cn.mitanor.task.presenter.sign.I.I_AlipayInitBalancePay;
import cn.mitanor.task.presenter.sign.V.V_AlipayInitBalancePay;

import com.my.fakerti.net.callback.HttpResponseCallback;

public class AlipayInitBalancePayPersenter implements I_AlipayInitBalancePay {

    AlipayInitBalancePayModel applyModel;
    V_AlipayInitBalancePay apply;

    public AlipayInitBalancePayPersenter(V_AlipayInitBalancePay apply) {
        this.apply = apply;
    }

    @Override
    public void setAlipayInitBalancePay(String userId, String number,String type) {

        // A new model per call keeps one request's number and type from leaking into the next. The
        // field holds only the latest request.
        applyModel = new AlipayInitBalancePayModel();

        applyModel.setUserId(userId);
        applyModel.setNumber(number);
        applyModel.setType(type);

        HttpHelper.requestGetBySyn(RequestUrl.alipayInitBalancePay,applyModel,new HttpResponseCallback() {

            @Override
            public void onSuccess(String result) {

                apply.getAlipayInitBalancePay_success(result);
            }

            @Override
            public void onFailed(int status, String message) {
                apply.getAlipayInitBalancePay_fail(status,message);
            }

            @Override
            public void onSacveToken(int status, String message) {

            }
        });

    }
}
