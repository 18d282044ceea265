/*
 * View callbacks for push info: success delivers a PushInfoBean, failure a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.PushInfoBean;

public interface V_PushInfo {

    void getPushInfo_success(PushInfoBean data);

    void getPushInfo_fail(int code, String msg);

}
