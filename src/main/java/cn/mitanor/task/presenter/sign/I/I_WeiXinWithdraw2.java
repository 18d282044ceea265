/*
 * Declares a void method taking user id, account, invite id and order id strings.
 */
package cn.mitanor.task.presenter.sign.I;

public interface I_WeiXinWithdraw2 {

    void getWeiXinWithdraw2(String userId,String account,String inviteId,String orderId);

}
