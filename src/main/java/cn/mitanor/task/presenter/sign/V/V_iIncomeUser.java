/*
 * View callbacks for user income: success delivers an IncomeUserBean, failure a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.IncomeUserBean;

public interface V_iIncomeUser {

    void getiIncomeUser_success(IncomeUserBean data);

    void getiIncomeUser_fail(int code, String msg);

}
