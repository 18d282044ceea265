/*
 * View callbacks for a membership order: success gets a string, failure a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

public interface V_TaskVipOrder {

    void getTaskVipOrder_success(String data);

    void getTaskVipOrder_fail(int code, String msg);

}
