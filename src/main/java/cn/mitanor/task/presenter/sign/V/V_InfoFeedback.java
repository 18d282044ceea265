/*
 * Callbacks are spelled getInfoFeedbac: success gets a String, failure a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

public interface V_InfoFeedback {

    void getInfoFeedbac_success(String data);

    void getInfoFeedbac_fail(int code, String msg);

}
