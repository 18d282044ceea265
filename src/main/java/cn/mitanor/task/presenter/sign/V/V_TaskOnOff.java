/*
 * View callbacks for switching a task on or off: success gets a string, failure a code and
 * message.
 */
package cn.mitanor.task.presenter.sign.V;

public interface V_TaskOnOff {

    void getTaskOnOff_success(String data);

    void geTaskOnOff_fail(int code, String msg);

}
