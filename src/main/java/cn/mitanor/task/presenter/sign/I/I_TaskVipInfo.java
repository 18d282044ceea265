package cn.mitanor.task.presenter.sign.I;

/**
 * Declares a single parameterless void method for requesting VIP info.
 */
public interface I_TaskVipInfo {

    void getTaskVipInfo();

}
