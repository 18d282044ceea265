/*
 * Requests one page of the task home list for a user and passes the result to the view given at
 * construction. getTaskHomeList fills a new TaskHomeListModel with the user id, page number, page
 * size, version, device type and platform, and sends it with HttpHelper.requestGetBySyn. The
 * callback gives a parsed TaskHomeListBean to getTaskHomeList_success, or calls
 * getTaskHomeList_fail.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.TaskHomeListBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.TaskHomeListModel;
import cn.mitanor.task.presenter.sign.I.I_TaskHomeList;
import cn.mitanor.task.presenter.sign.V.V_TaskHomeList;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

/**
 *  任务首页列表数据
 */
public class TaskHomeListPersenter implements I_TaskHomeList {

    /**
     * This field is replaced on every call, so loading pages 1, 2 and 3 sends three separate model
     * objects.
     */
    private TaskHomeListModel homeListModel;
    V_TaskHomeList homeList;

    public TaskHomeListPersenter(V_TaskHomeList homeList) {
        this.homeList = homeList;
    }

    @Override
    public void getTaskHomeList(String userId, String pageNum, String pageSize,String version ,String deviceType ,String platform) {
        homeListModel = new TaskHomeListModel();
        homeListModel.setUserId(userId);
        homeListModel.setPageNum(pageNum);
        homeListModel.setPageSize(pageSize);
        homeListModel.setVersion(version);
        homeListModel.setDeviceType(deviceType);
        homeListModel.setPlatform(platform);
        HttpHelper.requestGetBySyn(RequestUrl.taskHomeList, homeListModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String result) {
                // A reply of exactly "[]" skips the parser and fails with code 6 and the text.
                if (!result.equals("[]")){
                    TaskHomeListBean sysUser = JsonUtility.fromBean(result, TaskHomeListBean.class);
                    // A null parse result also fails with code 6, so the code alone does not tell
                    // an empty reply from an unparseable one.
                    if (sysUser != null){
                        homeList.getTaskHomeList_success(sysUser);
                    }else {
                        homeList.getTaskHomeList_fail(6,result);
                    }
                }else {
                    homeList.getTaskHomeList_fail(6,result);
                }
            }

            @Override
            public void onFailed(int code, String error) {
                homeList.getTaskHomeList_fail(code, error);
            }

            @Override
            public void onSacveToken(int code, String error) {

            }
        });
    }
}
