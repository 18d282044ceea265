/*
 * View callbacks for other users' news: success delivers a HomeNewsBean, failure a code and
 * message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.HomeNewsBean;

public interface V_OtherNews {

    void getOtherNews_success(HomeNewsBean data);

    void getOtherNews_fail(int code, String msg);

}
