package cn.mitanor.task.presenter.sign.I;

/**
 * Declares one void method accepting a plain Object bean, so any type can be passed.
 */
public interface I_Taskadvertise {
    void getTaskadvertise(Object bean);
}
