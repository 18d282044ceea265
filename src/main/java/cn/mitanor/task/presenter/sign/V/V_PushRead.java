/*
 * View callbacks for marking a push as read: success gets a string, failure a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

public interface V_PushRead {

    void getPushRead_success(String data);

    void getPushRead_fail(int code, String msg);

}
