/*
 * View callbacks for monthly promotion data: success delivers a PromoteMonthBean, and failure a
 * code and message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.PromoteMonthBean;

public interface V_PromoteMonth {

    void getPromoteMonth_success(PromoteMonthBean data);

    void getPromoteMonth_fail(int code, String msg);

}
