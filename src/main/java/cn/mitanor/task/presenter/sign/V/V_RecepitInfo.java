/*
 * View callbacks for receipt info: success delivers a RecepitInfoBean, and failure a code and
 * message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.RecepitInfoBean;

public interface V_RecepitInfo {

    void getRecepitInfo_success(RecepitInfoBean data);

    void getRecepitInfo_fail(int code, String msg);

}
