/*
 * View callbacks for money info: success delivers a MoneyInfoBean, failure a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.MoneyInfoBean;

public interface V_MoneyInfo {

    void getMoneyInfo_success(MoneyInfoBean data);

    void getMoneyInfo_fail(int code, String msg);

}
