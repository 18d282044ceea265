/*
 * View callbacks for a WeChat agent payment: success delivers a WeixinpayInitPayBean, while
 * failure delivers a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.WeixinpayInitPayBean;

public interface V_WeiXinAgentPay {

    void getWeixinpayAgentPay_success(WeixinpayInitPayBean data);

    void getWeixinpayAgentPay_fail(int code, String msg);

}
