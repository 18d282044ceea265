/*
 * Delivers a String on success, or an int code with a message on failure.
 */
package cn.mitanor.task.presenter.sign.V;

public interface V_AlipayInitBalancePay {

    void getAlipayInitBalancePay_success(String data);

    void getAlipayInitBalancePay_fail(int code, String msg);

}
