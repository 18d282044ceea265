package cn.mitanor.task.presenter.sign.I;

/**
 * Declares a void method taking user id, task id, page and page size strings.
 */
public interface I_TaskUploadAudit {

    void getTaskUploadAudit(String userId, String taskId, String page, String pageSize);

}
