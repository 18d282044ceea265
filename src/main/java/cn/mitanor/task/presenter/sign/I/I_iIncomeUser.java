/*
 * Declares a void method taking phone, total money and day money strings.
 */
package cn.mitanor.task.presenter.sign.I;

public interface I_iIncomeUser {

    void getiIncomeUser(String phone,String total_money,String day_money);

}
