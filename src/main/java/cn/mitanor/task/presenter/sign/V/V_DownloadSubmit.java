/*
 * Success callback receives a String; failure callback receives an int code and message.
 */
package cn.mitanor.task.presenter.sign.V;

public interface V_DownloadSubmit {

    void getDownloadSubmit_success(String data);

    void getDownloadSubmit_fail(int code, String msg);

}
