/*
 * Declares one void method taking user id, type and amount, all as strings.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 微信支付初始化
 */
public interface I_WeiXinPayInitBalancePay {

    void setWeiXinPayInitBalancePay(String userId, String type, String amount);

}
