/*
 * View callbacks for a joined task's detail: success delivers a TaskJoinDetailBean, and failure a
 * code and message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.TaskJoinDetailBean;

public interface V_TaskJoinDetail {

    void getTaskJoinDetail_success(TaskJoinDetailBean data);

    void getTaskJoinDetail_fail(int code, String msg);

}
