/*
 * View callbacks for the phone message request: success gets a string, failure a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

public interface V_MsgPhone {

    void getMsgPhone_success(String data);

    void getMsgPhone_fail(int code, String msg);

}
