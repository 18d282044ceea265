/*
 * View callbacks for publishing a task: success gets a string, failure a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

public interface V_TaskCreate {

    void getTaskCreate_success(String data);

    void getTaskCreate_fail(int code, String msg);

}
