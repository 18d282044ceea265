/*
 * View callbacks for the RecepitZFB request: success gets a string, failure a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

public interface V_RecepitZFB {

    void getRecepitZFB_success(String data);

    void getRecepitZFB_fail(int code, String msg);

}
