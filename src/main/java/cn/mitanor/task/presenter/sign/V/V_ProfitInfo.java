/*
 * View callbacks for profit info: success delivers a list of ProfitInfoBean items, and failure
 * delivers a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.ProfitInfoBean;

import java.util.List;

public interface V_ProfitInfo {

    void getProfitInfo_success(List<ProfitInfoBean> data);

    void getProfitInfo_fail(int code, String msg);

}
