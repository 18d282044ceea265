package cn.mitanor.task.presenter.sign.I;

/**
 * Declares one void method taking user id, task id and phone strings.
 */
public interface I_UploadInfo {

    void getUploadInfo(String userId,String taskId,String phone);

}
