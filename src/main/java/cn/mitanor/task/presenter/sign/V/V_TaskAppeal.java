/*
 * View callbacks for a task appeal: success gets a string, failure a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

public interface V_TaskAppeal {

    void getTaskAppeal_success(String data);

    void getTaskAppeal_fail(int code, String msg);

}
