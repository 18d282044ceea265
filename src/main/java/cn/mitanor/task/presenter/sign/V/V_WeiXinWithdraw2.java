/*
 * View callbacks for withdrawing to WeChat: success gets a string, failure a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

public interface V_WeiXinWithdraw2 {

    void getWeiXinWithdraw2_success(String data);

    void getWeiXinWithdraw2_fail(int code, String msg);

}
