/*
 * View callbacks for a WeChat balance top-up: success delivers the same WeixinpayInitPayBean as
 * agent payment, and failure a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.WeixinpayInitPayBean;

public interface V_WeiXinPayInitBalancePay {

    void getWeiXinPayInitBalancePay_success(WeixinpayInitPayBean data);

    void getWeiXinPayInitBalancePay_fail(int code, String msg);

}
