/*
 * Success callback receives a String payload; failure receives an int code and message.
 */
package cn.mitanor.task.presenter.sign.V;

public interface V_AcquireUrl {

    void getAcquireUrl_success(String data);

    void getAcquireUrl_fail(int code, String msg);

}
