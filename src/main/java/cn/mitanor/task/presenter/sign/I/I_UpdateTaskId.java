package cn.mitanor.task.presenter.sign.I;

public interface I_UpdateTaskId {

    /**
     * Declares a void method taking a task id, a user id and a new task id.
     */
    void getUpdateTaskId(String taskId,String userId,String newTaskId);

}
