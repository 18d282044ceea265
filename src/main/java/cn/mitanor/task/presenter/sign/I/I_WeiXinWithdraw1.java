/*
 * Declares one void method whose only argument is a phone string.
 */
package cn.mitanor.task.presenter.sign.I;

public interface I_WeiXinWithdraw1 {

    void getWeiXinWithdraw1(String phone);

}
