/*
 * View callbacks for swapping an ad task: success gets a string, failure a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

public interface V_UpdateTaskId {

    void getUpdateTaskId_success(String data);

    void getUpdateTaskId_fail(int code, String msg);

}
