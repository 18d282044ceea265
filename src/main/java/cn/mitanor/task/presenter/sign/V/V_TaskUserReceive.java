/*
 * View callbacks for a user receiving a task: success gets a string, failure a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

public interface V_TaskUserReceive {

    void getTaskUserReceive_success(String data);

    void getTaskUserReceive_fail(int code, String msg);

}
