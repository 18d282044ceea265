/*
 * View callbacks for the password request: success gets a string, failure a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

public interface V_Password {

    void getpassword_success(String data);

    void getpassword_fail(int code, String msg);

}
