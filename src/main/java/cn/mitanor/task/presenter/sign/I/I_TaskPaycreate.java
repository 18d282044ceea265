package cn.mitanor.task.presenter.sign.I;

/**
 * Declares one void method taking user id, task id and page strings.
 */
public interface I_TaskPaycreate {

    void setTaskPaycreate(String userId,String taskId,String page);

}
