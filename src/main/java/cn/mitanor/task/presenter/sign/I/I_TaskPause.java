package cn.mitanor.task.presenter.sign.I;

/**
 * Declares a void method that takes a user id and a task id string.
 */
public interface I_TaskPause {

    void setTaskPause(String userId,String taskId);

}
