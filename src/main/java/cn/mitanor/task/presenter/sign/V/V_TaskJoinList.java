/*
 * View callbacks for the joined task list; the success callback may throw ParseException, so
 * whoever calls it has to catch or pass that on.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.TaskJoinListBean;

import java.text.ParseException;

public interface V_TaskJoinList {

    void getTaskJoinList_success(TaskJoinListBean data) throws ParseException;

    void getTaskJoinList_fail(int code, String msg);

}
