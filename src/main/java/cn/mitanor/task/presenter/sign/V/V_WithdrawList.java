/*
 * View callbacks for withdrawal history: success delivers a WithdrawListBean, and failure a code
 * and message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.WithdrawListBean;

public interface V_WithdrawList {

    void getWithdrawList_success(WithdrawListBean data);

    void getWithdrawList_fail(int code, String msg);

}
