/*
 * View callbacks for reporting a task: success gets a string, failure a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

public interface V_TaskReport {

    void getTaskReport_success(String data);

    void getTaskReport_fail(int code, String msg);

}
