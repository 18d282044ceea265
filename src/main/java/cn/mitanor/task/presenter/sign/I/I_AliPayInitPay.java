/*
 * Declares one void call keyed only by the user id string.
 */
package cn.mitanor.task.presenter.sign.I;

/**
 * 初始化支付
 */
public interface I_AliPayInitPay {
    void setAliPayInitPay(String userId);
}
