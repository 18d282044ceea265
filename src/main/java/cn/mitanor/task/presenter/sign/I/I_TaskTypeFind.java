package cn.mitanor.task.presenter.sign.I;

/**
 * Declares a single parameterless void method for finding task types.
 */
public interface I_TaskTypeFind {

    void getTaskTypeFind();

}
