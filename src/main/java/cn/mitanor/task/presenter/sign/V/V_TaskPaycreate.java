/*
 * View callbacks for creating a task payment: success gets a string, failure a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

public interface V_TaskPaycreate {

    void getTaskPaycreate_success(String data);

    void getTaskPaycreate_fail(int code, String msg);

}
