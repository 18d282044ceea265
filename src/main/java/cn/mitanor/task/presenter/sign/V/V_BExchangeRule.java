/*
 * Success delivers one BExchangeRuleBean; failure delivers an int code and a message string.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.BExchangeRuleBean;

public interface V_BExchangeRule {

    void getBExchangeRule_success(BExchangeRuleBean data);

    void getBExchangeRule_fail(int code, String msg);

}
