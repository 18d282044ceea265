/*
 * View callbacks for joining a task: success gets a string, failure a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

public interface V_TaskJoin {

    void getTaskJoin_success(String data);

    void getTaskJoin_fail(int code, String msg);

}
