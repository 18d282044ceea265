/*
 * View callbacks for completing a newcomer task: success gets a string, failure a code and
 * message.
 */
package cn.mitanor.task.presenter.sign.V;

public interface V_UpDateUserTask {

    void getUpDateUserTask_success(String data);

    void getUpDateUserTask_fail(int code, String msg);

}
