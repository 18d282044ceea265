/*
 * Success hands over one BBankListBean; failure passes an int code and message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.BBankListBean;

public interface V_BBankList {

    void getBBankList_success(BBankListBean data);

    void getBBankList_fail(int code, String msg);

}
