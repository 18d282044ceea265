/*
 * View callbacks for the join list: success delivers a JoinListBean, failure a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.JoinListBean;

public interface V_JoinList {

    void getJoinList_success(JoinListBean data);

    void getJoinList_fail(int code, String msg);

}
