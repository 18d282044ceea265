/*
 * Success hands over a list of ApplyListBean; failure gives an int code and message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.ApplyListBean;

import java.util.List;

public interface V_ApplyList {

    void getApplyList_success(List<ApplyListBean> data);

    void getApplyList_fail(int code, String msg);

}
