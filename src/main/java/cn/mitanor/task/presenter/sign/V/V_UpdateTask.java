/*
 * View callbacks for editing a task: success gets a string, failure a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

public interface V_UpdateTask {

    void getUpdateTask_success(String data);

    void getUpdateTask_fail(int code, String msg);

}
