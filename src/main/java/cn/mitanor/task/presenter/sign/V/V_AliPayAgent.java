/*
 * Reports a String result on success, or an int code and message on failure.
 */
package cn.mitanor.task.presenter.sign.V;

public interface V_AliPayAgent {

    void getAliPayAgent_success(String data);

    void getAliPayAgent_fail(int code, String msg);

}
