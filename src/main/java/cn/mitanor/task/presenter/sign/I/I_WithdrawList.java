/*
 * Declares one void method taking money, token and flag, each as a String.
 */
package cn.mitanor.task.presenter.sign.I;

public interface I_WithdrawList
{
    void getWithdrawList(String money,String token,String flag);
}
