/*
 * Fetches the step records already uploaded for one participation and returns them as
 * TaskProcedureBean items. getTaskUploadInfo puts the join id into a TaskUploadInfoModel, calls
 * HttpHelper.requestGetBySyn on RequestUrl.taskUploadInfo, and parses the body as a list. The list
 * goes to getTaskUploadInfo_success. A body of "[]", a null parse or an HTTP failure goes to
 * getTaskUploadInfo_fail.
 */
package cn.mitanor.task.presenter.sign;

import cn.mitanor.task.bean.TaskProcedureBean;
import cn.mitanor.task.configure.HttpHelper;
import cn.mitanor.task.configure.RequestUrl;
import cn.mitanor.task.model.TaskUploadInfoModel;
import cn.mitanor.task.presenter.sign.I.I_TaskUploadInfo;
import cn.mitanor.task.presenter.sign.V.V_TaskUploadInfo;

import com.my.fakerti.net.callback.HttpResponseCallback;
import com.my.fakerti.util.json.JsonUtility;

import java.util.List;

/**
 * 获取已上传的步骤信息
 *
 */
public class TaskUploadInfoPersenter implements I_TaskUploadInfo{
    V_TaskUploadInfo uploadInfo;
    TaskUploadInfoModel infoModel;
    public TaskUploadInfoPersenter(V_TaskUploadInfo uploadInfo){
        this.uploadInfo=uploadInfo;
    }

    @Override
    public void getTaskUploadInfo(String joinId) {
        infoModel=new TaskUploadInfoModel();
        infoModel.setJoinId(joinId);
        HttpHelper.requestGetBySyn(RequestUrl.taskUploadInfo,infoModel, new HttpResponseCallback() {
            @Override
            public void onSuccess(String json) {
                // An empty array is sent to failure code 6 rather than delivered as an empty list,
                // so the view cannot tell it from a parse failure by the code alone.
                if (!json.equals("[]")) {
                    List<TaskProcedureBean> userBean = JsonUtility.fromList(json, TaskProcedureBean.class);
                    // A null from fromList also yields code 6 with the raw JSON.
                    if (userBean != null) {
                        uploadInfo.getTaskUploadInfo_success(userBean);
                    }else {
                        uploadInfo.getTaskUploadInfo_fail(6, json);
                    }
                } else {
                    uploadInfo.getTaskUploadInfo_fail(6, json);
                }
            }
            @Override
            public void onFailed(int error, String msg) {
                uploadInfo.getTaskUploadInfo_fail(error,msg);
            }

            // Empty, so token-status callbacks are not forwarded.
            @Override
            public void onSacveToken(int status, String message) {

            }
        });
    }
}
