/*
 * View callbacks for registration: success gets a plain string, failure a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

public interface V_Register {

    void getRegister_success(String data);

    void getRegister_fail(int code, String msg);

}
