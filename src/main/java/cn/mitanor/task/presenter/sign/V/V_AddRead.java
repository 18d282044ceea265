/*
 * Reports the result as a String on success, or an int code plus message.
 */
package cn.mitanor.task.presenter.sign.V;

public interface V_AddRead {

    void getAddRead_success(String data);

    void getAddRead_fail(int code, String msg);

}
