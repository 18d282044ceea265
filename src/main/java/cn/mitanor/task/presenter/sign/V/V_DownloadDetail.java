/*
 * Callback pair: success delivers a list of DownloadDetailBean items, failure an int code and a
 * message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.DownloadDetailBean;

import java.util.List;

public interface V_DownloadDetail {

    void getDownloadDetail_success(List<DownloadDetailBean> data);

    void getDownloadDetail_fail(int code, String msg);

}
