/*
 * View callbacks for loading upload info: success delivers the task's TaskProcedureBean steps as a
 * list, failure a code and message.
 */
package cn.mitanor.task.presenter.sign.V;

import cn.mitanor.task.bean.TaskProcedureBean;

import java.util.List;

public interface V_TaskUploadInfo {

    void getTaskUploadInfo_success(List<TaskProcedureBean> data);

    void getTaskUploadInfo_fail(int code, String msg);

}
