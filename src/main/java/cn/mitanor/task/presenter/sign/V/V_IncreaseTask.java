/*
 * Reports a String on success, or an int code and a message on failure.
 */
package cn.mitanor.task.presenter.sign.V;

public interface V_IncreaseTask {

    void getIncreaseTask_success(String data);

    void getIncreaseTask_fail(int code, String msg);

}
