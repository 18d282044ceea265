package cn.mitanor.task.presenter.sign.I;

/**
 * 支付宝提现到余额  type 0支付宝  1余额
 */
public interface I_AlipayInitBalancePay {
    /**
     * The header says type is 0 for Alipay and 1 for balance.
     */
    void setAlipayInitBalancePay(String userId, String number, String type);
}
