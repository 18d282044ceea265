/*
 * Success callback receives a String payload; failure receives an int code and message.
 */
package cn.mitanor.task.presenter.sign.V;

public interface V_BindWeiXin {

    void getGetBindWeiXin_success(String data);

    void getGetBindWeiXin_fail(int code, String msg);

}
