/*
 * Success delivers one DownloadListBean; failure delivers an int code and a message string.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.DownloadListBean;

public interface V_DownloadList {

    void getDownloadList_success(DownloadListBean data);

    void getDownloadList_fail(int code, String msg);

}
