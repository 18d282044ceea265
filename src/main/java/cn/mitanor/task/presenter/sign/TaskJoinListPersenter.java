/*
 * Requests one page of a user's task applications, filtered by type, and reports it to the view
 * given at construction. getTaskJionList fills a new TaskJoinListModel with the user id, type,
 * page number and page size, and sends it through HttpHelper.requestGetBySyn. The callback parses
 * the reply into a TaskJoinListBean for getTaskJoinList_success, or calls getTaskJoinList_fail.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.TaskJoinListBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.TaskJoinListModel;
import cn.mitanor.task.presenter.sign.I.I_TaskJoinList;
import cn.mitanor.task.presenter.sign.V.V_TaskJoinList;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

import java.text.ParseException;

/**
 *任务申请列表
 */
public class TaskJoinListPersenter implements I_TaskJoinList {

    TaskJoinListModel findModel;
    V_TaskJoinList taskJoin;
    public TaskJoinListPersenter(V_TaskJoinList taskJoin) {
        this.taskJoin = taskJoin;
    }

    @Override
    public void getTaskJionList(String userId,String type,String pageNum,String pageSize) {
        findModel = new TaskJoinListModel();
        findModel.setUserId(userId);
        findModel.setType(type);
        findModel.setPageNum(pageNum);
        findModel.setPageSize(pageSize);
        HttpHelper.requestGetBySyn(RequestUrl.taskJoinList, findModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // A reply of exactly "[]" skips parsing and fails with code 6 and the raw text. A
                // null bean below fails the same way.
                if (!result.equals("[]")){
                    TaskJoinListBean sysUser = JsonUtility.fromBean(result, TaskJoinListBean.class);
                    if (sysUser != null){
                        // getTaskJoinList_success declares ParseException, so the call has to be
                        // wrapped. If the view throws it, the stack trace is printed and no fail
                        // callback follows.
                        try {
                            taskJoin.getTaskJoinList_success(sysUser);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }else {
                        taskJoin.getTaskJoinList_fail(6,result);
                    }
                }else {
                    taskJoin.getTaskJoinList_fail(6,result);
                }
            }

            @Override
            public void onFailed(int code, String error) {
                taskJoin.getTaskJoinList_fail(code, error);
            }

            @Override
            public void onSacveToken(int code, String error) {

            }
        });

    }
}
