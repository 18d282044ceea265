/*
 * Declares a void method taking task id, welfare, reward price and info strings.
 */
package cn.mitanor.task.presenter.sign.I;

public interface I_TaskJoin {

    void getTaskJion(String taskId,String welfare,String rewardPrice,String info);

}
