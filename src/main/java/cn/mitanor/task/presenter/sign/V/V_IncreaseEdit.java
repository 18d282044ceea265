/*
 * Success callback receives a String; failure callback receives an int code and message.
 */
package cn.mitanor.task.presenter.sign.V;

public interface V_IncreaseEdit {

    void getIncreaseEdit_success(String data);

    void getIncreaseEdit_fail(int code, String msg);

}
