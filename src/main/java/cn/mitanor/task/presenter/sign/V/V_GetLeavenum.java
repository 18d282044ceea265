/*
 * Success callback receives a String payload; failure receives an int code and message.
 */
package cn.mitanor.task.presenter.sign.V;

public interface V_GetLeavenum {

    void getGetLeavenum_success(String data);

    void getGetLeavenum_fail(int code, String msg);

}
