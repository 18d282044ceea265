/*
 * View callbacks for promotion sharing: success delivers a PromoteShareBean, and failure a code
 * and message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.PromoteShareBean;

public interface V_PromoteShare {

    void getPromoteShare_success(PromoteShareBean data);

    void getPromoteShare_fail(int code, String msg);

}
