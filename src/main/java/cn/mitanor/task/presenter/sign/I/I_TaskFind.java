/*
 * Declares one void method that takes a user id and a task id.
 */
package cn.mitanor.task.presenter.sign.I;

public interface I_TaskFind {

    void  getTaskFind(String userId,String taskId);

}
