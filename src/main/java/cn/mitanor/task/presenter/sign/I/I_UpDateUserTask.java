package cn.mitanor.task.presenter.sign.I;

public interface I_UpDateUserTask {

    /**
     * Declares one void method that takes a user id and a task id.
     */
    void getUpDateUserTask(String userId,String taskId);

}
