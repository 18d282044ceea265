/*
 * View callbacks for withdrawal amount options: success gets a string, failure a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

public interface V_TransferNumber {

    void getTransferNumbe_success(String data);

    void getTransferNumbe_fail(int code, String msg);

}
