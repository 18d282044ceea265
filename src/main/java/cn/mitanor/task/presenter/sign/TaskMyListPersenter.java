/*
 * Fetches one page of the tasks that belong to a user, filtered by type, and reports it to the
 * view given at construction. setTaskMyList starts a request rather than storing a value. It
 * builds a new TaskMyListModel from the user id, type, page number and page size, and sends it
 * with HttpHelper.requestGetBySyn. The reply then goes to getTaskMyList_success as a parsed
 * TaskMyListBean, or to getTaskMyList_fail.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.TaskMyListBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.TaskMyListModel;
import cn.mitanor.task.presenter.sign.I.I_TaskMyList;
import cn.mitanor.task.presenter.sign.V.V_TaskMyList;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

/**
 * 我的任务列表
 */
public class TaskMyListPersenter implements I_TaskMyList{

    TaskMyListModel listModel;
    V_TaskMyList taskMyList;
    public TaskMyListPersenter(V_TaskMyList taskMyList) {
        this.taskMyList = taskMyList;
    }

    @Override
    public void setTaskMyList(String userId, String type, String pageNum, String pageSize) {
        listModel = new TaskMyListModel();
        listModel.setUserId(userId);
        listModel.setType(type);
        listModel.setPageNum(pageNum);
        listModel.setPageSize(pageSize);
        HttpHelper.requestGetBySyn(RequestUrl.taskMyList, listModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // A reply of exactly "[]" goes to the fail callback with code 6 and is not parsed.
                if (!result.equals("[]")){
                    TaskMyListBean sysUser = JsonUtility.fromBean(result, TaskMyListBean.class);
                    // A null result from JsonUtility.fromBean is reported with the same code 6 and
                    // the raw reply.
                    if (sysUser != null){
                        taskMyList.getTaskMyList_success(sysUser);
                    }else {
                        taskMyList.getTaskMyList_fail(6,result);
                    }
                }else {
                    taskMyList.getTaskMyList_fail(6,result);
                }
            }

            @Override
            public void onFailed(int code, String error) {
                taskMyList.getTaskMyList_fail(code, error);
            }

            @Override
            public void onSacveToken(int code, String error) {

            }
        });
    }
}
