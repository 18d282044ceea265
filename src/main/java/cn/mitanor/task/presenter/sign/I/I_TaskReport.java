package cn.mitanor.task.presenter.sign.I;

/**
 * Declares a void method taking user and task ids, a status and two paging strings.
 */
public interface I_TaskReport {

    void getTaskReport(String userId,String taskId,String status,String page,String pageSize);

}
