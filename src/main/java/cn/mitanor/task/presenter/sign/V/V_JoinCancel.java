/*
 * View callbacks for cancelling a join: success gets a plain string, failure a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

public interface V_JoinCancel {

    void getJoinCancel_success(String data);

    void getJoinCancel_fail(int code, String msg);

}
