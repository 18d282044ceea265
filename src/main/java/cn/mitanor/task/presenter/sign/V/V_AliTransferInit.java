/*
 * Success callback takes a String payload; failure callback takes code and message.
 */
package cn.mitanor.task.presenter.sign.V;

public interface V_AliTransferInit {

    void getAliTransferInit_success(String data);

    void getAliTransferInit_fail(int code, String msg);

}
