/*
 * Success callback receives a String; failure callback receives an int code and message.
 */
package cn.mitanor.task.presenter.sign.V;

public interface V_BiddingPrice {

    void getBiddingPrice_success(String data);

    void getBiddingPrice_fail(int code, String msg);

}
