package cn.mitanor.task.presenter.sign.I;

/**
 * Declares one void method taking user id, task id and phone as strings.
 */
public interface I_TaskOnOff {

    void setTaskOnOff(String userId,String taskId,String phone);

}
