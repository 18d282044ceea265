/*
 * View callbacks for pausing a task: success gets a string, failure a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

public interface V_TaskPause {

    void getTaskPause_success(String data);

    void getTaskPause_fail(int code, String msg);

}
