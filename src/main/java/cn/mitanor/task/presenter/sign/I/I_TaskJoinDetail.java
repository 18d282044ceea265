/*
 * Declares one void method that requests join details for a task id string.
 */
package cn.mitanor.task.presenter.sign.I;

public interface I_TaskJoinDetail {

    void getTaskJionDetail(String taskId);

}
