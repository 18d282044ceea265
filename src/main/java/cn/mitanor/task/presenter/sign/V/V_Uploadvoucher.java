/*
 * View callbacks for uploading a voucher: success gets a string, failure a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

public interface V_Uploadvoucher {

    void getUploadvoucher_success(String data);

    void getUploadvoucher_fail(int code, String msg);

}
