/*
 * Requests one page of tasks and reports it to the view given at construction. getTaskList copies
 * its nine arguments into a new TaskListModel and sends it through HttpHelper.requestGetBySyn. The
 * callback parses the reply into a TaskListBean for getTaskList_success, or calls
 * getTaskList_fail.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.TaskListBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.TaskListModel;
import cn.mitanor.task.presenter.sign.I.I_TaskList;
import cn.mitanor.task.presenter.sign.V.V_TaskList;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

/**
 *任务大厅
 */
public class TaskListPersenter implements I_TaskList {

    TaskListModel listModel;
    V_TaskList taskList;
    public TaskListPersenter(V_TaskList taskList) {
        this.taskList = taskList;
    }

    @Override
    public void getTaskList(String type, String userId, String pageNum,String pageSize
            ,String taskType ,String version ,String deviceType ,String platform,String phoneType) {
        listModel = new TaskListModel();
        listModel.setType(type);
        listModel.setUserId(userId);
        listModel.setPageNum(pageNum);
        listModel.setPageSize(pageSize);
        listModel.setTaskType(taskType);
        listModel.setVersion(version);
        listModel.setDeviceType(deviceType);
        listModel.setPlatform(platform);
        // The phoneType argument is stored in the model's mobileType field, so the value under one
        // name is sent under the other.
        listModel.setMobileType(phoneType);
        HttpHelper.requestGetBySyn(RequestUrl.taskList, listModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // A reply of exactly "[]" is reported as a failure with code 6 rather than as an
                // empty page. A null bean after parsing gets the same code.
                if (!result.equals("[]")){
                    TaskListBean sysUser = JsonUtility.fromBean(result, TaskListBean.class);
                    if (sysUser != null){
                        taskList.getTaskList_success(sysUser);
                    }else {
                        taskList.getTaskList_fail(6,result);
                    }
                }else {
                    taskList.getTaskList_fail(6,result);
                }
            }

            @Override
            public void onFailed(int code, String error) {
                // Request errors reach the view with their original code.
                taskList.getTaskList_fail(code, error);
            }

            @Override
            public void onSacveToken(int code, String error) {

            }
        });

    }
}
