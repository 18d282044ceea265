/*
 * Reports a String on success, or an int code and a message on failure.
 */
package cn.mitanor.task.presenter.sign.V;

public interface V_GetNewUser {

    void getGetNewUser_success(String data);

    void getGetNewUser_fail(int code, String msg);

}
