package cn.mitanor.task.presenter.sign.I;

/**
 * Declares one void method whose only argument is the dayCost string.
 */
public interface I_TaskUserReceive {

    void getTaskUserReceive(String dayCost);

}
