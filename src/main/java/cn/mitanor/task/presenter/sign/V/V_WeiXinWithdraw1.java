/*
 * View callbacks for the first withdrawal step: success delivers a WeiXinWithdraw1Bean, and
 * failure a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.WeiXinWithdraw1Bean;

public interface V_WeiXinWithdraw1 {

    void getWeiXinWithdraw1_success(WeiXinWithdraw1Bean data);

    void getWeiXinWithdraw1_fail(int code, String msg);

}
