/*
 * Three callbacks: success with a BPeportRuleBean, user_token with code and message, and failure
 * with the same.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.BPeportRuleBean;

public interface V_BPeportRule {

    void getBPeportRule_success(BPeportRuleBean data);

    void user_token(int code, String msg);

    void getBPeportRule_fail(int code, String msg);

}
