/*
 * Declares one void method whose single argument is a body string.
 */
package cn.mitanor.task.presenter.sign.I;

public interface I_WeixinpayInitPay {

    void getWeixinpayInitPay(String body);

}
