/*
 * Success callback receives a String; failure callback receives an int code and message.
 */
package cn.mitanor.task.presenter.sign.V;

public interface V_AuthCode {

    void getAuthCode_success(String data);

    void getAuthCode_fail(int code, String msg);

}
